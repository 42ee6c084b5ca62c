/*
 * Wraps the inc_hor_line_up layout, a single view with no child lookups. The root is exposed as
 * both horLineUp and getRoot, and the inflate overloads end in bind, which only checks the root
 * for null.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class IncHorLineUpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View horLineUp;

  private IncHorLineUpBinding(@NonNull View rootView, @NonNull View horLineUp) {
    this.rootView = rootView;
    this.horLineUp = horLineUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHorLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHorLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; the later addView attaches the root, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_hor_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHorLineUpBinding bind(@NonNull View rootView) {
    // No ids are searched, so this null check is the only failure path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // horLineUp is the same view as rootView.
    View horLineUp = rootView;

    return new IncHorLineUpBinding(rootView, horLineUp);
  }
}
