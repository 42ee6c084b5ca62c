/*
 * Binds a LinearLayout of three shop-offer text views, numbered 0 to 2, and exposes each as a
 * final field. inflate builds the tree from inc_shop_offers and passes it to bind. Bind resolves
 * the three views in index order and, if any is absent, throws with that view's resource name.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class IncShopOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each offer field is non-null once the binding exists, because bind throws before construction
   * if a lookup fails.
   */
  @NonNull
  public final TextView tvShopOffer0;

  @NonNull
  public final TextView tvShopOffer1;

  @NonNull
  public final TextView tvShopOffer2;

  private IncShopOffersBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShopOffer0,
      @NonNull TextView tvShopOffer1, @NonNull TextView tvShopOffer2) {
    this.rootView = rootView;
    this.tvShopOffer0 = tvShopOffer0;
    this.tvShopOffer1 = tvShopOffer1;
    this.tvShopOffer2 = tvShopOffer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_shop_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopOffersBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running. After a break it holds the failing id, such as
    // tv_shop_offer_1 when offer 0 is found and offer 1 is not.
    int id;
    missingId: {
      id = R.id.tv_shop_offer_0;
      TextView tvShopOffer0 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOffer0 == null) {
        break missingId;
      }

      id = R.id.tv_shop_offer_1;
      TextView tvShopOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOffer1 == null) {
        break missingId;
      }

      id = R.id.tv_shop_offer_2;
      TextView tvShopOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOffer2 == null) {
        break missingId;
      }

      // The views are found below the root, so rootView must be a LinearLayout that contains them,
      // not one of them.
      return new IncShopOffersBinding((LinearLayout) rootView, tvShopOffer0, tvShopOffer1,
          tvShopOffer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
