/*
 * Wraps the item_cuisine layout, whose root view is itself a CheckBox, so the root and the single
 * exposed field are the same object. inflate creates the view and hands it to bind, which checks
 * for null, casts the view and wraps it.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class ItemCuisineBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkCuisine;

  private ItemCuisineBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkCuisine) {
    this.rootView = rootView;
    this.checkCuisine = checkCuisine;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cuisine, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null. The inflater call
      // above passes false, which leaves the attaching to this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuisineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkCuisine = (CheckBox) rootView;

    return new ItemCuisineBinding((CheckBox) rootView, checkCuisine);
  }
}
