/*
 * Binds the inc_shop_gift_far layout, rooted in a LinearLayout, to four children found by id: a
 * LinearLayout, two ImageViews and a TextView. inflate creates the layout and passes the root to
 * bind. bind searches each id in a fixed order and throws naming the first one it cannot find;
 * otherwise it returns a binding holding every view.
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

public final class IncShopGiftFarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout itemShopGift;

  @NonNull
  public final ImageView itemShopGiftIco;

  @NonNull
  public final TextView itemShopGiftTxt;

  @NonNull
  public final ImageView itemShopSupergiftIco;

  /**
   * Only stores the views; bind has already checked each for null and cast the root.
   */
  private IncShopGiftFarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemShopGift,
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
  public static IncShopGiftFarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopGiftFarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_shop_gift_far, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopGiftFarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Four lookups run in order, and a break leaves id on the one that failed. For example, if
    // only item_shop_gift_txt is missing, the first two lookups pass and id becomes
    // R.id.item_shop_gift_txt. The supergift lookup is then skipped.
    missingId: {
      id = R.id.item_shop_gift;
      LinearLayout itemShopGift = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGift == null) {
        break missingId;
      }

      id = R.id.item_shop_gift_ico;
      // This and itemShopSupergiftIco are both ImageView but use different ids, so each must exist
      // on its own.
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

      // The root is cast to LinearLayout only after all four lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new IncShopGiftFarBinding((LinearLayout) rootView, itemShopGift, itemShopGiftIco,
          itemShopGiftTxt, itemShopSupergiftIco);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
