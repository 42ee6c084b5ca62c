/*
 * Holds typed references to the views of the tastytoast_error layout: a LinearLayout root, two
 * nested LinearLayouts, an ErrorToastView and the message TextView. inflate always finishes in
 * bind, which finds the four children by ID one after another and only then builds the holder. A
 * missing child stops the search and is reported by resource name in the exception.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.tastytoast.ErrorToastView;

public final class TastytoastErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ErrorToastView errorView;

  @NonNull
  public final LinearLayout errorViewLayout;

  /**
   * Points at the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView toastMessage;

  private TastytoastErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull ErrorToastView errorView, @NonNull LinearLayout errorViewLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.errorView = errorView;
    this.errorViewLayout = errorViewLayout;
    this.rootLayout = rootLayout;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastytoastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastytoastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated view because attachToRoot is false; parent only supplies
    // layout params here, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.tastytoast_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastytoastErrorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so breaking out names exactly the view
    // that was null.
    missingId: {
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorToastView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      LinearLayout errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast instead; a root of
      // any other type throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new TastytoastErrorBinding((LinearLayout) rootView, baseLayout, errorView,
          errorViewLayout, rootLayout, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
