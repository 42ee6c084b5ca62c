/*
 * Binds the item_menu_item_price layout: a LinearLayout root holding two Buttons and two
 * TextViews. inflate creates the views and always returns through bind, which finds the minus
 * button, plus button, info text and kcal text in that order. It builds the binding only if all
 * four exist; otherwise it throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ItemMenuItemPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemPriceBTtlMinus;

  @NonNull
  public final Button itemPriceBTtlPlus;

  @NonNull
  public final TextView itemPriceTTxtPriceInfo;

  @NonNull
  public final TextView itemPriceTTxtPriceKcal;

  private ItemMenuItemPriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button itemPriceBTtlMinus, @NonNull Button itemPriceBTtlPlus,
      @NonNull TextView itemPriceTTxtPriceInfo, @NonNull TextView itemPriceTTxtPriceKcal) {
    this.rootView = rootView;
    this.itemPriceBTtlMinus = itemPriceBTtlMinus;
    this.itemPriceBTtlPlus = itemPriceBTtlPlus;
    this.itemPriceTTxtPriceInfo = itemPriceTTxtPriceInfo;
    this.itemPriceTTxtPriceKcal = itemPriceTTxtPriceKcal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, and the root is not
    // added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_item_price, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_price_b_ttl_minus;
      // Returns null if no view below the root has this id, and a non-Button view with this id
      // would fail the cast on assignment.
      Button itemPriceBTtlMinus = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBTtlMinus == null) {
        break missingId;
      }

      id = R.id.item_price_b_ttl_plus;
      Button itemPriceBTtlPlus = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBTtlPlus == null) {
        break missingId;
      }

      id = R.id.item_price_t_txt_price_info;
      TextView itemPriceTTxtPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTTxtPriceInfo == null) {
        break missingId;
      }

      id = R.id.item_price_t_txt_price_kcal;
      TextView itemPriceTTxtPriceKcal = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTTxtPriceKcal == null) {
        break missingId;
      }

      return new ItemMenuItemPriceBinding((LinearLayout) rootView, itemPriceBTtlMinus,
          itemPriceBTtlPlus, itemPriceTTxtPriceInfo, itemPriceTTxtPriceKcal);
    }
    // For example, if the plus button is missing but the minus button is present, id holds
    // item_price_b_ttl_plus and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
