/*
 * Wraps inc_fab_spare, whose root is a single FloatingActionButton, so getRoot returns the button
 * itself. inflate creates it and bind checks and casts it.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncFabSpareBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  private IncFabSpareBinding(@NonNull FloatingActionButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IncFabSpareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncFabSpareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent, then adds the button.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.inc_fab_spare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncFabSpareBinding bind(@NonNull View rootView) {
    // Fails on null here, since the cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FloatingActionButton throws ClassCastException.
    return new IncFabSpareBinding((FloatingActionButton) rootView);
  }
}
