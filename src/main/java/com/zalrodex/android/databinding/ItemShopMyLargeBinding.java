/*
 * Abstract data-binding class for the item_shop_my_large layout. It keeps final references to nine
 * views of that layout plus the bindable Shop_mini variable. Its static inflate and bind factories
 * all pass this layout's id to ViewDataBinding. A concrete subclass must implement setShopMini and
 * copy the variable's values into the views, and callers get instances only through these
 * factories.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.utils.CircleImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemShopMyLargeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final FrameLayout itemShopBgr;

  @NonNull
  public final TextView itemShopGiftIco;

  @NonNull
  public final TextView itemShopGiftTxt;

  @NonNull
  public final CircleImageView itemShopLogo;

  @NonNull
  public final TextView itemShopTTtlTitle;

  @NonNull
  public final TextView itemShopTTxtCtg;

  @NonNull
  public final TextView itemShopTTxtGiftTitle;

  @NonNull
  public final View layRate;

  /**
   * Written by the subclass's setShopMini and returned as-is by getShopMini, so it stays null
   * until a value is set.
   */
  @Bindable
  protected Shop_mini mShopMini;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable objects this binding
   * can track by local field id; the subclass passes 2 and uses ids 0 and 1.
   */
  protected ItemShopMyLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemCard, FrameLayout itemShopBgr, TextView itemShopGiftIco,
      TextView itemShopGiftTxt, CircleImageView itemShopLogo, TextView itemShopTTtlTitle,
      TextView itemShopTTxtCtg, TextView itemShopTTxtGiftTitle, View layRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.itemShopBgr = itemShopBgr;
    this.itemShopGiftIco = itemShopGiftIco;
    this.itemShopGiftTxt = itemShopGiftTxt;
    this.itemShopLogo = itemShopLogo;
    this.itemShopTTtlTitle = itemShopTTtlTitle;
    this.itemShopTTxtCtg = itemShopTTxtCtg;
    this.itemShopTTxtGiftTitle = itemShopTTxtGiftTitle;
    this.layRate = layRate;
  }

  public abstract void setShopMini(@Nullable Shop_mini shopMini);

  @Nullable
  public Shop_mini getShopMini() {
    return mShopMini;
  }

  @NonNull
  public static ItemShopMyLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopMyLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and does not receive the new
    // view.
    return ViewDataBinding.<ItemShopMyLargeBinding>inflateInternal(inflater, R.layout.item_shop_my_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopMyLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopMyLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemShopMyLargeBinding>inflateInternal(inflater, R.layout.item_shop_my_large, null, false, component);
  }

  public static ItemShopMyLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopMyLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shop_my_large, so that the binding it
    // yields is of this type.
    return (ItemShopMyLargeBinding)bind(component, view, R.layout.item_shop_my_large);
  }
}
