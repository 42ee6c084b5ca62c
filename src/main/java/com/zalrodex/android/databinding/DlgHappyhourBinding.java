/*
 * Inflates or wraps dlg_happyhour, a ConstraintLayout dialog, and binds its header logo and two
 * title texts, a close button, a supergift image with an animation view, and a tab strip over a
 * ViewPager2. inflate hands the view tree to bind. bind checks eight children in a fixed order and
 * aborts at the first absent one, naming it in the exception. itemShopLay is not a looked-up
 * child: it is the root itself.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodex.android.R;
import com.zalrodex.android.utils.SquareImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class DlgHappyhourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView actInfoLogo;

  @NonNull
  public final TextView actInfoTTtlCtg;

  @NonNull
  public final TextView actInfoTTtlName;

  @NonNull
  public final Button bClose;

  /**
   * Same object as the one getRoot returns, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemShopLay;

  @NonNull
  public final LottieAnimationView lottieSupergift1;

  @NonNull
  public final ImageView supergiftImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  private DlgHappyhourBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView actInfoLogo, @NonNull TextView actInfoTTtlCtg,
      @NonNull TextView actInfoTTtlName, @NonNull Button bClose,
      @NonNull ConstraintLayout itemShopLay, @NonNull LottieAnimationView lottieSupergift1,
      @NonNull ImageView supergiftImg, @NonNull TabLayout tabLayout, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.actInfoLogo = actInfoLogo;
    this.actInfoTTtlCtg = actInfoTTtlCtg;
    this.actInfoTTtlName = actInfoTTtlName;
    this.bClose = bClose;
    this.itemShopLay = itemShopLay;
    this.lottieSupergift1 = lottieSupergift1;
    this.supergiftImg = supergiftImg;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgHappyhourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgHappyhourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dlg_happyhour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgHappyhourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.act_info_logo;
      // findChildViewById is generic, so a child with this id that is not a SquareImageView throws
      // ClassCastException on assignment rather than being skipped.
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

      id = R.id.bClose;
      Button bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself fills this field. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout itemShopLay = (ConstraintLayout) rootView;

      id = R.id.lottie_supergift_1;
      // The animation view and the supergift image are separate required children; missing either
      // one aborts the bind.
      LottieAnimationView lottieSupergift1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieSupergift1 == null) {
        break missingId;
      }

      id = R.id.supergift_img;
      ImageView supergiftImg = ViewBindings.findChildViewById(rootView, id);
      if (supergiftImg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      // vp is the last check. For example, if tabLayout is missing, vp is never searched and the
      // message names tabLayout.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // itemShopLay and the root argument are the same instance, cast twice.
      return new DlgHappyhourBinding((ConstraintLayout) rootView, actInfoLogo, actInfoTTtlCtg,
          actInfoTTtlName, bClose, itemShopLay, lottieSupergift1, supergiftImg, tabLayout, vp);
    }
    // The reported id is whichever check broke out of the block, so only the first absent view in
    // lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
