/*
 * Wraps the views of the inc_filters_01_all_distance layout in one object, with one public final
 * field per view. The layout's root is a CardView. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up nine views by id in a fixed order. It returns a filled
 * binding, or throws an exception naming the first id it could not find. A caller that already
 * holds the view tree can call bind directly.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.discreteseekbar.DiscreteSeekBar;
import com.thirdpart.expandablelayout.ExpandableLayout;

/**
 * The constructor is private, so instances are made only through bind, and every field is non-null
 * once an instance exists.
 */
public final class IncFilters01AllDistanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
   * given to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View filterDistanceArrow;

  @NonNull
  public final DiscreteSeekBar filterDistanceBar;

  /**
   * This and filterDistanceLayExpandable are both ExpandableLayout, found under separate ids.
   */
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
   * Only stores the views; all lookups and checks happen in bind before this is called.
   */
  private IncFilters01AllDistanceBinding(@NonNull CardView rootView, @NonNull View filterDistanceArrow,
      @NonNull DiscreteSeekBar filterDistanceBar, @NonNull ExpandableLayout filterDistanceExpandable,
      @NonNull LinearLayout filterDistanceLayClick,
      @NonNull ExpandableLayout filterDistanceLayExpandable, @NonNull TextView filterDistanceSubttl,
      @NonNull TextView filterDistanceTtl, @NonNull TextView filterDistanceTxtLarge,
      @NonNull TextView filterDistanceTxtSmall) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static IncFilters01AllDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncFilters01AllDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so false is passed here.
    View root = inflater.inflate(R.layout.inc_filters_01_all_distance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncFilters01AllDistanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break from this labelled block leaves id set to the lookup that failed. For example, if
    // filter_distance_bar is absent, the arrow lookup succeeds and id becomes
    // R.id.filter_distance_bar. The break then skips the remaining seven lookups, and the code
    // below reports that id.
    missingId: {
      id = R.id.filter_distance_arrow;
      // findChildViewById searches the views below rootView, so a match on rootView itself does
      // not count.
      View filterDistanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceArrow == null) {
        break missingId;
      }

      id = R.id.filter_distance_bar;
      DiscreteSeekBar filterDistanceBar = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceBar == null) {
        break missingId;
      }

      id = R.id.filter_distance_expandable;
      ExpandableLayout filterDistanceExpandable = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceExpandable == null) {
        break missingId;
      }

      id = R.id.filter_distance_lay_click;
      LinearLayout filterDistanceLayClick = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceLayClick == null) {
        break missingId;
      }

      id = R.id.filter_distance_lay_expandable;
      ExpandableLayout filterDistanceLayExpandable = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceLayExpandable == null) {
        break missingId;
      }

      id = R.id.filter_distance_subttl;
      TextView filterDistanceSubttl = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceSubttl == null) {
        break missingId;
      }

      id = R.id.filter_distance_ttl;
      TextView filterDistanceTtl = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceTtl == null) {
        break missingId;
      }

      id = R.id.filter_distance_txt_large;
      TextView filterDistanceTxtLarge = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceTxtLarge == null) {
        break missingId;
      }

      id = R.id.filter_distance_txt_small;
      TextView filterDistanceTxtSmall = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceTxtSmall == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException instead of the
      // missing-view error.
      return new IncFilters01AllDistanceBinding((CardView) rootView, filterDistanceArrow,
          filterDistanceBar, filterDistanceExpandable, filterDistanceLayClick,
          filterDistanceLayExpandable, filterDistanceSubttl, filterDistanceTtl,
          filterDistanceTxtLarge, filterDistanceTxtSmall);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
