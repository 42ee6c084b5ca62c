/*
 * Wraps a placeholder card layout that exposes no child views, only its CardView root. The inflate
 * overloads build it from R.layout.item_shop_far_shimmer and delegate to bind, which checks for
 * null and casts.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

/**
 * Has no public fields: callers can reach nothing but the root, so anything that must change
 * inside the placeholder has to go through getRoot.
 */
public final class ItemShopFarShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemShopFarShimmerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFarShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_far_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFarShimmerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root could be
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The unchecked cast throws ClassCastException when the root is not a CardView.
    return new ItemShopFarShimmerBinding((CardView) rootView);
  }
}
