/*
 * Binds a layout made of a single ShimmerFrameLayout, which is both the root and the only exposed
 * view. inflate builds it from inc_shop_my_shimmer, and bind wraps it without any id lookup.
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

public final class IncShopMyShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private IncShopMyShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static IncShopMyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopMyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_shop_my_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopMyShimmerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, since casting null never
    // throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new IncShopMyShimmerBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}
