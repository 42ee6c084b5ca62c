/*
 * Binds a CardView shop row that must contain a button, a happy-hour image, an inner LinearLayout,
 * a circular logo, an included offer section and four text views. inflate builds the card from
 * R.layout.item_shop_far and calls bind. bind looks up each child by id in a fixed order and stops
 * at the first miss with a NullPointerException that names it. The offer child is not stored as a
 * view: it is passed on to IncShopGiftFarBinding.bind, and that nested binding is what the offer
 * field holds.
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

public final class ItemShopFarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button itemShopBInfo;

  @NonNull
  public final ImageView itemShopHappyhour;

  @NonNull
  public final LinearLayout itemShopLay;

  @NonNull
  public final CircleImageView itemShopLogo;

  /**
   * Holds a nested binding for the included offer section rather than a view; its own fields reach
   * the views inside that section.
   */
  @NonNull
  public final IncShopGiftFarBinding itemShopOffer;

  @NonNull
  public final TextView itemShopTTtlTitle;

  @NonNull
  public final TextView itemShopTTxtCtg;

  @NonNull
  public final TextView itemShopTTxtDeliveryInfo;

  @NonNull
  public final TextView itemShopTTxtOpenStatus;

  private ItemShopFarBinding(@NonNull CardView rootView, @NonNull Button itemShopBInfo,
      @NonNull ImageView itemShopHappyhour, @NonNull LinearLayout itemShopLay,
      @NonNull CircleImageView itemShopLogo, @NonNull IncShopGiftFarBinding itemShopOffer,
      @NonNull TextView itemShopTTtlTitle, @NonNull TextView itemShopTTxtCtg,
      @NonNull TextView itemShopTTxtDeliveryInfo, @NonNull TextView itemShopTTxtOpenStatus) {
    this.rootView = rootView;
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
  public static ItemShopFarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout parameters; attaching
    // follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_far, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when any search misses and breaks out, id names
    // exactly that view. For example, if the logo is missing, the offer and text views are never
    // searched.
    missingId: {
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
      // The included section is found as a plain View, because only its presence is checked here
      // before it is handed to its own binding.
      View itemShopOffer = ViewBindings.findChildViewById(rootView, id);
      if (itemShopOffer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are searched, and nothing here
      // catches its exceptions, so a problem inside the offer section surfaces from this bind
      // call.
      IncShopGiftFarBinding binding_itemShopOffer = IncShopGiftFarBinding.bind(itemShopOffer);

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

      // The arguments must follow the constructor's parameter order; several are TextViews, so a
      // swapped pair would still compile but would wire the wrong fields.
      return new ItemShopFarBinding((CardView) rootView, itemShopBInfo, itemShopHappyhour,
          itemShopLay, itemShopLogo, binding_itemShopOffer, itemShopTTtlTitle, itemShopTTxtCtg,
          itemShopTTxtDeliveryInfo, itemShopTTxtOpenStatus);
    }
    // Reached only from a failed lookup; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
