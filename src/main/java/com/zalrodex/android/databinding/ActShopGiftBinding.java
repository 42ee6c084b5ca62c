/*
 * Declares the typed view fields and the two bindable variables, shopMini and account, for the
 * act_shop_gift layout, and leaves their setters abstract for a concrete binding. Each static
 * factory passes the layout id to ViewDataBinding's inflateInternal or bind and casts the result
 * to this type. The default binding component is used unless the caller passes one. The included
 * action bar and shop item layouts appear as nested binding objects rather than as plain views.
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

import com.zalrodex.android.R;
import com.zalrodex.android.models.Account;
import com.zalrodex.android.models.Shop_mini;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActShopGiftBinding extends ViewDataBinding {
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
  public final IncActionbarBinding incActionbar;

  @NonNull
  public final ItemShopMyLargeBinding itemShopMy;

  @NonNull
  public final View separator;

  @NonNull
  public final View statusBarSpacer;

  /**
   * These hold the last values given to the setters, and the getters return them as stored, which
   * is null until a setter has run.
   */
  @Bindable
  protected Shop_mini mShopMini;

  @Bindable
  protected Account mAccount;

  protected ActShopGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRegister, TextView fraInfoGiftDateEnd, TextView fraInfoGiftDateStart,
      CircleImageView fraInfoGiftImg, TextView fraInfoGiftTtl, TextView fraInfoGiftTxt,
      NestedScrollView fraInfoSvDetails, ScaleRatingBar giftPoints, IncActionbarBinding incActionbar,
      ItemShopMyLargeBinding itemShopMy, View separator, View statusBarSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRegister = bRegister;
    this.fraInfoGiftDateEnd = fraInfoGiftDateEnd;
    this.fraInfoGiftDateStart = fraInfoGiftDateStart;
    this.fraInfoGiftImg = fraInfoGiftImg;
    this.fraInfoGiftTtl = fraInfoGiftTtl;
    this.fraInfoGiftTxt = fraInfoGiftTxt;
    this.fraInfoSvDetails = fraInfoSvDetails;
    this.giftPoints = giftPoints;
    this.incActionbar = incActionbar;
    this.itemShopMy = itemShopMy;
    this.separator = separator;
    this.statusBarSpacer = statusBarSpacer;
  }

  /**
   * In the concrete binding this stores the value, marks it dirty and requests a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setShopMini(@Nullable Shop_mini shopMini);

  @Nullable
  public Shop_mini getShopMini() {
    return mShopMini;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static ActShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which only the deprecated overloads let a caller
    // replace.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding is built, and the explicit type argument fixes the return
    // type.
    return ViewDataBinding.<ActShopGiftBinding>inflateInternal(inflater, R.layout.act_shop_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActShopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActShopGiftBinding>inflateInternal(inflater, R.layout.act_shop_gift, null, false, component);
  }

  @NonNull
  public static ActShopGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from act_shop_gift, since that id selects the
    // binding that is created.
    return (ActShopGiftBinding)bind(component, view, R.layout.act_shop_gift);
  }
}
