/*
 * Declares the data-binding holder for the holder_pager_filter_02_location layout. It exposes five
 * of that layout's views as final fields and keeps two bindable variables, a Filters and an
 * Act_Shops, which a concrete subclass turns into view updates. Callers get an instance from
 * inflate or bind, which pass the layout id to ViewDataBinding. They then supply variables through
 * setTmpFilters and setAct, and the getters return whatever value the subclass last stored.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.models.Filters;

public abstract class HolderPagerFilter02LocationBinding extends ViewDataBinding {
  @NonNull
  public final Button bLocationApply;

  @NonNull
  public final Button bLocationCancel;

  @NonNull
  public final TextView filterAddressSubttl;

  @NonNull
  public final TextView filterAddressTtl;

  @NonNull
  public final LinearLayout laySetAddress;

  /**
   * Holds the last Filters given to setTmpFilters. The subclass reads its address to fill and show
   * the views.
   */
  @Bindable
  protected Filters mTmpFilters;

  /**
   * Holds the last Act_Shops given to setAct. The only shown use is getAct returning it.
   */
  @Bindable
  protected Act_Shops mAct;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable slots
   * the superclass tracks for change listeners.
   */
  protected HolderPagerFilter02LocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bLocationApply, Button bLocationCancel,
      TextView filterAddressSubttl, TextView filterAddressTtl, LinearLayout laySetAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLocationApply = bLocationApply;
    this.bLocationCancel = bLocationCancel;
    this.filterAddressSubttl = filterAddressSubttl;
    this.filterAddressTtl = filterAddressTtl;
    this.laySetAddress = laySetAddress;
  }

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

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static HolderPagerFilter02LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate and bind overload ends in this method or the bind below it, each passing the
   * same layout id.
   */
  @NonNull
  @Deprecated
  public static HolderPagerFilter02LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPagerFilter02LocationBinding>inflateInternal(inflater, R.layout.holder_pager_filter_02_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a view tree
   * itself.
   */
  @NonNull
  public static HolderPagerFilter02LocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPagerFilter02LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPagerFilter02LocationBinding>inflateInternal(inflater, R.layout.holder_pager_filter_02_location, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static HolderPagerFilter02LocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPagerFilter02LocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderPagerFilter02LocationBinding)bind(component, view, R.layout.holder_pager_filter_02_location);
  }
}
