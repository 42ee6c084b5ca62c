/*
 * Holds typed references to the post detail layout under a ScrollView root: an image, title and
 * date texts, a progress bar and a WebView. The root is also exposed as actPostScroller. bind
 * looks each child up by id in a fixed order. It throws a NullPointerException with the resource
 * name of the first one missing.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ContentActChildPostBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView actPostImage;

  @NonNull
  public final ScrollView actPostScroller;

  @NonNull
  public final TextView actPostTTtlTitle;

  @NonNull
  public final TextView actPostTTxtDate;

  @NonNull
  public final SmoothProgressBar pBar;

  @NonNull
  public final WebView wv;

  private ContentActChildPostBinding(@NonNull ScrollView rootView,
      @NonNull ImageView actPostImage, @NonNull ScrollView actPostScroller,
      @NonNull TextView actPostTTtlTitle, @NonNull TextView actPostTTxtDate,
      @NonNull SmoothProgressBar pBar, @NonNull WebView wv) {
    this.rootView = rootView;
    this.actPostImage = actPostImage;
    this.actPostScroller = actPostScroller;
    this.actPostTTtlTitle = actPostTTtlTitle;
    this.actPostTTxtDate = actPostTTxtDate;
    this.pBar = pBar;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActChildPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActChildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root passed to bind is the ScrollView itself and not a parent.
    View root = inflater.inflate(R.layout.content_act_child_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActChildPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked before the root is used as the scroller, so a missing image is
      // reported ahead of any later view.
      id = R.id.act_post_image;
      ImageView actPostImage = ViewBindings.findChildViewById(rootView, id);
      if (actPostImage == null) {
        break missingId;
      }

      // The scroller is the root itself, not a child lookup, so it cannot be missing; a
      // non-ScrollView root throws ClassCastException.
      ScrollView actPostScroller = (ScrollView) rootView;

      id = R.id.act_post_t_ttl_title;
      TextView actPostTTtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (actPostTTtlTitle == null) {
        break missingId;
      }

      id = R.id.act_post_t_txt_date;
      TextView actPostTTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (actPostTTxtDate == null) {
        break missingId;
      }

      id = R.id.p_bar;
      SmoothProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.wv;
      // Last lookup; reaching past it means all five child views were found.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ContentActChildPostBinding((ScrollView) rootView, actPostImage, actPostScroller,
          actPostTTtlTitle, actPostTTxtDate, pBar, wv);
    }
    // Example: with the title present but the date view missing, id is the date id and that name
    // is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
