/*
 * Binds a layout made of one TextView, which serves both as the root and as the itemCtgTtl field.
 * inflate builds it from item_ctg, and bind wraps the view after a null check, with no id lookups.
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

public final class ItemCtgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemCtgTtl;

  private ItemCtgBinding(@NonNull TextView rootView, @NonNull TextView itemCtgTtl) {
    this.rootView = rootView;
    this.itemCtgTtl = itemCtgTtl;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ctg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtgBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored, because casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView itemCtgTtl = (TextView) rootView;

    return new ItemCtgBinding((TextView) rootView, itemCtgTtl);
  }
}
