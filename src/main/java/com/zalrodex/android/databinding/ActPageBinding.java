/*
 * Wraps the act_page layout, whose LinearLayout root is exposed both as the root and as content,
 * along with the view whose id is statusBarSpacer. Both inflate overloads end in bind. bind looks
 * the spacer up under the root and either returns a binding or throws an exception naming the id
 * that was not found.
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

public final class ActPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View statusBarSpacer;

  /**
   * Private, so instances come only from bind, which has already found the spacer.
   */
  private ActPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull View statusBarSpacer) {
    this.rootView = rootView;
    this.content = content;
    this.statusBarSpacer = statusBarSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. An attachToParent of
    // true then needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPageBinding bind(@NonNull View rootView) {
    // The root doubles as content, so both fields hold the same LinearLayout, and a root of any
    // other type fails this cast.
    LinearLayout content = (LinearLayout) rootView;

    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, where id
    // still holds the id that was not found.
    missingId: {
      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      return new ActPageBinding((LinearLayout) rootView, content, statusBarSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
