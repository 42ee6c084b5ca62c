/*
 * Holds typed references to the views of the tastytoast_default layout: a LinearLayout root, two
 * nested LinearLayouts, a DefaultToastView and the message TextView. Either inflate overload ends
 * in bind, which resolves the four children in a fixed order before building the holder. The first
 * child not found aborts the lookup, and its resource name goes into the thrown exception.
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
import com.zalrodex.android.utils.tastytoast.DefaultToastView;

public final class TastytoastDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final DefaultToastView defaultView;

  @NonNull
  public final LinearLayout defaultViewLayout;

  /**
   * The same object as rootView, taken by cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView toastMessage;

  private TastytoastDefaultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull DefaultToastView defaultView, @NonNull LinearLayout defaultViewLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.defaultView = defaultView;
    this.defaultViewLayout = defaultViewLayout;
    this.rootLayout = rootLayout;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastytoastDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastytoastDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new view itself is returned with layout params from parent;
    // attaching is then done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.tastytoast_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastytoastDefaultBinding bind(@NonNull View rootView) {
    int id;
    // For example, if base_layout and defaultView are found but defaultViewLayout is not, id is
    // left at defaultViewLayout's ID and toastMessage is never searched.
    missingId: {
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.defaultView;
      DefaultToastView defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.defaultViewLayout;
      LinearLayout defaultViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultViewLayout == null) {
        break missingId;
      }

      // The root cannot be reached through findChildViewById, which looks only at descendants; the
      // cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new TastytoastDefaultBinding((LinearLayout) rootView, baseLayout, defaultView,
          defaultViewLayout, rootLayout, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
