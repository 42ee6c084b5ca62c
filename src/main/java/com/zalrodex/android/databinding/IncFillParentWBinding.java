/*
 * Wraps the root of inc_fill_parent_w as a plain View, with no child references. inflate builds it
 * and bind rejects a null root.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class IncFillParentWBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncFillParentWBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncFillParentWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncFillParentWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent, then adds the root.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.inc_fill_parent_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncFillParentWBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check is the only thing that stops a null root from
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncFillParentWBinding(rootView);
  }
}
