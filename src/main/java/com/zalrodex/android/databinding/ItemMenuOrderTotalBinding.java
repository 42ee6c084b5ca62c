/*
 * Wraps a layout whose root is a single TextView, exposed as both the root and a public field.
 * inflate creates the view and hands it to bind, which checks for null and casts.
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

public final class ItemMenuOrderTotalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemMenuTotalTTxt;

  private ItemMenuOrderTotalBinding(@NonNull TextView rootView,
      @NonNull TextView itemMenuTotalTTxt) {
    this.rootView = rootView;
    this.itemMenuTotalTTxt = itemMenuTotalTTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_order_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuOrderTotalBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is the only thing that stops a
    // binding from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and rootView hold the same object because the text view is the whole layout.
    TextView itemMenuTotalTTxt = (TextView) rootView;

    return new ItemMenuOrderTotalBinding((TextView) rootView, itemMenuTotalTTxt);
  }
}
