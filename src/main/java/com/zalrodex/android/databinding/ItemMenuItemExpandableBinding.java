/*
 * Binds the item_menu_item_expandable layout, a LinearLayout root with two inner LinearLayouts and
 * one TextView. inflate creates the views and passes the root to bind. bind looks up the three
 * children by id in order and returns them wrapped, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemMenuItemExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMenuItemLayAttributes;

  @NonNull
  public final LinearLayout itemMenuItemLayPrices;

  @NonNull
  public final TextView itemMenuItemTTxtInfo;

  private ItemMenuItemExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMenuItemLayAttributes,
      @NonNull LinearLayout itemMenuItemLayPrices, @NonNull TextView itemMenuItemTTxtInfo) {
    this.rootView = rootView;
    this.itemMenuItemLayAttributes = itemMenuItemLayAttributes;
    this.itemMenuItemLayPrices = itemMenuItemLayPrices;
    this.itemMenuItemTTxtInfo = itemMenuItemTTxtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent decides below whether the root
    // is added to it.
    View root = inflater.inflate(R.layout.item_menu_item_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemExpandableBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the failing
      // child.
      id = R.id.item_menu_item_lay_attributes;
      LinearLayout itemMenuItemLayAttributes = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemLayAttributes == null) {
        break missingId;
      }

      id = R.id.item_menu_item_lay_prices;
      LinearLayout itemMenuItemLayPrices = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemLayPrices == null) {
        break missingId;
      }

      id = R.id.item_menu_item_t_txt_info;
      TextView itemMenuItemTTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuItemTTxtInfo == null) {
        // If only the info text is missing, the two layouts are found and then discarded, and the
        // message names item_menu_item_t_txt_info.
        break missingId;
      }

      // The cast assumes a LinearLayout root, and a root of another type throws ClassCastException
      // only after all lookups have succeeded.
      return new ItemMenuItemExpandableBinding((LinearLayout) rootView, itemMenuItemLayAttributes,
          itemMenuItemLayPrices, itemMenuItemTTxtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
