/*
 * Wraps the child debugging layout, which has no bound children. Only its root FrameLayout is
 * held. bind checks for null and casts, so it works for any FrameLayout root.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class ContentActChildDebuggingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentActChildDebuggingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActChildDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActChildDebuggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_act_child_debugging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActChildDebuggingBinding bind(@NonNull View rootView) {
    // The only failure check, since no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ContentActChildDebuggingBinding((FrameLayout) rootView);
  }
}
