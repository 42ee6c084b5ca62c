/*
 * Wraps a view whose root is itself the one TextView, so the binding root and the named field are
 * the same object. The inflate overloads create the view and pass it to bind; bind can also be
 * called directly on an existing view.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class ItemMenuOrderCouverBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemMenuCouverTTxt;

  private ItemMenuOrderCouverBinding(@NonNull TextView rootView,
      @NonNull TextView itemMenuCouverTTxt) {
    this.rootView = rootView;
    this.itemMenuCouverTTxt = itemMenuCouverTTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuOrderCouverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOrderCouverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_order_couver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuOrderCouverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so this field and rootView refer to one object; a root of
    // any other type throws ClassCastException here.
    TextView itemMenuCouverTTxt = (TextView) rootView;

    return new ItemMenuOrderCouverBinding((TextView) rootView, itemMenuCouverTTxt);
  }
}
