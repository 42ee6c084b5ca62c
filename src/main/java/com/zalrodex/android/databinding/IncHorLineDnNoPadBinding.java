/*
 * Wraps the inc_hor_line_dn_no_pad layout, a single view with no children looked up. Its field is
 * named horLineDn, the same as in the inc_hor_line_dn binding, but this class inflates its own
 * layout and exposes that root through both the field and getRoot.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class IncHorLineDnNoPadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View horLineDn;

  private IncHorLineDnNoPadBinding(@NonNull View rootView, @NonNull View horLineDn) {
    this.rootView = rootView;
    this.horLineDn = horLineDn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHorLineDnNoPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHorLineDnNoPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done separately through addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_hor_line_dn_no_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHorLineDnNoPadBinding bind(@NonNull View rootView) {
    // With no ids to search, a null rootView is the only error bind raises.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, taken without any lookup.
    View horLineDn = rootView;

    return new IncHorLineDnNoPadBinding(rootView, horLineDn);
  }
}
