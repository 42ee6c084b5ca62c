/*
 * Binds the act_child_posts layout to typed fields: a LinearLayout root and the child with id
 * statusBarSpacer. Each inflate overload inflates the layout and passes the root to bind. bind
 * either returns the holder or throws with the resource name of the child it could not find.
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

public final class ActChildPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View statusBarSpacer;

  private ActChildPostsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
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
  public static ActChildPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChildPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving the view unattached here keeps the layout root as the value passed to bind. When
    // attachToParent is true, parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.act_child_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChildPostsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root doubles as content; both fields point at the same LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        // Skips the return and lands on the throw, with id holding the missing view's id.
        break missingId;
      }

      return new ActChildPostsBinding((LinearLayout) rootView, content, statusBarSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
