/*
 * Wraps the act_child_debugging layout in typed fields: a LinearLayout root and its
 * statusBarSpacer child. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the child and returns the holder, or throws a NullPointerException carrying the missing
 * view's resource name.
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

public final class ActChildDebuggingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View statusBarSpacer;

  private ActChildDebuggingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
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
  public static ActChildDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChildDebuggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. The optional addView
    // afterwards assumes a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_child_debugging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChildDebuggingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is done for content: it is the root cast again, so content and getRoot() are one
      // object.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        // Leaves the labeled block so control reaches the throw, with id still holding the
        // statusBarSpacer id.
        break missingId;
      }

      return new ActChildDebuggingBinding((LinearLayout) rootView, content, statusBarSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
