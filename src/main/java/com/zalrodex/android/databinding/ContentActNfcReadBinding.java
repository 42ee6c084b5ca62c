/*
 * Turns the content_act_nfc_read layout into an object holding typed references to thirty-five
 * child views of its ConstraintLayout root. inflate builds the tree from the layout resource and
 * hands its root to bind, which looks each view up by id in a fixed order and passes the results
 * to the private constructor. Binding stops at the first id that is not found and throws a
 * NullPointerException carrying that id's resource name, so a returned instance has no null field.
 * Fields are final and public, and getRoot returns the root that bind was given.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodex.android.R;
import com.zalrodex.android.utils.FoodAnimationView;
import com.zalrodex.android.utils.SquareImageView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only through bind, since the constructor is private; the many fields share a handful of
 * types, so correctness rests on ids and argument order matching rather than on type checks.
 */
public final class ContentActNfcReadBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under box_open_center satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View boxOpenCenter;

  /**
   * FoodAnimationView and the other specific view types are checked only when the lookup result is
   * assigned in bind, so a view of another class under that id throws ClassCastException instead
   * of reaching the missing-id path.
   */
  @NonNull
  public final FoodAnimationView foodAnimation;

  @NonNull
  public final TextView giftAnnouncement;

  @NonNull
  public final TextView giftCounter;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final CircleImageView giftImg;

  @NonNull
  public final TextView giftOpenTtl;

  @NonNull
  public final TextView giftOpenTxt;

  @NonNull
  public final ScaleRatingBar giftPoints;

  @NonNull
  public final TextView giftTtlA;

  @NonNull
  public final TextView giftTtlB;

  @NonNull
  public final ConstraintLayout layGiftOpen;

  /**
   * The nine LottieAnimationView fields from here down are found by id like the rest and receive
   * no setup in this class, so their playback state is whatever the layout declares.
   */
  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final LottieAnimationView lottieGiftOpen;

  @NonNull
  public final LottieAnimationView lottieGiftOpenConfetti;

  @NonNull
  public final LottieAnimationView lottieStars;

  @NonNull
  public final LottieAnimationView lottieSupergift1;

  @NonNull
  public final LottieAnimationView lottieSupergift1A;

  @NonNull
  public final LottieAnimationView lottieSupergift1B;

  @NonNull
  public final LottieAnimationView lottieSupergift2;

  @NonNull
  public final LottieAnimationView lottieSupergift3;

  @NonNull
  public final TextView shopDesc;

  @NonNull
  public final SquareImageView shopLogo;

  @NonNull
  public final TextView shopName;

  /**
   * Six plain View fields for the supergift_box ids, bound in the order lb, lm, lt, rb, rm, rt;
   * any view type under those ids is accepted.
   */
  @NonNull
  public final View supergiftBoxLb;

  @NonNull
  public final View supergiftBoxLm;

  @NonNull
  public final View supergiftBoxLt;

  @NonNull
  public final View supergiftBoxRb;

  @NonNull
  public final View supergiftBoxRm;

  @NonNull
  public final View supergiftBoxRt;

  @NonNull
  public final ImageView supergiftImg;

  @NonNull
  public final TextView supergiftInstructions;

  @NonNull
  public final TextView supergiftTtl;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvSupergiftMsg;

  /**
   * Stores each argument in the field of the same name; parameters are positional and many share a
   * type, so the call in bind must list the views in exactly this order for each field to get its
   * own view.
   */
  private ContentActNfcReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View boxOpenCenter, @NonNull FoodAnimationView foodAnimation,
      @NonNull TextView giftAnnouncement, @NonNull TextView giftCounter, @NonNull TextView giftDesc,
      @NonNull CircleImageView giftImg, @NonNull TextView giftOpenTtl,
      @NonNull TextView giftOpenTxt, @NonNull ScaleRatingBar giftPoints,
      @NonNull TextView giftTtlA, @NonNull TextView giftTtlB,
      @NonNull ConstraintLayout layGiftOpen, @NonNull LottieAnimationView lottieGift,
      @NonNull LottieAnimationView lottieGiftOpen,
      @NonNull LottieAnimationView lottieGiftOpenConfetti, @NonNull LottieAnimationView lottieStars,
      @NonNull LottieAnimationView lottieSupergift1,
      @NonNull LottieAnimationView lottieSupergift1A,
      @NonNull LottieAnimationView lottieSupergift1B,
      @NonNull LottieAnimationView lottieSupergift2,
      @NonNull LottieAnimationView lottieSupergift3, @NonNull TextView shopDesc,
      @NonNull SquareImageView shopLogo, @NonNull TextView shopName,
      @NonNull View supergiftBoxLb, @NonNull View supergiftBoxLm, @NonNull View supergiftBoxLt,
      @NonNull View supergiftBoxRb, @NonNull View supergiftBoxRm, @NonNull View supergiftBoxRt,
      @NonNull ImageView supergiftImg, @NonNull TextView supergiftInstructions,
      @NonNull TextView supergiftTtl, @NonNull TextView tvDebug,
      @NonNull TextView tvSupergiftMsg) {
    this.rootView = rootView;
    this.boxOpenCenter = boxOpenCenter;
    this.foodAnimation = foodAnimation;
    this.giftAnnouncement = giftAnnouncement;
    this.giftCounter = giftCounter;
    this.giftDesc = giftDesc;
    this.giftImg = giftImg;
    this.giftOpenTtl = giftOpenTtl;
    this.giftOpenTxt = giftOpenTxt;
    this.giftPoints = giftPoints;
    this.giftTtlA = giftTtlA;
    this.giftTtlB = giftTtlB;
    this.layGiftOpen = layGiftOpen;
    this.lottieGift = lottieGift;
    this.lottieGiftOpen = lottieGiftOpen;
    this.lottieGiftOpenConfetti = lottieGiftOpenConfetti;
    this.lottieStars = lottieStars;
    this.lottieSupergift1 = lottieSupergift1;
    this.lottieSupergift1A = lottieSupergift1A;
    this.lottieSupergift1B = lottieSupergift1B;
    this.lottieSupergift2 = lottieSupergift2;
    this.lottieSupergift3 = lottieSupergift3;
    this.shopDesc = shopDesc;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.supergiftBoxLb = supergiftBoxLb;
    this.supergiftBoxLm = supergiftBoxLm;
    this.supergiftBoxLt = supergiftBoxLt;
    this.supergiftBoxRb = supergiftBoxRb;
    this.supergiftBoxRm = supergiftBoxRm;
    this.supergiftBoxRt = supergiftBoxRt;
    this.supergiftImg = supergiftImg;
    this.supergiftInstructions = supergiftInstructions;
    this.supergiftTtl = supergiftTtl;
    this.tvDebug = tvDebug;
    this.tvSupergiftMsg = tvSupergiftMsg;
  }

  /**
   * Returns the same instance on each call; nothing in this class rebuilds or replaces the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the
   * caller must attach it.
   */
  @NonNull
  public static ContentActNfcReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActNfcReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the inflated root as the return value,
    // which bind needs, while parent still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.content_act_nfc_read, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActNfcReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block whose only normal exit is the return at its end; each failed lookup breaks
    // past it with id left at the failing id.
    missingId: {
      // Lookup order decides which id is reported when several views are missing: only the first
      // absent one in this sequence appears in the exception.
      id = R.id.box_open_center;
      View boxOpenCenter = ViewBindings.findChildViewById(rootView, id);
      if (boxOpenCenter == null) {
        break missingId;
      }

      id = R.id.food_animation;
      FoodAnimationView foodAnimation = ViewBindings.findChildViewById(rootView, id);
      if (foodAnimation == null) {
        break missingId;
      }

      id = R.id.gift_announcement;
      TextView giftAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (giftAnnouncement == null) {
        break missingId;
      }

      id = R.id.gift_counter;
      TextView giftCounter = ViewBindings.findChildViewById(rootView, id);
      if (giftCounter == null) {
        break missingId;
      }

      id = R.id.gift_desc;
      TextView giftDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftDesc == null) {
        break missingId;
      }

      id = R.id.gift_img;
      CircleImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_open_ttl;
      TextView giftOpenTtl = ViewBindings.findChildViewById(rootView, id);
      if (giftOpenTtl == null) {
        break missingId;
      }

      id = R.id.gift_open_txt;
      TextView giftOpenTxt = ViewBindings.findChildViewById(rootView, id);
      if (giftOpenTxt == null) {
        break missingId;
      }

      // ScaleRatingBar comes from a third-party rating bar library; like every typed lookup here,
      // a view of a different class under gift_points throws ClassCastException at this
      // assignment.
      id = R.id.gift_points;
      ScaleRatingBar giftPoints = ViewBindings.findChildViewById(rootView, id);
      if (giftPoints == null) {
        break missingId;
      }

      id = R.id.gift_ttl_a;
      TextView giftTtlA = ViewBindings.findChildViewById(rootView, id);
      if (giftTtlA == null) {
        break missingId;
      }

      id = R.id.gift_ttl_b;
      TextView giftTtlB = ViewBindings.findChildViewById(rootView, id);
      if (giftTtlB == null) {
        break missingId;
      }

      id = R.id.lay_gift_open;
      // Searched for among the root's descendants, so this nested ConstraintLayout is a different
      // view from the root even though the types match.
      ConstraintLayout layGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (layGiftOpen == null) {
        break missingId;
      }

      id = R.id.lottie_gift;
      LottieAnimationView lottieGift = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift == null) {
        break missingId;
      }

      id = R.id.lottie_gift_open;
      LottieAnimationView lottieGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftOpen == null) {
        break missingId;
      }

      id = R.id.lottie_gift_open_confetti;
      LottieAnimationView lottieGiftOpenConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftOpenConfetti == null) {
        break missingId;
      }

      id = R.id.lottie_stars;
      LottieAnimationView lottieStars = ViewBindings.findChildViewById(rootView, id);
      if (lottieStars == null) {
        break missingId;
      }

      id = R.id.lottie_supergift_1;
      LottieAnimationView lottieSupergift1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieSupergift1 == null) {
        break missingId;
      }

      id = R.id.lottie_supergift_1_a;
      LottieAnimationView lottieSupergift1A = ViewBindings.findChildViewById(rootView, id);
      if (lottieSupergift1A == null) {
        break missingId;
      }

      id = R.id.lottie_supergift_1_b;
      LottieAnimationView lottieSupergift1B = ViewBindings.findChildViewById(rootView, id);
      if (lottieSupergift1B == null) {
        break missingId;
      }

      id = R.id.lottie_supergift_2;
      LottieAnimationView lottieSupergift2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieSupergift2 == null) {
        break missingId;
      }

      id = R.id.lottie_supergift_3;
      LottieAnimationView lottieSupergift3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieSupergift3 == null) {
        break missingId;
      }

      id = R.id.shop_desc;
      TextView shopDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopDesc == null) {
        break missingId;
      }

      // SquareImageView is an app view type; shop_logo must resolve to that class or a subclass
      // for the assignment to succeed.
      id = R.id.shop_logo;
      SquareImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.supergift_box_lb;
      View supergiftBoxLb = ViewBindings.findChildViewById(rootView, id);
      if (supergiftBoxLb == null) {
        break missingId;
      }

      id = R.id.supergift_box_lm;
      View supergiftBoxLm = ViewBindings.findChildViewById(rootView, id);
      if (supergiftBoxLm == null) {
        break missingId;
      }

      id = R.id.supergift_box_lt;
      View supergiftBoxLt = ViewBindings.findChildViewById(rootView, id);
      if (supergiftBoxLt == null) {
        break missingId;
      }

      id = R.id.supergift_box_rb;
      View supergiftBoxRb = ViewBindings.findChildViewById(rootView, id);
      if (supergiftBoxRb == null) {
        break missingId;
      }

      id = R.id.supergift_box_rm;
      View supergiftBoxRm = ViewBindings.findChildViewById(rootView, id);
      if (supergiftBoxRm == null) {
        break missingId;
      }

      id = R.id.supergift_box_rt;
      View supergiftBoxRt = ViewBindings.findChildViewById(rootView, id);
      if (supergiftBoxRt == null) {
        break missingId;
      }

      id = R.id.supergift_img;
      ImageView supergiftImg = ViewBindings.findChildViewById(rootView, id);
      if (supergiftImg == null) {
        break missingId;
      }

      id = R.id.supergift_instructions;
      TextView supergiftInstructions = ViewBindings.findChildViewById(rootView, id);
      if (supergiftInstructions == null) {
        break missingId;
      }

      id = R.id.supergift_ttl;
      TextView supergiftTtl = ViewBindings.findChildViewById(rootView, id);
      if (supergiftTtl == null) {
        break missingId;
      }

      // Required like every other id, so removing tv_debug from the layout makes every bind call
      // throw.
      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_supergift_msg;
      TextView tvSupergiftMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSupergiftMsg == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; arguments follow the
      // constructor's parameter order exactly.
      return new ContentActNfcReadBinding((ConstraintLayout) rootView, boxOpenCenter,
          foodAnimation, giftAnnouncement, giftCounter, giftDesc, giftImg, giftOpenTtl,
          giftOpenTxt, giftPoints, giftTtlA, giftTtlB, layGiftOpen, lottieGift, lottieGiftOpen,
          lottieGiftOpenConfetti, lottieStars, lottieSupergift1, lottieSupergift1A,
          lottieSupergift1B, lottieSupergift2, lottieSupergift3, shopDesc, shopLogo, shopName,
          supergiftBoxLb, supergiftBoxLm, supergiftBoxLt, supergiftBoxRb, supergiftBoxRm,
          supergiftBoxRt, supergiftImg, supergiftInstructions, supergiftTtl, tvDebug,
          tvSupergiftMsg);
    }
    // Example: if the first 29 lookups succeed and supergift_box_rt is absent, id holds
    // R.id.supergift_box_rt and the message ends with its full resource name, of the form
    // package:id/supergift_box_rt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
