/*
 * Binds the inc_shop_far_shimmer layout, whose root is a ShimmerFrameLayout exposed both by
 * getRoot and by the shimmer field. No child views are looked up, so bind only checks the root and
 * casts it.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class IncShopFarShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private IncShopFarShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopFarShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopFarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_shop_far_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopFarShimmerBinding bind(@NonNull View rootView) {
    // A null root is the only case reported with NullPointerException; a root of another type
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shimmer and rootView are the same object, so changes made through either field reach the one
    // layout.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new IncShopFarShimmerBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}
