/*
 * Wraps the act_shop layout, whose single FrameLayout root is also exposed as content. The inflate
 * overloads inflate without attaching, add the root to the parent when asked, and then bind.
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

public final class ActShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActShopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShopBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the message rootView,
    // before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed, so any FrameLayout root binds, and a root of another type fails
    // this cast.
    FrameLayout content = (FrameLayout) rootView;

    return new ActShopBinding((FrameLayout) rootView, content);
  }
}
