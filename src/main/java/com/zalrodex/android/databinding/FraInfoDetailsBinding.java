/*
 * Binds the fra_info_details layout, whose root is a NestedScrollView, to typed TextView fields:
 * titles for address, hours and telephone, values for address and telephone, and a title and text
 * view for each of seven days. inflate inflates R.layout.fra_info_details and passes the root to
 * bind, which looks up nineteen children by id and stops at the first absent one with an exception
 * naming it. The root is stored twice, once as rootView for getRoot and once as fraInfoSvDetails,
 * so both fields refer to the same scroll view.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class FraInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView actInfoTTtlAddress;

  @NonNull
  public final TextView actInfoTTtlHours;

  @NonNull
  public final TextView actInfoTTtlTel;

  @NonNull
  public final TextView actInfoTTxtAddress;

  @NonNull
  public final TextView actInfoTTxtTel;

  /**
   * Day fields pair up by number: actInfoTtlDayN and actInfoTxtDayN share the index N from 1 to 7,
   * matching ids act_info_ttl_day_N and act_info_txt_day_N.
   */
  @NonNull
  public final TextView actInfoTtlDay1;

  @NonNull
  public final TextView actInfoTtlDay2;

  @NonNull
  public final TextView actInfoTtlDay3;

  @NonNull
  public final TextView actInfoTtlDay4;

  @NonNull
  public final TextView actInfoTtlDay5;

  @NonNull
  public final TextView actInfoTtlDay6;

  @NonNull
  public final TextView actInfoTtlDay7;

  @NonNull
  public final TextView actInfoTxtDay1;

  @NonNull
  public final TextView actInfoTxtDay2;

  @NonNull
  public final TextView actInfoTxtDay3;

  @NonNull
  public final TextView actInfoTxtDay4;

  @NonNull
  public final TextView actInfoTxtDay5;

  @NonNull
  public final TextView actInfoTxtDay6;

  @NonNull
  public final TextView actInfoTxtDay7;

  /**
   * Not a looked-up child: bind sets it from the root itself.
   */
  @NonNull
  public final NestedScrollView fraInfoSvDetails;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no child field is null.
   */
  private FraInfoDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView actInfoTTtlAddress, @NonNull TextView actInfoTTtlHours,
      @NonNull TextView actInfoTTtlTel, @NonNull TextView actInfoTTxtAddress,
      @NonNull TextView actInfoTTxtTel, @NonNull TextView actInfoTtlDay1,
      @NonNull TextView actInfoTtlDay2, @NonNull TextView actInfoTtlDay3,
      @NonNull TextView actInfoTtlDay4, @NonNull TextView actInfoTtlDay5,
      @NonNull TextView actInfoTtlDay6, @NonNull TextView actInfoTtlDay7,
      @NonNull TextView actInfoTxtDay1, @NonNull TextView actInfoTxtDay2,
      @NonNull TextView actInfoTxtDay3, @NonNull TextView actInfoTxtDay4,
      @NonNull TextView actInfoTxtDay5, @NonNull TextView actInfoTxtDay6,
      @NonNull TextView actInfoTxtDay7, @NonNull NestedScrollView fraInfoSvDetails) {
    this.rootView = rootView;
    this.actInfoTTtlAddress = actInfoTTtlAddress;
    this.actInfoTTtlHours = actInfoTTtlHours;
    this.actInfoTTtlTel = actInfoTTtlTel;
    this.actInfoTTxtAddress = actInfoTTxtAddress;
    this.actInfoTTxtTel = actInfoTTxtTel;
    this.actInfoTtlDay1 = actInfoTtlDay1;
    this.actInfoTtlDay2 = actInfoTtlDay2;
    this.actInfoTtlDay3 = actInfoTtlDay3;
    this.actInfoTtlDay4 = actInfoTtlDay4;
    this.actInfoTtlDay5 = actInfoTtlDay5;
    this.actInfoTtlDay6 = actInfoTtlDay6;
    this.actInfoTtlDay7 = actInfoTtlDay7;
    this.actInfoTxtDay1 = actInfoTxtDay1;
    this.actInfoTxtDay2 = actInfoTxtDay2;
    this.actInfoTxtDay3 = actInfoTxtDay3;
    this.actInfoTxtDay4 = actInfoTxtDay4;
    this.actInfoTxtDay5 = actInfoTxtDay5;
    this.actInfoTxtDay6 = actInfoTxtDay6;
    this.actInfoTxtDay7 = actInfoTxtDay7;
    this.fraInfoSvDetails = fraInfoSvDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached separately below.
    View root = inflater.inflate(R.layout.fra_info_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraInfoDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Nineteen lookups run in declaration order: the five address, hours and telephone views, then
    // day titles 1 to 7, then day texts 1 to 7. Example: if only act_info_txt_day_3 is absent, the
    // fifteenth lookup (5 + 7 + 3) returns null, id keeps that view's id, and day texts 4 to 7 are
    // never searched.
    missingId: {
      id = R.id.act_info_t_ttl_address;
      TextView actInfoTTtlAddress = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTTtlAddress == null) {
        break missingId;
      }

      id = R.id.act_info_t_ttl_hours;
      TextView actInfoTTtlHours = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTTtlHours == null) {
        break missingId;
      }

      id = R.id.act_info_t_ttl_tel;
      TextView actInfoTTtlTel = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTTtlTel == null) {
        break missingId;
      }

      id = R.id.act_info_t_txt_address;
      TextView actInfoTTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTTxtAddress == null) {
        break missingId;
      }

      id = R.id.act_info_t_txt_tel;
      TextView actInfoTTxtTel = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTTxtTel == null) {
        break missingId;
      }

      id = R.id.act_info_ttl_day_1;
      TextView actInfoTtlDay1 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTtlDay1 == null) {
        break missingId;
      }

      id = R.id.act_info_ttl_day_2;
      TextView actInfoTtlDay2 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTtlDay2 == null) {
        break missingId;
      }

      id = R.id.act_info_ttl_day_3;
      TextView actInfoTtlDay3 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTtlDay3 == null) {
        break missingId;
      }

      id = R.id.act_info_ttl_day_4;
      TextView actInfoTtlDay4 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTtlDay4 == null) {
        break missingId;
      }

      id = R.id.act_info_ttl_day_5;
      TextView actInfoTtlDay5 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTtlDay5 == null) {
        break missingId;
      }

      id = R.id.act_info_ttl_day_6;
      TextView actInfoTtlDay6 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTtlDay6 == null) {
        break missingId;
      }

      id = R.id.act_info_ttl_day_7;
      TextView actInfoTtlDay7 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTtlDay7 == null) {
        break missingId;
      }

      id = R.id.act_info_txt_day_1;
      TextView actInfoTxtDay1 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTxtDay1 == null) {
        break missingId;
      }

      id = R.id.act_info_txt_day_2;
      TextView actInfoTxtDay2 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTxtDay2 == null) {
        break missingId;
      }

      id = R.id.act_info_txt_day_3;
      TextView actInfoTxtDay3 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTxtDay3 == null) {
        break missingId;
      }

      id = R.id.act_info_txt_day_4;
      TextView actInfoTxtDay4 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTxtDay4 == null) {
        break missingId;
      }

      id = R.id.act_info_txt_day_5;
      TextView actInfoTxtDay5 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTxtDay5 == null) {
        break missingId;
      }

      id = R.id.act_info_txt_day_6;
      TextView actInfoTxtDay6 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTxtDay6 == null) {
        break missingId;
      }

      id = R.id.act_info_txt_day_7;
      TextView actInfoTxtDay7 = ViewBindings.findChildViewById(rootView, id);
      if (actInfoTxtDay7 == null) {
        break missingId;
      }

      // The scroll view is the root, so it is taken by cast rather than searched for; a root of
      // another type throws ClassCastException here, before any binding is built.
      NestedScrollView fraInfoSvDetails = (NestedScrollView) rootView;

      // rootView and fraInfoSvDetails both receive the same cast root.
      return new FraInfoDetailsBinding((NestedScrollView) rootView, actInfoTTtlAddress,
          actInfoTTtlHours, actInfoTTtlTel, actInfoTTxtAddress, actInfoTTxtTel, actInfoTtlDay1,
          actInfoTtlDay2, actInfoTtlDay3, actInfoTtlDay4, actInfoTtlDay5, actInfoTtlDay6,
          actInfoTtlDay7, actInfoTxtDay1, actInfoTxtDay2, actInfoTxtDay3, actInfoTxtDay4,
          actInfoTxtDay5, actInfoTxtDay6, actInfoTxtDay7, fraInfoSvDetails);
    }
    // Reached only through a break; id is the last one assigned, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
