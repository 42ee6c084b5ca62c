/*
 * Wraps the root of inc_bottom_buttons_sep as a plain View, with no child references. The location
 * filter binding uses bind here for its included slot.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class IncBottomButtonsSepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncBottomButtonsSepBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncBottomButtonsSepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncBottomButtonsSepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent, then adds the root. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.inc_bottom_buttons_sep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncBottomButtonsSepBinding bind(@NonNull View rootView) {
    // There are no children to look up, so without this check a null root would be stored without
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncBottomButtonsSepBinding(rootView);
  }
}
