/*
 * Declares the typed fields for the act_shops layout: a RecyclerView, a ViewPager2, buttons and
 * text for a bottom sheet, a FabFilters view, and two included layouts, incShimmer and notFound,
 * held as nested bindings. The two bindable variables, tmpFilters and act, sit in protected fields
 * that the getters read, while their setters stay abstract for a concrete binding. Each static
 * factory passes the act_shops layout id to ViewDataBinding's inflateInternal or bind. The default
 * binding component is used unless the caller supplies one.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.utils.FabFilters;

public abstract class ActShopsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 actShopsFiltersPager;

  @NonNull
  public final Button actShopsSheetClose;

  @NonNull
  public final TextView actShopsSheetTitle;

  @NonNull
  public final Button bMoreShops;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout bottomSheetContent;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FabFilters fabFilters;

  @NonNull
  public final LinearLayout holderFiltersNoClick;

  @NonNull
  public final IncShopFarShimmerBinding incShimmer;

  @NonNull
  public final IncShopsNotFoundBinding notFound;

  @NonNull
  public final RecyclerView shopsRecyclerView;

  /**
   * These stay null until the concrete setters store a value, and the getters return the field
   * unchanged.
   */
  @Bindable
  protected Filters mTmpFilters;

  @Bindable
  protected Act_Shops mAct;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks.
   * The view arguments are positional, so each must arrive in the slot of the field it fills.
   */
  protected ActShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 actShopsFiltersPager, Button actShopsSheetClose, TextView actShopsSheetTitle,
      Button bMoreShops, FrameLayout bottomSheet, CoordinatorLayout bottomSheetContent,
      FrameLayout content, FabFilters fabFilters, LinearLayout holderFiltersNoClick,
      IncShopFarShimmerBinding incShimmer, IncShopsNotFoundBinding notFound,
      RecyclerView shopsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actShopsFiltersPager = actShopsFiltersPager;
    this.actShopsSheetClose = actShopsSheetClose;
    this.actShopsSheetTitle = actShopsSheetTitle;
    this.bMoreShops = bMoreShops;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContent = bottomSheetContent;
    this.content = content;
    this.fabFilters = fabFilters;
    this.holderFiltersNoClick = holderFiltersNoClick;
    this.incShimmer = incShimmer;
    this.notFound = notFound;
    this.shopsRecyclerView = shopsRecyclerView;
  }

  /**
   * Abstract, so how a new value reaches the views is decided by the concrete binding.
   */
  public abstract void setTmpFilters(@Nullable Filters tmpFilters);

  @Nullable
  public Filters getTmpFilters() {
    return mTmpFilters;
  }

  public abstract void setAct(@Nullable Act_Shops act);

  @Nullable
  public Act_Shops getAct() {
    return mAct;
  }

  @NonNull
  public static ActShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_shops, attaching to root only when attachToRoot is true, and the type argument
    // fixes the returned binding type.
    return ViewDataBinding.<ActShopsBinding>inflateInternal(inflater, R.layout.act_shops, root, attachToRoot, component);
  }

  @NonNull
  public static ActShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActShopsBinding>inflateInternal(inflater, R.layout.act_shops, null, false, component);
  }

  @NonNull
  public static ActShopsBinding bind(@NonNull View view) {
    // Uses the default component, which only the deprecated overload below lets a caller replace.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for act_shops on a view that is already inflated; the cast holds only
    // when the view came from that layout.
    return (ActShopsBinding)bind(component, view, R.layout.act_shops);
  }
}
