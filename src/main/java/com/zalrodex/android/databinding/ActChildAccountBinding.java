/*
 * Holds typed references to the act_child_account layout: a LinearLayout root and a child view
 * with id statusBarSpacer. Both inflate overloads inflate the layout and pass its root to bind,
 * which either builds the holder or throws naming the id it could not find.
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

public final class ActChildAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View statusBarSpacer;

  private ActChildAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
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
  public static ActChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; when attachToParent is
    // true, the root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChildAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // content is the root view under a second name, so content and getRoot() return the same
      // LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        // Jumps past the return to the throw below, where id still holds the id that was not
        // found.
        break missingId;
      }

      return new ActChildAccountBinding((LinearLayout) rootView, content, statusBarSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
