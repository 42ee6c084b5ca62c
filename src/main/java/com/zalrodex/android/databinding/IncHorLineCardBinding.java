/*
 * Wraps the inc_hor_line_card layout, which is a single view with no child views looked up. The
 * binding's one public field is therefore the root view itself, and inflate only inflates the
 * layout and passes its root to bind.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class IncHorLineCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View horLineCard;

  private IncHorLineCardBinding(@NonNull View rootView, @NonNull View horLineCard) {
    this.rootView = rootView;
    this.horLineCard = horLineCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHorLineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHorLineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_hor_line_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHorLineCardBinding bind(@NonNull View rootView) {
    // Nothing can be missing here, so the only failure bind reports is a null rootView, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // horLineCard and rootView refer to the same view object.
    View horLineCard = rootView;

    return new IncHorLineCardBinding(rootView, horLineCard);
  }
}
