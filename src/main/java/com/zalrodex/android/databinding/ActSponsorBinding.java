/*
 * Wraps the act_sponsor layout, whose root CoordinatorLayout is both the root and the content
 * field. No child views are looked up, so binding succeeds for any CoordinatorLayout root.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class ActSponsorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout content;

  private ActSponsorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSponsorBinding bind(@NonNull View rootView) {
    // An explicit null check, because there is no child lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is stored twice, once as content and once as the root.
    CoordinatorLayout content = (CoordinatorLayout) rootView;

    return new ActSponsorBinding((CoordinatorLayout) rootView, content);
  }
}
