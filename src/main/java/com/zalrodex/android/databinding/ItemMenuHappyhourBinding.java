/*
 * Binds the item_menu_happyhour layout: a LinearLayout root with an inner LinearLayout and four
 * TextViews found by id. inflate turns the layout into views and always returns through bind. bind
 * looks up the five children in a set order and keeps the id of the current lookup in one
 * variable. It either builds the binding from all five or throws a NullPointerException naming the
 * first missing id. Its child ids are the same ones ItemMenuItemBinding uses for its main row, so
 * both bindings expose fields of the same names.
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

public final class ItemMenuHappyhourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMenuItemLayMain;

  @NonNull
  public final TextView itemMenuItemTTxtCode;

  @NonNull
  public final TextView itemMenuItemTTxtDiscount;

  @NonNull
  public final TextView itemMenuItemTTxtPrice;

  @NonNull
  public final TextView itemMenuItemTTxtTitle;

  private ItemMenuHappyhourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMenuItemLayMain, @NonNull TextView itemMenuItemTTxtCode,
      @NonNull TextView itemMenuItemTTxtDiscount, @NonNull TextView itemMenuItemTTxtPrice,
      @NonNull TextView itemMenuItemTTxtTitle) {
    this.rootView = rootView;
    this.itemMenuItemLayMain = itemMenuItemLayMain;
    this.itemMenuItemTTxtCode = itemMenuItemTTxtCode;
    this.itemMenuItemTTxtDiscount = itemMenuItemTTxtDiscount;
    this.itemMenuItemTTxtPrice = itemMenuItemTTxtPrice;
    this.itemMenuItemTTxtTitle = itemMenuItemTTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHappyhourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHappyhourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params and leaves
    // the adding to the branch below.
    View root = inflater.inflate(R.layout.item_menu_happyhour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHappyhourBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the id of the view that was not found.
      id = R.id.item_menu_item_lay_main;
      LinearLayout itemMenuItemLayMain = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemLayMain == null) {
        break missingId;
      }

      id = R.id.item_menu_item_t_txt_code;
      TextView itemMenuItemTTxtCode = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemTTxtCode == null) {
        break missingId;
      }

      id = R.id.item_menu_item_t_txt_discount;
      TextView itemMenuItemTTxtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemTTxtDiscount == null) {
        break missingId;
      }

      id = R.id.item_menu_item_t_txt_price;
      TextView itemMenuItemTTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemTTxtPrice == null) {
        break missingId;
      }

      id = R.id.item_menu_item_t_txt_title;
      TextView itemMenuItemTTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemTTxtTitle == null) {
        // The title is looked up last, so it is reported only when the other four were all found.
        break missingId;
      }

      return new ItemMenuHappyhourBinding((LinearLayout) rootView, itemMenuItemLayMain,
          itemMenuItemTTxtCode, itemMenuItemTTxtDiscount, itemMenuItemTTxtPrice, itemMenuItemTTxtTitle);
    }
    // Turns the numeric id into its full resource name; for example, a missing price view gives a
    // message ending in id/item_menu_item_t_txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
