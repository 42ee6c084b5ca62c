/*
 * Binds the content_act_supergifts_my layout, which has the same structure as the shops list
 * layout: a CoordinatorLayout root, an action bar include, a shimmer include, a not-found include
 * and a RecyclerView. bind wraps each include in its own binding as soon as it is found. It then
 * builds this object only after the list is also found, so every field, nested bindings included,
 * is set when construction succeeds.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ContentActSupergiftsMyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetContent;

  @NonNull
  public final IncActionbarBinding incActionbar;

  @NonNull
  public final IncShopFarShimmerBinding incShopFarShimmer;

  @NonNull
  public final IncSupergiftsMyNotFoundBinding incSupergiftsMyNotFound;

  /**
   * Resolved from R.id.shops_my_recycler_view, the same ID name the shops list binding uses. Code
   * that finds this list by ID must use that name.
   */
  @NonNull
  public final RecyclerView shopsMyRecyclerView;

  private ContentActSupergiftsMyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetContent, @NonNull IncActionbarBinding incActionbar,
      @NonNull IncShopFarShimmerBinding incShopFarShimmer,
      @NonNull IncSupergiftsMyNotFoundBinding incSupergiftsMyNotFound,
      @NonNull RecyclerView shopsMyRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.incActionbar = incActionbar;
    this.incShopFarShimmer = incShopFarShimmer;
    this.incSupergiftsMyNotFound = incSupergiftsMyNotFound;
    this.shopsMyRecyclerView = shopsMyRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActSupergiftsMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActSupergiftsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_act_supergifts_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActSupergiftsMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as this reference through an unchecked cast, so a non-CoordinatorLayout
      // root throws ClassCastException first.
      CoordinatorLayout bottomSheetContent = (CoordinatorLayout) rootView;

      id = R.id.inc_actionbar;
      View incActionbar = ViewBindings.findChildViewById(rootView, id);
      if (incActionbar == null) {
        break missingId;
      }
      IncActionbarBinding binding_incActionbar = IncActionbarBinding.bind(incActionbar);

      id = R.id.inc_shop_far_shimmer;
      View incShopFarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (incShopFarShimmer == null) {
        break missingId;
      }
      // Uses the same shimmer binding class as the shops list screen. A change to that include's
      // views affects both bindings.
      IncShopFarShimmerBinding binding_incShopFarShimmer = IncShopFarShimmerBinding.bind(incShopFarShimmer);

      id = R.id.inc_supergifts_my_not_found;
      View incSupergiftsMyNotFound = ViewBindings.findChildViewById(rootView, id);
      if (incSupergiftsMyNotFound == null) {
        break missingId;
      }
      // Binding of the not-found include happens here. If a view is missing inside it, that
      // include's bind throws with its own inner ID, and the list lookup below never runs.
      IncSupergiftsMyNotFoundBinding binding_incSupergiftsMyNotFound = IncSupergiftsMyNotFoundBinding.bind(incSupergiftsMyNotFound);

      // The list is the last lookup, so a missing list is reported only when all three includes
      // were found.
      id = R.id.shops_my_recycler_view;
      RecyclerView shopsMyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopsMyRecyclerView == null) {
        break missingId;
      }

      return new ContentActSupergiftsMyBinding((CoordinatorLayout) rootView, bottomSheetContent,
          binding_incActionbar, binding_incShopFarShimmer, binding_incSupergiftsMyNotFound,
          shopsMyRecyclerView);
    }
    // Converts the failed id into a name of the form package:id/entry, which the exception below
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
