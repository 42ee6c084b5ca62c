/*
 * Wraps the inc_hor_line_dn layout, a single view with no children looked up. The root is exposed
 * both by getRoot and by the horLineDn field, and inflate passes the inflated root straight to
 * bind.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class IncHorLineDnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View horLineDn;

  private IncHorLineDnBinding(@NonNull View rootView, @NonNull View horLineDn) {
    this.rootView = rootView;
    this.horLineDn = horLineDn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHorLineDnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHorLineDnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. When attachToParent is true, the root is
    // added by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.inc_hor_line_dn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHorLineDnBinding bind(@NonNull View rootView) {
    // This is the only failure bind can report, since no ids are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // horLineDn is the same object as rootView; no lookup is made.
    View horLineDn = rootView;

    return new IncHorLineDnBinding(rootView, horLineDn);
  }
}
