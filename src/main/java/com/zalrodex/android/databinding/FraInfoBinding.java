/*
 * Holds typed references to the fra_info layout: two action buttons, a square logo, two title
 * texts, a row of tab views and tab buttons, and a ViewPager2. inflate inflates R.layout.fra_info
 * and hands the result to bind, which finds all eleven children by id before building the
 * instance. The constructor is private, so bind is the only way to obtain one, and every field is
 * final.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.SquareImageView;

public final class FraInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actInfoBMenu;

  @NonNull
  public final Button actInfoBRoute;

  @NonNull
  public final SquareImageView actInfoLogo;

  @NonNull
  public final TextView actInfoTTtlCtg;

  @NonNull
  public final TextView actInfoTTtlName;

  /**
   * bTabBgr, bTabMid and bTabOria are bound as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View bTabBgr;

  @NonNull
  public final Button bTabLt;

  @NonNull
  public final View bTabMid;

  @NonNull
  public final View bTabOria;

  @NonNull
  public final Button bTabRt;

  @NonNull
  public final ViewPager2 vp;

  private FraInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button actInfoBMenu,
      @NonNull Button actInfoBRoute, @NonNull SquareImageView actInfoLogo,
      @NonNull TextView actInfoTTtlCtg, @NonNull TextView actInfoTTtlName, @NonNull View bTabBgr,
      @NonNull Button bTabLt, @NonNull View bTabMid, @NonNull View bTabOria, @NonNull Button bTabRt,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.actInfoBMenu = actInfoBMenu;
    this.actInfoBRoute = actInfoBRoute;
    this.actInfoLogo = actInfoLogo;
    this.actInfoTTtlCtg = actInfoTTtlCtg;
    this.actInfoTTtlName = actInfoTTtlName;
    this.bTabBgr = bTabBgr;
    this.bTabLt = bTabLt;
    this.bTabMid = bTabMid;
    this.bTabOria = bTabOria;
    this.bTabRt = bTabRt;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent-derived layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order; a null from any of them jumps past the return with id still
    // holding that view's id. Example: if b_tab_rt and vp are both absent, b_tab_rt is reported
    // because it is checked first.
    missingId: {
      id = R.id.act_info_b_menu;
      Button actInfoBMenu = ViewBindings.findChildViewById(rootView, id);
      if (actInfoBMenu == null) {
        break missingId;
      }

      id = R.id.act_info_b_route;
      Button actInfoBRoute = ViewBindings.findChildViewById(rootView, id);
      if (actInfoBRoute == null) {
        break missingId;
      }

      id = R.id.act_info_logo;
      // The generic lookup's type comes from this variable, so a view with this id that is not a
      // SquareImageView fails with ClassCastException at this assignment.
      SquareImageView actInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (actInfoLogo == null) {
        break missingId;
      }

      id = R.id.act_info_t_ttl_ctg;
      TextView actInfoTTtlCtg = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTTtlCtg == null) {
        break missingId;
      }

      id = R.id.act_info_t_ttl_name;
      TextView actInfoTTtlName = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTTtlName == null) {
        break missingId;
      }

      id = R.id.b_tab_bgr;
      View bTabBgr = ViewBindings.findChildViewById(rootView, id);
      if (bTabBgr == null) {
        break missingId;
      }

      id = R.id.b_tab_lt;
      Button bTabLt = ViewBindings.findChildViewById(rootView, id);
      if (bTabLt == null) {
        break missingId;
      }

      id = R.id.b_tab_mid;
      View bTabMid = ViewBindings.findChildViewById(rootView, id);
      if (bTabMid == null) {
        break missingId;
      }

      id = R.id.b_tab_oria;
      View bTabOria = ViewBindings.findChildViewById(rootView, id);
      if (bTabOria == null) {
        break missingId;
      }

      id = R.id.b_tab_rt;
      Button bTabRt = ViewBindings.findChildViewById(rootView, id);
      if (bTabRt == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FraInfoBinding((ConstraintLayout) rootView, actInfoBMenu, actInfoBRoute,
          actInfoLogo, actInfoTTtlCtg, actInfoTTtlName, bTabBgr, bTabLt, bTabMid, bTabOria, bTabRt,
          vp);
    }
    // getResourceName turns the int id into its full resource name, so the message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
