/*
 * Binds the content_act_shop layout, whose root is a CoordinatorLayout, into one object holding
 * final references to all twenty-two views the shop screen uses. The one-argument inflate passes a
 * null parent to the three-argument inflate, which inflates and then calls bind, and bind can also
 * be used on a tree that already exists. bind looks up each view by ID in a fixed order and stops
 * at the first one it cannot find. So a finished instance always has all of its references
 * resolved, and a layout missing a view never yields a partial binding.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.SquareImageView;
import com.thirdpart.expandablelayout.ExpandableLayout;
import com.thirdpart.pagerindicator.PagerIndicatorView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ContentActShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actShopBgrTotalPrice;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers get only the
   * View API.
   */
  @NonNull
  public final View actShopBottomSheetIndex;

  /**
   * Refers to the same object as rootView. bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout actShopContent;

  @NonNull
  public final ExpandableLayout actShopExpandableTotalPrice;

  @NonNull
  public final FrameLayout actShopFramePhotos;

  @NonNull
  public final TextView actShopLanguageIndicator;

  @NonNull
  public final LinearLayout actShopLayLangs;

  @NonNull
  public final SquareImageView actShopLogo;

  @NonNull
  public final ViewPager2 actShopMenuLangPager;

  @NonNull
  public final PagerIndicatorView actShopPhotoIndicator;

  @NonNull
  public final ViewPager2 actShopPhotoPager;

  @NonNull
  public final RecyclerView actShopRecyclerViewLangs;

  @NonNull
  public final RecyclerView actShopRecyclerViewMenus;

  @NonNull
  public final RecyclerView actShopRvMenuCtg;

  @NonNull
  public final Button actShopSheetClose;

  @NonNull
  public final TextView actShopTTtlTotalPrice;

  @NonNull
  public final SquareImageView bannerIcon;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView itemShopHappyhour;

  @NonNull
  public final LinearLayout layBanner;

  @NonNull
  public final SmoothProgressBar pBar;

  @NonNull
  public final TextView tTxtBannerTitle;

  /**
   * Private, so instances come only from bind, which resolves every argument first. The order of
   * parameters here must match the order of arguments in bind's return statement, because several
   * parameters share a type and a swap would still compile.
   */
  private ContentActShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actShopBgrTotalPrice, @NonNull View actShopBottomSheetIndex,
      @NonNull CoordinatorLayout actShopContent,
      @NonNull ExpandableLayout actShopExpandableTotalPrice,
      @NonNull FrameLayout actShopFramePhotos, @NonNull TextView actShopLanguageIndicator,
      @NonNull LinearLayout actShopLayLangs, @NonNull SquareImageView actShopLogo,
      @NonNull ViewPager2 actShopMenuLangPager,
      @NonNull PagerIndicatorView actShopPhotoIndicator, @NonNull ViewPager2 actShopPhotoPager,
      @NonNull RecyclerView actShopRecyclerViewLangs,
      @NonNull RecyclerView actShopRecyclerViewMenus,
      @NonNull RecyclerView actShopRvMenuCtg, @NonNull Button actShopSheetClose,
      @NonNull TextView actShopTTtlTotalPrice, @NonNull SquareImageView bannerIcon,
      @NonNull FrameLayout bottomSheet, @NonNull ImageView itemShopHappyhour,
      @NonNull LinearLayout layBanner, @NonNull SmoothProgressBar pBar,
      @NonNull TextView tTxtBannerTitle) {
    this.rootView = rootView;
    this.actShopBgrTotalPrice = actShopBgrTotalPrice;
    this.actShopBottomSheetIndex = actShopBottomSheetIndex;
    this.actShopContent = actShopContent;
    this.actShopExpandableTotalPrice = actShopExpandableTotalPrice;
    this.actShopFramePhotos = actShopFramePhotos;
    this.actShopLanguageIndicator = actShopLanguageIndicator;
    this.actShopLayLangs = actShopLayLangs;
    this.actShopLogo = actShopLogo;
    this.actShopMenuLangPager = actShopMenuLangPager;
    this.actShopPhotoIndicator = actShopPhotoIndicator;
    this.actShopPhotoPager = actShopPhotoPager;
    this.actShopRecyclerViewLangs = actShopRecyclerViewLangs;
    this.actShopRecyclerViewMenus = actShopRecyclerViewMenus;
    this.actShopRvMenuCtg = actShopRvMenuCtg;
    this.actShopSheetClose = actShopSheetClose;
    this.actShopTTtlTotalPrice = actShopTTtlTotalPrice;
    this.bannerIcon = bannerIcon;
    this.bottomSheet = bottomSheet;
    this.itemShopHappyhour = itemShopHappyhour;
    this.layBanner = layBanner;
    this.pBar = pBar;
    this.tTxtBannerTitle = tTxtBannerTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the layout's top-level view, which is the view an activity or parent should display
    // or attach.
    return rootView;
  }

  @NonNull
  public static ContentActShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root then gets no
    // layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, and then adds the
    // view itself. When the parent is non-null it still gives the inflater layout params for the
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_act_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActShopBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried. On a failed lookup it is the only state carried to the
    // error path after the labeled block, which is why it is declared outside the block.
    int id;
    // Each lookup sets id and then either finds its view or breaks out here. Only the first
    // missing view in this order is reported, even if several are missing.
    missingId: {
      id = R.id.act_shop_bgr_total_price;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with the right ID but the wrong class throws ClassCastException rather
      // than taking the missing-ID path.
      LinearLayout actShopBgrTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (actShopBgrTotalPrice == null) {
        break missingId;
      }

      id = R.id.act_shop_bottom_sheet_index;
      View actShopBottomSheetIndex = ViewBindings.findChildViewById(rootView, id);
      if (actShopBottomSheetIndex == null) {
        break missingId;
      }

      // Done between two lookups, so a root that is not a CoordinatorLayout fails with
      // ClassCastException, and only after act_shop_bgr_total_price and
      // act_shop_bottom_sheet_index have been found.
      CoordinatorLayout actShopContent = (CoordinatorLayout) rootView;

      id = R.id.act_shop_expandable_total_price;
      ExpandableLayout actShopExpandableTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (actShopExpandableTotalPrice == null) {
        break missingId;
      }

      id = R.id.act_shop_frame_photos;
      FrameLayout actShopFramePhotos = ViewBindings.findChildViewById(rootView, id);
      if (actShopFramePhotos == null) {
        break missingId;
      }

      id = R.id.act_shop_language_indicator;
      TextView actShopLanguageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actShopLanguageIndicator == null) {
        break missingId;
      }

      id = R.id.act_shop_lay_langs;
      LinearLayout actShopLayLangs = ViewBindings.findChildViewById(rootView, id);
      if (actShopLayLangs == null) {
        break missingId;
      }

      id = R.id.act_shop_logo;
      SquareImageView actShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (actShopLogo == null) {
        break missingId;
      }

      id = R.id.act_shop_menu_lang_pager;
      ViewPager2 actShopMenuLangPager = ViewBindings.findChildViewById(rootView, id);
      if (actShopMenuLangPager == null) {
        break missingId;
      }

      id = R.id.act_shop_photo_indicator;
      PagerIndicatorView actShopPhotoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actShopPhotoIndicator == null) {
        break missingId;
      }

      id = R.id.act_shop_photo_pager;
      ViewPager2 actShopPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (actShopPhotoPager == null) {
        break missingId;
      }

      id = R.id.act_shop_recycler_view_langs;
      RecyclerView actShopRecyclerViewLangs = ViewBindings.findChildViewById(rootView, id);
      if (actShopRecyclerViewLangs == null) {
        break missingId;
      }

      id = R.id.act_shop_recycler_view_menus;
      RecyclerView actShopRecyclerViewMenus = ViewBindings.findChildViewById(rootView, id);
      if (actShopRecyclerViewMenus == null) {
        break missingId;
      }

      id = R.id.act_shop_rv_menu_ctg;
      RecyclerView actShopRvMenuCtg = ViewBindings.findChildViewById(rootView, id);
      if (actShopRvMenuCtg == null) {
        break missingId;
      }

      id = R.id.act_shop_sheet_close;
      Button actShopSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (actShopSheetClose == null) {
        break missingId;
      }

      id = R.id.act_shop_t_ttl_total_price;
      TextView actShopTTtlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (actShopTTtlTotalPrice == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      SquareImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.item_shop_happyhour;
      ImageView itemShopHappyhour = ViewBindings.findChildViewById(rootView, id);
      if (itemShopHappyhour == null) {
        break missingId;
      }

      id = R.id.lay_banner;
      LinearLayout layBanner = ViewBindings.findChildViewById(rootView, id);
      if (layBanner == null) {
        break missingId;
      }

      // Uses the same ID name as the progress bar in the page and sponsor layouts. Each binding
      // searches only under its own rootView, so the lookups do not clash.
      id = R.id.p_bar;
      SmoothProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.t_txt_banner_title;
      TextView tTxtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTxtBannerTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no argument here is null. The
      // cast root is passed as rootView and also as actShopContent.
      return new ContentActShopBinding((CoordinatorLayout) rootView, actShopBgrTotalPrice,
          actShopBottomSheetIndex, actShopContent, actShopExpandableTotalPrice, actShopFramePhotos,
          actShopLanguageIndicator, actShopLayLangs, actShopLogo, actShopMenuLangPager,
          actShopPhotoIndicator, actShopPhotoPager, actShopRecyclerViewLangs,
          actShopRecyclerViewMenus, actShopRvMenuCtg, actShopSheetClose, actShopTTtlTotalPrice,
          bannerIcon, bottomSheet, itemShopHappyhour, layBanner, pBar, tTxtBannerTitle);
    }
    // Turns the numeric ID into its readable resource name, in the form package:id/entry. For
    // example, a layout lacking the logo leaves id at R.id.act_shop_logo, and the message ends in
    // id/act_shop_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any missing view, so callers catching binding failures
    // must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
