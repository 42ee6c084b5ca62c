/*
 * View binding for the item_shop_my_shimmer layout, whose CardView root is exposed both by getRoot
 * and as itemCard. inflate always inflates unattached and then adds the view itself, so bind
 * always receives the layout's own root. bind looks up the logo and the two TextViews and throws
 * on the first one that is absent.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopMyShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final CircleImageView itemShopLogo;

  @NonNull
  public final TextView itemShopTTtlTitle;

  @NonNull
  public final TextView itemShopTTxtCtg;

  private ItemShopMyShimmerBinding(@NonNull CardView rootView, @NonNull CardView itemCard,
      @NonNull CircleImageView itemShopLogo, @NonNull TextView itemShopTTtlTitle,
      @NonNull TextView itemShopTTxtCtg) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemShopLogo = itemShopLogo;
    this.itemShopTTtlTitle = itemShopTTtlTitle;
    this.itemShopTTxtCtg = itemShopTTxtCtg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view rather than the parent, which bind needs.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_my_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMyShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the view that was not found.
    missingId: {
      // The root must be a CardView; any other type fails here with a ClassCastException.
      CardView itemCard = (CardView) rootView;

      id = R.id.item_shop_logo;
      CircleImageView itemShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemShopLogo == null) {
        break missingId;
      }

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

      return new ItemShopMyShimmerBinding((CardView) rootView, itemCard, itemShopLogo,
          itemShopTTtlTitle, itemShopTTxtCtg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
