/*
 * Binds the views of an inflated gift-row layout: a LinearLayout root holding a nested row
 * container, two icons and a text view. Both inflate methods end in bind, which looks up each
 * child once and stores it in a final field, so callers read fields instead of searching the tree.
 * If any child is missing, bind throws an exception that names it.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class IncShopGiftNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemShopGift;

  @NonNull
  public final ImageView itemShopGiftIco;

  @NonNull
  public final TextView itemShopGiftTxt;

  @NonNull
  public final ImageView itemShopSupergiftIco;

  private IncShopGiftNearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemShopGift,
      @NonNull ImageView itemShopGiftIco, @NonNull TextView itemShopGiftTxt,
      @NonNull ImageView itemShopSupergiftIco) {
    this.rootView = rootView;
    this.itemShopGift = itemShopGift;
    this.itemShopGiftIco = itemShopGiftIco;
    this.itemShopGiftTxt = itemShopGiftTxt;
    this.itemShopSupergiftIco = itemShopSupergiftIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopGiftNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopGiftNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.inc_shop_gift_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopGiftNearBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id at the first id not found.
    // The order here decides which view is reported.
    missingId: {
      id = R.id.item_shop_gift;
      LinearLayout itemShopGift = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGift == null) {
        break missingId;
      }

      id = R.id.item_shop_gift_ico;
      ImageView itemShopGiftIco = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGiftIco == null) {
        break missingId;
      }

      id = R.id.item_shop_gift_txt;
      TextView itemShopGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGiftTxt == null) {
        break missingId;
      }

      id = R.id.item_shop_supergift_ico;
      ImageView itemShopSupergiftIco = ViewBindings.findChildViewById(rootView, id);
      if (itemShopSupergiftIco == null) {
        break missingId;
      }

      return new IncShopGiftNearBinding((LinearLayout) rootView, itemShopGift, itemShopGiftIco,
          itemShopGiftTxt, itemShopSupergiftIco);
    }
    // If only item_shop_gift_txt is absent, the first two lookups pass and the message ends with
    // that id's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
