/*
 * Binds a LinearLayout row of three buttons from the large icon layout and exposes them as final
 * fields. The inflate methods build the view tree and pass it to bind, which finds the buttons by
 * id in a fixed order and throws if one is absent. The medium and small variants use the same ids
 * and differ here only in the layout they inflate.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class IncShopIconsLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bDelivery;

  @NonNull
  public final Button bTable;

  @NonNull
  public final Button bTakeaway;

  private IncShopIconsLargeBinding(@NonNull LinearLayout rootView, @NonNull Button bDelivery,
      @NonNull Button bTable, @NonNull Button bTakeaway) {
    this.rootView = rootView;
    this.bDelivery = bDelivery;
    this.bTable = bTable;
    this.bTakeaway = bTakeaway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopIconsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopIconsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. It joins parent only through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_shop_icons_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopIconsLargeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block names the first
    // button found missing. For example, it names b_table when b_delivery exists but b_table does
    // not.
    int id;
    missingId: {
      id = R.id.b_delivery;
      Button bDelivery = ViewBindings.findChildViewById(rootView, id);
      if (bDelivery == null) {
        break missingId;
      }

      id = R.id.b_table;
      Button bTable = ViewBindings.findChildViewById(rootView, id);
      if (bTable == null) {
        break missingId;
      }

      id = R.id.b_takeaway;
      Button bTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (bTakeaway == null) {
        break missingId;
      }

      return new IncShopIconsLargeBinding((LinearLayout) rootView, bDelivery, bTable, bTakeaway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
