/*
 * Binds the content_act_page layout into one object that holds typed references to its root frame,
 * a SmoothProgressBar and a WebView. Both inflate methods end in bind, and bind can also be called
 * directly on an existing view tree. bind resolves every reference once, so the final fields never
 * change afterwards, and a missing view stops construction instead of leaving a null field.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ContentActPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actPostScroller;

  @NonNull
  public final SmoothProgressBar pBar;

  @NonNull
  public final WebView wv;

  private ContentActPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actPostScroller, @NonNull SmoothProgressBar pBar, @NonNull WebView wv) {
    this.rootView = rootView;
    this.actPostScroller = actPostScroller;
    this.pBar = pBar;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching
    // happens by hand below. Passing attachToParent as true with a null parent therefore throws at
    // addView.
    View root = inflater.inflate(R.layout.content_act_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActPageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID it just tried, so
    // the exception below names that view. For example, if p_bar is found but wv is not, the
    // message names wv.
    missingId: {
      // This cast has no check, so a root that is not a FrameLayout throws ClassCastException
      // before any lookup runs.
      FrameLayout actPostScroller = (FrameLayout) rootView;

      id = R.id.p_bar;
      SmoothProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ContentActPageBinding((FrameLayout) rootView, actPostScroller, pBar, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
