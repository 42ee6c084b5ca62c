/*
 * Binds a layout whose only view is a SimpleRatingBar, used both as the root and as the exposed
 * indicator field. inflate builds it from inc_shop_rate_indicator, and bind wraps the given view
 * directly with no child lookups.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.SimpleRatingBar;

public final class IncShopRateIndicatorBinding implements ViewBinding {
  @NonNull
  private final SimpleRatingBar rootView;

  /**
   * Refers to the same bar as rootView, so changes made through either apply to one view.
   */
  @NonNull
  public final SimpleRatingBar itemShopRateIndicator;

  private IncShopRateIndicatorBinding(@NonNull SimpleRatingBar rootView,
      @NonNull SimpleRatingBar itemShopRateIndicator) {
    this.rootView = rootView;
    this.itemShopRateIndicator = itemShopRateIndicator;
  }

  @Override
  @NonNull
  public SimpleRatingBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopRateIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopRateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_shop_rate_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopRateIndicatorBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so a null root is rejected here with a message naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a SimpleRatingBar.
    SimpleRatingBar itemShopRateIndicator = (SimpleRatingBar) rootView;

    return new IncShopRateIndicatorBinding((SimpleRatingBar) rootView, itemShopRateIndicator);
  }
}
