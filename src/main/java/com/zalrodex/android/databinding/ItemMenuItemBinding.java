/*
 * Binds the item_menu_item layout: a LinearLayout root containing an arrow View, an
 * ExpandableLayout, an inner LinearLayout and four TextViews. inflate builds the views and always
 * returns through bind, which fetches the seven children by id in a fixed order and tracks the
 * current id in one variable. The binding is constructed only when every lookup succeeds.
 * Otherwise bind throws a NullPointerException with the resource name of the first missing child,
 * so one layout error is reported at a time.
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
import com.thirdpart.expandablelayout.ExpandableLayout;

public final class ItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemMenuItemArrow;

  @NonNull
  public final ExpandableLayout itemMenuItemExpandableLayout;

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

  private ItemMenuItemBinding(@NonNull LinearLayout rootView, @NonNull View itemMenuItemArrow,
      @NonNull ExpandableLayout itemMenuItemExpandableLayout,
      @NonNull LinearLayout itemMenuItemLayMain, @NonNull TextView itemMenuItemTTxtCode,
      @NonNull TextView itemMenuItemTTxtDiscount, @NonNull TextView itemMenuItemTTxtPrice,
      @NonNull TextView itemMenuItemTTxtTitle) {
    this.rootView = rootView;
    this.itemMenuItemArrow = itemMenuItemArrow;
    this.itemMenuItemExpandableLayout = itemMenuItemExpandableLayout;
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
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding the root itself, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_menu_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_menu_item_arrow;
      View itemMenuItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemArrow == null) {
        break missingId;
      }

      id = R.id.item_menu_item_expandable_layout;
      // The ExpandableLayout is fetched by the same generic lookup, so a view with this id of a
      // different class would throw ClassCastException on assignment.
      ExpandableLayout itemMenuItemExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemExpandableLayout == null) {
        break missingId;
      }

      // This id and the four TextView ids below are the same ids ItemMenuHappyhourBinding looks
      // up.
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
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so every @NonNull field holds a
      // view.
      return new ItemMenuItemBinding((LinearLayout) rootView, itemMenuItemArrow,
          itemMenuItemExpandableLayout, itemMenuItemLayMain, itemMenuItemTTxtCode,
          itemMenuItemTTxtDiscount, itemMenuItemTTxtPrice, itemMenuItemTTxtTitle);
    }
    // For example, a missing arrow yields a message ending in id/item_menu_item_arrow, even when
    // later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
