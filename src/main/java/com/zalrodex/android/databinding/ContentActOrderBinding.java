/*
 * Turns the content_act_order layout into an object holding typed references to four child views
 * of its FrameLayout root: two buttons, a SquareImageView and a RecyclerView. inflate builds the
 * tree and passes its root to bind, which looks the views up by id in order and throws a
 * NullPointerException naming the first id not found, so a returned binding has no null field.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.SquareImageView;

public final class ContentActOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actOrderBClear;

  @NonNull
  public final Button actOrderBEdit;

  @NonNull
  public final SquareImageView itemMenuOrderShopLogoTmp;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView orderRecyclerView;

  private ContentActOrderBinding(@NonNull FrameLayout rootView, @NonNull Button actOrderBClear,
      @NonNull Button actOrderBEdit, @NonNull SquareImageView itemMenuOrderShopLogoTmp,
      @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.actOrderBClear = actOrderBClear;
    this.actOrderBEdit = actOrderBEdit;
    this.itemMenuOrderShopLogoTmp = itemMenuOrderShopLogoTmp;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the inflated root as the value passed to bind;
    // a true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_act_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.act_order_b_clear;
      Button actOrderBClear = ViewBindings.findChildViewById(rootView, id);
      if (actOrderBClear == null) {
        break missingId;
      }

      id = R.id.act_order_b_edit;
      Button actOrderBEdit = ViewBindings.findChildViewById(rootView, id);
      if (actOrderBEdit == null) {
        break missingId;
      }

      id = R.id.item_menu_order_shop_logo_tmp;
      SquareImageView itemMenuOrderShopLogoTmp = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuOrderShopLogoTmp == null) {
        break missingId;
      }

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ContentActOrderBinding((FrameLayout) rootView, actOrderBClear, actOrderBEdit,
          itemMenuOrderShopLogoTmp, orderRecyclerView);
    }
    // Example: if act_order_b_clear and act_order_b_edit exist but item_menu_order_shop_logo_tmp
    // does not, the block is left with id at that third id, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
