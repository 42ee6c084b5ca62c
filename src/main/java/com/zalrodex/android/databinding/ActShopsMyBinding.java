/*
 * Holds typed references to the act_shops_my layout's views. Its root LinearLayout also serves as
 * the content field. inflate builds the layout detached and can add it to a parent. bind then
 * looks up each required child by id and binds the nested content layout through its own binding
 * class. A missing child ends in a NullPointerException that names the resource.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ActShopsMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ContentActShopsMyBinding contentActShopsMy;

  @NonNull
  public final View statusBarSpacer;

  private ActShopsMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ContentActShopsMyBinding contentActShopsMy, @NonNull View statusBarSpacer) {
    this.rootView = rootView;
    this.content = content;
    this.contentActShopsMy = contentActShopsMy;
    this.statusBarSpacer = statusBarSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShopsMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShopsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout's own root rather
    // than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_shops_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShopsMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as content; a non-LinearLayout root throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.content_act_shops_my;
      View contentActShopsMy = ViewBindings.findChildViewById(rootView, id);
      if (contentActShopsMy == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view exception.
      ContentActShopsMyBinding binding_contentActShopsMy = ContentActShopsMyBinding.bind(contentActShopsMy);

      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      return new ActShopsMyBinding((LinearLayout) rootView, content, binding_contentActShopsMy,
          statusBarSpacer);
    }
    // id still holds the lookup that failed. For example, if the content view is found but the
    // spacer is not, the spacer's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
