/*
 * View binding for the item_shop_one layout, whose ConstraintLayout root also serves as
 * itemShopLay. bind resolves thirteen descendants by id in a fixed order. Four of them, the
 * distance, icons, offers and gift includes, are wrapped in their own nested binding classes. The
 * first id not found ends the search with a NullPointerException naming it. inflate builds the
 * layout unattached, adds it to the parent when asked, and passes the root to bind, so the same
 * lookup runs whether the view was inflated here or elsewhere.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included distance layout; its children are reached through it.
   */
  @NonNull
  public final IncShopDistanceOneBinding incShopDistance;

  @NonNull
  public final IncShopIconsMediumBinding incShopIcons;

  @NonNull
  public final IncShopOffersBinding incShopOffers;

  @NonNull
  public final View isNear;

  @NonNull
  public final Button itemShopBInfo;

  @NonNull
  public final ImageView itemShopHappyhour;

  /**
   * Not looked up by id: bind stores the root here, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemShopLay;

  @NonNull
  public final CircleImageView itemShopLogo;

  /**
   * Uses the same nested class as item_shop_near's offer field, so both item layouts expose the
   * gift views the same way.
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

  @NonNull
  public final FrameLayout layShopLogo;

  private ItemShopOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncShopDistanceOneBinding incShopDistance,
      @NonNull IncShopIconsMediumBinding incShopIcons, @NonNull IncShopOffersBinding incShopOffers,
      @NonNull View isNear, @NonNull Button itemShopBInfo, @NonNull ImageView itemShopHappyhour,
      @NonNull ConstraintLayout itemShopLay, @NonNull CircleImageView itemShopLogo,
      @NonNull IncShopGiftNearBinding itemShopOffer, @NonNull TextView itemShopTTtlTitle,
      @NonNull TextView itemShopTTxtCtg, @NonNull TextView itemShopTTxtDeliveryInfo,
      @NonNull TextView itemShopTTxtOpenStatus, @NonNull FrameLayout layShopLogo) {
    this.rootView = rootView;
    this.incShopDistance = incShopDistance;
    this.incShopIcons = incShopIcons;
    this.incShopOffers = incShopOffers;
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
    this.layShopLogo = layShopLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent-derived layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the missing view and
    // skips every later step.
    missingId: {
      id = R.id.inc_shop_distance;
      View incShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (incShopDistance == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found, and an exception it throws
      // propagates directly rather than through missingId.
      IncShopDistanceOneBinding binding_incShopDistance = IncShopDistanceOneBinding.bind(incShopDistance);

      id = R.id.inc_shop_icons;
      View incShopIcons = ViewBindings.findChildViewById(rootView, id);
      if (incShopIcons == null) {
        break missingId;
      }
      IncShopIconsMediumBinding binding_incShopIcons = IncShopIconsMediumBinding.bind(incShopIcons);

      id = R.id.inc_shop_offers;
      View incShopOffers = ViewBindings.findChildViewById(rootView, id);
      if (incShopOffers == null) {
        break missingId;
      }
      IncShopOffersBinding binding_incShopOffers = IncShopOffersBinding.bind(incShopOffers);

      id = R.id.is_near;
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

      // findChildViewById does not match the root itself, so the root is taken directly. This
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemShopLay = (ConstraintLayout) rootView;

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

      id = R.id.lay_shop_logo;
      // This is the last lookup; reaching the constructor below means all thirteen ids resolved.
      FrameLayout layShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (layShopLogo == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemShopLay.
      return new ItemShopOneBinding((ConstraintLayout) rootView, binding_incShopDistance,
          binding_incShopIcons, binding_incShopOffers, isNear, itemShopBInfo, itemShopHappyhour,
          itemShopLay, itemShopLogo, binding_itemShopOffer, itemShopTTtlTitle, itemShopTTxtCtg,
          itemShopTTxtDeliveryInfo, itemShopTTxtOpenStatus, layShopLogo);
    }
    // Reached only after a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
