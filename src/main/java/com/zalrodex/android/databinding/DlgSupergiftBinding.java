/*
 * Inflates or wraps dlg_supergift, a ConstraintLayout dialog, and binds eleven required children.
 * These are a nested scroll view and its inner layout, a close button with a separate background
 * view, start and end date texts inside a dates layout, and a description, image, legal text and
 * title. Both inflate overloads end in bind. bind searches the children in a fixed order and stops
 * at the first missing one, reporting its resource name in a NullPointerException. Only when all
 * eleven are found is the binding built around the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

/**
 * Only bind creates instances, and only after every lookup succeeds, so no public field is ever
 * null.
 */
public final class DlgSupergiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layScroll;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Button supergiftClose;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View supergiftCloseBgr;

  @NonNull
  public final TextView supergiftDateEnd;

  @NonNull
  public final TextView supergiftDateStart;

  @NonNull
  public final LinearLayout supergiftDates;

  @NonNull
  public final TextView supergiftDescription;

  @NonNull
  public final ImageView supergiftImg;

  @NonNull
  public final TextView supergiftLegal;

  @NonNull
  public final TextView supergiftTitle;

  private DlgSupergiftBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layScroll,
      @NonNull NestedScrollView nestedScroll, @NonNull Button supergiftClose,
      @NonNull View supergiftCloseBgr, @NonNull TextView supergiftDateEnd,
      @NonNull TextView supergiftDateStart, @NonNull LinearLayout supergiftDates,
      @NonNull TextView supergiftDescription, @NonNull ImageView supergiftImg,
      @NonNull TextView supergiftLegal, @NonNull TextView supergiftTitle) {
    this.rootView = rootView;
    this.layScroll = layScroll;
    this.nestedScroll = nestedScroll;
    this.supergiftClose = supergiftClose;
    this.supergiftCloseBgr = supergiftCloseBgr;
    this.supergiftDateEnd = supergiftDateEnd;
    this.supergiftDateStart = supergiftDateStart;
    this.supergiftDates = supergiftDates;
    this.supergiftDescription = supergiftDescription;
    this.supergiftImg = supergiftImg;
    this.supergiftLegal = supergiftLegal;
    this.supergiftTitle = supergiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSupergiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSupergiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below attaches it, and it fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_supergift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSupergiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layScroll;
      // Each findChildViewById result is cast on assignment, so a child of a different class under
      // this id throws ClassCastException instead of being treated as missing.
      LinearLayout layScroll = ViewBindings.findChildViewById(rootView, id);
      if (layScroll == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The close button and its background are two distinct ids, and both are required.
      id = R.id.supergift_close;
      Button supergiftClose = ViewBindings.findChildViewById(rootView, id);
      if (supergiftClose == null) {
        break missingId;
      }

      id = R.id.supergift_close_bgr;
      View supergiftCloseBgr = ViewBindings.findChildViewById(rootView, id);
      if (supergiftCloseBgr == null) {
        break missingId;
      }

      id = R.id.supergift_date_end;
      TextView supergiftDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (supergiftDateEnd == null) {
        break missingId;
      }

      id = R.id.supergift_date_start;
      TextView supergiftDateStart = ViewBindings.findChildViewById(rootView, id);
      if (supergiftDateStart == null) {
        break missingId;
      }

      id = R.id.supergift_dates;
      // The dates container is bound separately from the two date texts checked just before it.
      LinearLayout supergiftDates = ViewBindings.findChildViewById(rootView, id);
      if (supergiftDates == null) {
        break missingId;
      }

      id = R.id.supergift_description;
      TextView supergiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (supergiftDescription == null) {
        break missingId;
      }

      // dlg_happyhour uses the same supergift_img id; the lookup is confined to this root, so the
      // two layouts stay independent.
      id = R.id.supergift_img;
      ImageView supergiftImg = ViewBindings.findChildViewById(rootView, id);
      if (supergiftImg == null) {
        break missingId;
      }

      id = R.id.supergift_legal;
      // For example, if supergift_legal is absent, the nine earlier checks have passed,
      // supergift_title is never searched, and the message names supergift_legal.
      TextView supergiftLegal = ViewBindings.findChildViewById(rootView, id);
      if (supergiftLegal == null) {
        break missingId;
      }

      id = R.id.supergift_title;
      TextView supergiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (supergiftTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all eleven children
      // have been found.
      return new DlgSupergiftBinding((ConstraintLayout) rootView, layScroll, nestedScroll,
          supergiftClose, supergiftCloseBgr, supergiftDateEnd, supergiftDateStart, supergiftDates,
          supergiftDescription, supergiftImg, supergiftLegal, supergiftTitle);
    }
    // id keeps the value of the last lookup attempted, which is exactly the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
