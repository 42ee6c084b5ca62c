/*
 * Binds the medium icon layout: a LinearLayout root with delivery, table and takeaway buttons kept
 * in final fields. Callers get it through inflate, which builds the tree from
 * inc_shop_icons_medium, or through bind on a view they already have. Bind resolves all three
 * buttons before constructing the object, so a built binding never has a null field.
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

public final class IncShopIconsMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bDelivery;

  @NonNull
  public final Button bTable;

  @NonNull
  public final Button bTakeaway;

  private IncShopIconsMediumBinding(@NonNull LinearLayout rootView, @NonNull Button bDelivery,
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
  public static IncShopIconsMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopIconsMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_shop_icons_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopIconsMediumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns on success. Any failed lookup breaks out with id still set to the
    // id that failed, which leads to the throw below.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncShopIconsMediumBinding((LinearLayout) rootView, bDelivery, bTable, bTakeaway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
