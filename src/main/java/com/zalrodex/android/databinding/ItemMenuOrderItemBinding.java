/*
 * Binds a LinearLayout row that must contain three text views, two prices and a title, each found
 * by id among the root's descendants. inflate creates the row from R.layout.item_menu_order_item
 * and hands it to bind. bind either returns a binding holding every view or throws an exception
 * that names the first id it could not find.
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

public final class ItemMenuOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTTxtPrice1;

  @NonNull
  public final TextView orderTTxtPrice2;

  @NonNull
  public final TextView orderTTxtTitle;

  private ItemMenuOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderTTxtPrice1, @NonNull TextView orderTTxtPrice2,
      @NonNull TextView orderTTxtTitle) {
    this.rootView = rootView;
    this.orderTTxtPrice1 = orderTTxtPrice1;
    this.orderTTxtPrice2 = orderTTxtPrice2;
    this.orderTTxtTitle = orderTTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id always
    // holds the last id searched for, so the message names exactly the view that was missing.
    missingId: {
      id = R.id.order_t_txt_price_1;
      // Lookups run in this order and stop at the first miss: if price 1 is found but price 2 is
      // not, id is order_t_txt_price_2 and the title is never searched.
      TextView orderTTxtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTTxtPrice1 == null) {
        break missingId;
      }

      id = R.id.order_t_txt_price_2;
      TextView orderTTxtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTTxtPrice2 == null) {
        break missingId;
      }

      id = R.id.order_t_txt_title;
      TextView orderTTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTTxtTitle == null) {
        break missingId;
      }

      return new ItemMenuOrderItemBinding((LinearLayout) rootView, orderTTxtPrice1, orderTTxtPrice2,
          orderTTxtTitle);
    }
    // The numeric id is turned into its readable resource name so that the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
