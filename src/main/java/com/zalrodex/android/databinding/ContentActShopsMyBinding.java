/*
 * Binds the content_act_shops_my layout, whose CoordinatorLayout root holds a list plus three
 * included sub-layouts, each wrapped in its own binding object. bind finds each include by ID and
 * hands it to that include's own bind, so the nested bindings are complete before this object is
 * built. The inflate methods end in bind, and the first view missing at this level is reported by
 * ID through the exception.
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

public final class ContentActShopsMyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetContent;

  /**
   * A nested binding, so views inside the action bar include are reached through this object and
   * not through fields here.
   */
  @NonNull
  public final IncActionbarBinding incActionbar;

  @NonNull
  public final IncShopFarShimmerBinding incShopFarShimmer;

  @NonNull
  public final IncShopsMyNotFoundBinding incShopsMyNotFound;

  @NonNull
  public final RecyclerView shopsMyRecyclerView;

  private ContentActShopsMyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetContent, @NonNull IncActionbarBinding incActionbar,
      @NonNull IncShopFarShimmerBinding incShopFarShimmer,
      @NonNull IncShopsMyNotFoundBinding incShopsMyNotFound,
      @NonNull RecyclerView shopsMyRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.incActionbar = incActionbar;
    this.incShopFarShimmer = incShopFarShimmer;
    this.incShopsMyNotFound = incShopsMyNotFound;
    this.shopsMyRecyclerView = shopsMyRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActShopsMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActShopsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_act_shops_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActShopsMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this reference, and the cast has no check, so a root of another
      // type throws ClassCastException before any lookup.
      CoordinatorLayout bottomSheetContent = (CoordinatorLayout) rootView;

      id = R.id.inc_actionbar;
      View incActionbar = ViewBindings.findChildViewById(rootView, id);
      if (incActionbar == null) {
        break missingId;
      }
      // Binding happens at once, before the next lookup, so a view missing inside the include
      // throws from IncActionbarBinding.bind. That error names the include's inner ID, not an ID
      // at this level.
      IncActionbarBinding binding_incActionbar = IncActionbarBinding.bind(incActionbar);

      id = R.id.inc_shop_far_shimmer;
      View incShopFarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (incShopFarShimmer == null) {
        break missingId;
      }
      IncShopFarShimmerBinding binding_incShopFarShimmer = IncShopFarShimmerBinding.bind(incShopFarShimmer);

      // Lookup order decides which ID is reported. If both this include and the list are missing,
      // only inc_shops_my_not_found appears in the message.
      id = R.id.inc_shops_my_not_found;
      View incShopsMyNotFound = ViewBindings.findChildViewById(rootView, id);
      if (incShopsMyNotFound == null) {
        break missingId;
      }
      IncShopsMyNotFoundBinding binding_incShopsMyNotFound = IncShopsMyNotFoundBinding.bind(incShopsMyNotFound);

      id = R.id.shops_my_recycler_view;
      RecyclerView shopsMyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopsMyRecyclerView == null) {
        break missingId;
      }

      return new ContentActShopsMyBinding((CoordinatorLayout) rootView, bottomSheetContent,
          binding_incActionbar, binding_incShopFarShimmer, binding_incShopsMyNotFound,
          shopsMyRecyclerView);
    }
    // id still holds the lookup that failed, so the message names the first missing view at this
    // level, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
