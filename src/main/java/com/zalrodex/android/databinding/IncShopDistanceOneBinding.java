/*
 * Binds the inc_shop_distance_one layout, rooted in a LinearLayout, and exposes two children found
 * by id: item_shop_dst_ico as a plain View and item_shop_t_txt_dst as a TextView. The near and far
 * bindings reuse these ids and field names, but this class inflates its own layout.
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

public final class IncShopDistanceOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so a view of any type carrying this id is accepted.
   */
  @NonNull
  public final View itemShopDstIco;

  @NonNull
  public final TextView itemShopTTxtDst;

  private IncShopDistanceOneBinding(@NonNull LinearLayout rootView, @NonNull View itemShopDstIco,
      @NonNull TextView itemShopTTxtDst) {
    this.rootView = rootView;
    this.itemShopDstIco = itemShopDstIco;
    this.itemShopTTxtDst = itemShopTTxtDst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopDistanceOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopDistanceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_shop_distance_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopDistanceOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The icon lookup comes first, so when both views are missing only item_shop_dst_ico is named
    // in the error.
    missingId: {
      id = R.id.item_shop_dst_ico;
      View itemShopDstIco = ViewBindings.findChildViewById(rootView, id);
      if (itemShopDstIco == null) {
        break missingId;
      }

      id = R.id.item_shop_t_txt_dst;
      TextView itemShopTTxtDst = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTTxtDst == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after both
      // lookups pass.
      return new IncShopDistanceOneBinding((LinearLayout) rootView, itemShopDstIco, itemShopTTxtDst);
    }
    // Only reached by a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
