/*
 * View binding for the item_shop_near layout, a CardView root holding ten views found by id.
 * inflate creates the layout unattached, optionally adds it to the parent, and hands the root to
 * bind. bind searches the root's descendants for each id in a fixed order and throws a
 * NullPointerException naming the first id not found. The item_shop_offer view is not exposed
 * directly; it is wrapped in its own IncShopGiftNearBinding, and callers reach its children
 * through that nested binding.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopNearBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is not found by id but is the view passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View isNear;

  @NonNull
  public final Button itemShopBInfo;

  @NonNull
  public final ImageView itemShopHappyhour;

  @NonNull
  public final LinearLayout itemShopLay;

  @NonNull
  public final CircleImageView itemShopLogo;

  /**
   * Nested binding for the included gift layout, built in bind from the view with id
   * item_shop_offer.
   */
  @NonNull
  public final IncShopGiftNearBinding itemShopOffer;

  @NonNull
  public final TextView itemShopTTtlTitle;

  @NonNull
  public final TextView itemShopTTxtCtg;

  @NonNull
  public final TextView itemShopTTxtDeliveryInfo;

  @NonNull
  public final TextView itemShopTTxtOpenStatus;

  private ItemShopNearBinding(@NonNull CardView rootView, @NonNull View isNear,
      @NonNull Button itemShopBInfo, @NonNull ImageView itemShopHappyhour,
      @NonNull LinearLayout itemShopLay, @NonNull CircleImageView itemShopLogo,
      @NonNull IncShopGiftNearBinding itemShopOffer, @NonNull TextView itemShopTTtlTitle,
      @NonNull TextView itemShopTTxtCtg, @NonNull TextView itemShopTTxtDeliveryInfo,
      @NonNull TextView itemShopTTxtOpenStatus) {
    this.rootView = rootView;
    this.isNear = isNear;
    this.itemShopBInfo = itemShopBInfo;
    this.itemShopHappyhour = itemShopHappyhour;
    this.itemShopLay = itemShopLay;
    this.itemShopLogo = itemShopLogo;
    this.itemShopOffer = itemShopOffer;
    this.itemShopTTtlTitle = itemShopTTtlTitle;
    this.itemShopTTxtCtg = itemShopTTxtCtg;
    this.itemShopTTxtDeliveryInfo = itemShopTTxtDeliveryInfo;
    this.itemShopTTxtOpenStatus = itemShopTTxtOpenStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the new root. When attachToParent is true
    // the view is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.item_shop_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopNearBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it identifies the missing view for
    // the message.
    missingId: {
      id = R.id.is_near;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View isNear = ViewBindings.findChildViewById(rootView, id);
      if (isNear == null) {
        break missingId;
      }

      id = R.id.item_shop_b_info;
      Button itemShopBInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemShopBInfo == null) {
        break missingId;
      }

      id = R.id.item_shop_happyhour;
      ImageView itemShopHappyhour = ViewBindings.findChildViewById(rootView, id);
      if (itemShopHappyhour == null) {
        break missingId;
      }

      id = R.id.item_shop_lay;
      LinearLayout itemShopLay = ViewBindings.findChildViewById(rootView, id);
      if (itemShopLay == null) {
        break missingId;
      }

      id = R.id.item_shop_logo;
      CircleImageView itemShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemShopLogo == null) {
        break missingId;
      }

      id = R.id.item_shop_offer;
      View itemShopOffer = ViewBindings.findChildViewById(rootView, id);
      if (itemShopOffer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include's root is found, and any exception it throws
      // passes through unchanged rather than through missingId.
      IncShopGiftNearBinding binding_itemShopOffer = IncShopGiftNearBinding.bind(itemShopOffer);

      id = R.id.item_shop_t_ttl_title;
      TextView itemShopTTtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTTtlTitle == null) {
        break missingId;
      }

      id = R.id.item_shop_t_txt_ctg;
      TextView itemShopTTxtCtg = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTTxtCtg == null) {
        break missingId;
      }

      id = R.id.item_shop_t_txt_delivery_info;
      TextView itemShopTTxtDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTTxtDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.item_shop_t_txt_open_status;
      TextView itemShopTTxtOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemShopTTxtOpenStatus == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup has succeeded; a root of
      // another type fails with ClassCastException.
      return new ItemShopNearBinding((CardView) rootView, isNear, itemShopBInfo, itemShopHappyhour,
          itemShopLay, itemShopLogo, binding_itemShopOffer, itemShopTTtlTitle, itemShopTTxtCtg,
          itemShopTTxtDeliveryInfo, itemShopTTxtOpenStatus);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
