/*
 * Declares the data-binding base for the fra_info_gift layout: ten view references plus three
 * bindable model slots for a shop offer, a shop supergift and an account. The setters are abstract
 * and the getters read the protected fields, so how a set value reaches the views is left to a
 * concrete subclass. Inflation and binding go through ViewDataBinding with R.layout.fra_info_gift;
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Account;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraInfoGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button bRegister;

  @NonNull
  public final TextView fraInfoGiftDateEnd;

  @NonNull
  public final TextView fraInfoGiftDateStart;

  @NonNull
  public final CircleImageView fraInfoGiftImg;

  @NonNull
  public final TextView fraInfoGiftTtl;

  @NonNull
  public final TextView fraInfoGiftTxt;

  @NonNull
  public final NestedScrollView fraInfoSvDetails;

  @NonNull
  public final ScaleRatingBar giftPoints;

  @NonNull
  public final LottieAnimationView lottieSupergift;

  @NonNull
  public final View lottieSupergiftBgr;

  /**
   * Model fields start as null by Java default; each getter returns its field exactly as last
   * stored.
   */
  @Bindable
  protected Shop_offer mShopOffer;

  @Bindable
  protected Shop_supergift mShopSupergift;

  @Bindable
  protected Account mAccount;

  /**
   * The class is abstract, so instances come from inflate or bind rather than from calling this
   * constructor directly; the first three arguments go unchanged to ViewDataBinding.
   */
  protected FraInfoGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRegister, TextView fraInfoGiftDateEnd, TextView fraInfoGiftDateStart,
      CircleImageView fraInfoGiftImg, TextView fraInfoGiftTtl, TextView fraInfoGiftTxt,
      NestedScrollView fraInfoSvDetails, ScaleRatingBar giftPoints,
      LottieAnimationView lottieSupergift, View lottieSupergiftBgr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRegister = bRegister;
    this.fraInfoGiftDateEnd = fraInfoGiftDateEnd;
    this.fraInfoGiftDateStart = fraInfoGiftDateStart;
    this.fraInfoGiftImg = fraInfoGiftImg;
    this.fraInfoGiftTtl = fraInfoGiftTtl;
    this.fraInfoGiftTxt = fraInfoGiftTxt;
    this.fraInfoSvDetails = fraInfoSvDetails;
    this.giftPoints = giftPoints;
    this.lottieSupergift = lottieSupergift;
    this.lottieSupergiftBgr = lottieSupergiftBgr;
  }

  public abstract void setShopOffer(@Nullable Shop_offer shopOffer);

  @Nullable
  public Shop_offer getShopOffer() {
    return mShopOffer;
  }

  public abstract void setShopSupergift(@Nullable Shop_supergift shopSupergift);

  @Nullable
  public Shop_supergift getShopSupergift() {
    return mShopSupergift;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FraInfoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot pass through unchanged to inflateInternal,
    // which handles attaching itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraInfoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraInfoGiftBinding>inflateInternal(inflater, R.layout.fra_info_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FraInfoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraInfoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view comes back detached.
    return ViewDataBinding.<FraInfoGiftBinding>inflateInternal(inflater, R.layout.fra_info_gift, null, false, component);
  }

  public static FraInfoGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraInfoGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for view using the layout id, and the
    // result is cast to this type.
    return (FraInfoGiftBinding)bind(component, view, R.layout.fra_info_gift);
  }
}
