/*
 * Wraps inc_fabfilters_spare, whose root view is a FabFilters, so getRoot returns that view
 * directly. inflate builds it and bind checks and casts it.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.FabFilters;

public final class IncFabfiltersSpareBinding implements ViewBinding {
  @NonNull
  private final FabFilters rootView;

  private IncFabfiltersSpareBinding(@NonNull FabFilters rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FabFilters getRoot() {
    return rootView;
  }

  @NonNull
  public static IncFabfiltersSpareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncFabfiltersSpareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent, then adds the root. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.inc_fabfilters_spare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncFabfiltersSpareBinding bind(@NonNull View rootView) {
    // The cast would pass null through silently, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new IncFabfiltersSpareBinding((FabFilters) rootView);
  }
}
