/*
 * Gives typed access to the act_child_nfc_write layout, whose LinearLayout root must contain a
 * view with id statusBarSpacer. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves that child and builds the holder, or throws with the missing id's resource
 * name.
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

public final class ActChildNfcWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View statusBarSpacer;

  private ActChildNfcWriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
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
  public static ActChildNfcWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChildNfcWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root itself. attachToParent true
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.act_child_nfc_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChildNfcWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // content is simply the root cast to LinearLayout, so it and getRoot() refer to the same
      // view.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        // A missing child breaks out to the throw below, and id tells it which view was absent.
        break missingId;
      }

      return new ActChildNfcWriteBinding((LinearLayout) rootView, content, statusBarSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
