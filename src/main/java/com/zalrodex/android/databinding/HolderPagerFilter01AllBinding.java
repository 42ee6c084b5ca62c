/*
 * Declares the binding type for the holder_pager_filter_01_all layout. It holds final references
 * to the layout's buttons, check boxes, distance controls and cuisine list, plus two bindable
 * variables: a Filters object and an Act_Shops activity. The setters for these variables are
 * abstract and are implemented by the subclass that performs the view updates. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * using the default binding component or a given one.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.utils.discreteseekbar.DiscreteSeekBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.thirdpart.expandablelayout.ExpandableLayout;

/**
 * Callers reach views through these final fields instead of findViewById; each field is assigned
 * once in the constructor.
 */
public abstract class HolderPagerFilter01AllBinding extends ViewDataBinding {
  @NonNull
  public final Button bFiltersApply;

  @NonNull
  public final Button bFiltersLocation;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final CheckBox filterCheckDelivery;

  @NonNull
  public final CheckBox filterCheckHappyhour;

  @NonNull
  public final CheckBox filterCheckOffers;

  @NonNull
  public final CheckBox filterCheckSupergifts;

  @NonNull
  public final CheckBox filterCheckTable;

  @NonNull
  public final CheckBox filterCheckTakeaway;

  @NonNull
  public final RecyclerView filterCuisinesRv;

  @NonNull
  public final View filterDistanceArrow;

  @NonNull
  public final DiscreteSeekBar filterDistanceBar;

  @NonNull
  public final ExpandableLayout filterDistanceExpandable;

  @NonNull
  public final LinearLayout filterDistanceLayClick;

  @NonNull
  public final ExpandableLayout filterDistanceLayExpandable;

  @NonNull
  public final TextView filterDistanceSubttl;

  @NonNull
  public final TextView filterDistanceTtl;

  @NonNull
  public final TextView filterDistanceTxtLarge;

  @NonNull
  public final TextView filterDistanceTxtSmall;

  /**
   * setTmpFilters stores the object here and also registers it for change events and schedules a
   * rebind; writing the field directly does neither.
   */
  @Bindable
  protected Filters mTmpFilters;

  /**
   * This activity is passed to the binding adapters together with filter values. Unlike
   * mTmpFilters, it is not observed for property changes.
   */
  @Bindable
  protected Act_Shops mAct;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected HolderPagerFilter01AllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bFiltersApply, Button bFiltersLocation,
      FloatingActionButton fabRefresh, CheckBox filterCheckDelivery, CheckBox filterCheckHappyhour,
      CheckBox filterCheckOffers, CheckBox filterCheckSupergifts, CheckBox filterCheckTable,
      CheckBox filterCheckTakeaway, RecyclerView filterCuisinesRv, View filterDistanceArrow,
      DiscreteSeekBar filterDistanceBar, ExpandableLayout filterDistanceExpandable,
      LinearLayout filterDistanceLayClick, ExpandableLayout filterDistanceLayExpandable,
      TextView filterDistanceSubttl, TextView filterDistanceTtl, TextView filterDistanceTxtLarge,
      TextView filterDistanceTxtSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFiltersApply = bFiltersApply;
    this.bFiltersLocation = bFiltersLocation;
    this.fabRefresh = fabRefresh;
    this.filterCheckDelivery = filterCheckDelivery;
    this.filterCheckHappyhour = filterCheckHappyhour;
    this.filterCheckOffers = filterCheckOffers;
    this.filterCheckSupergifts = filterCheckSupergifts;
    this.filterCheckTable = filterCheckTable;
    this.filterCheckTakeaway = filterCheckTakeaway;
    this.filterCuisinesRv = filterCuisinesRv;
    this.filterDistanceArrow = filterDistanceArrow;
    this.filterDistanceBar = filterDistanceBar;
    this.filterDistanceExpandable = filterDistanceExpandable;
    this.filterDistanceLayClick = filterDistanceLayClick;
    this.filterDistanceLayExpandable = filterDistanceLayExpandable;
    this.filterDistanceSubttl = filterDistanceSubttl;
    this.filterDistanceTtl = filterDistanceTtl;
    this.filterDistanceTxtLarge = filterDistanceTxtLarge;
    this.filterDistanceTxtSmall = filterDistanceTxtSmall;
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
   * Inflates the layout under root; attachToRoot decides whether the layout is added to root or
   * only takes its layout parameters from root.
   */
  @NonNull
  public static HolderPagerFilter01AllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static HolderPagerFilter01AllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HolderPagerFilter01AllBinding>inflateInternal(inflater, R.layout.holder_pager_filter_01_all, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static HolderPagerFilter01AllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPagerFilter01AllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HolderPagerFilter01AllBinding>inflateInternal(inflater, R.layout.holder_pager_filter_01_all, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout, using the default
   * binding component.
   */
  public static HolderPagerFilter01AllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPagerFilter01AllBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HolderPagerFilter01AllBinding)bind(bindingComponent, view, R.layout.holder_pager_filter_01_all);
  }
}
