/*
 * Keeps typed references to the act_child_post layout's LinearLayout root and its statusBarSpacer
 * child. Both inflate overloads inflate the layout and forward its root to bind, which fails with
 * a NullPointerException naming the resource when the child is absent.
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

public final class ActChildPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View statusBarSpacer;

  private ActChildPostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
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
  public static ActChildPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. A true
    // attachToParent adds that root afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.act_child_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChildPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // content is the root itself, not a looked-up child, so content and getRoot() are identical.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        // Breaks to the throw after the block, where id still names the view that could not be
        // found.
        break missingId;
      }

      return new ActChildPostBinding((LinearLayout) rootView, content, statusBarSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
