/*
 * Binds the small icon layout, whose LinearLayout root holds three buttons, and keeps each button
 * in a final field. The inflate methods build the root from inc_shop_icons_small and hand it to
 * bind. Bind resolves the buttons by id in delivery, table, takeaway order and stops at the first
 * one it cannot find.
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

public final class IncShopIconsSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bDelivery;

  @NonNull
  public final Button bTable;

  @NonNull
  public final Button bTakeaway;

  private IncShopIconsSmallBinding(@NonNull LinearLayout rootView, @NonNull Button bDelivery,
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
  public static IncShopIconsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopIconsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and attachToParent true, the root is added as the parent's last child after
    // inflation and is then bound.
    View root = inflater.inflate(R.layout.inc_shop_icons_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopIconsSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_delivery;
      // The search covers only views below the root, and the result is assigned without a type
      // check. A view with this id that is not a Button therefore fails with ClassCastException.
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

      return new IncShopIconsSmallBinding((LinearLayout) rootView, bDelivery, bTable, bTakeaway);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
