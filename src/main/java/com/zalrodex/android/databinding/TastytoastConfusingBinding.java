/*
 * Holds typed references to the views of the tastytoast_confusing layout: three LinearLayouts, a
 * ConfusingToastView and the message TextView. inflate always delegates to bind, which finds the
 * four children by ID in a fixed order and then builds the holder. If any is absent it throws with
 * the resource name of the first one missing, so a returned binding has every field set.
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
import com.zalrodex.android.utils.tastytoast.ConfusingToastView;

public final class TastytoastConfusingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ConfusingToastView confusingView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the same LinearLayout as rootView; the root gets no separate lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView toastMessage;

  private TastytoastConfusingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull ConfusingToastView confusingView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.confusingView = confusingView;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastytoastConfusingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastytoastConfusingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is returned because attachToRoot is false; when
    // attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.tastytoast_confusing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastytoastConfusingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id naming the view that failed, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.confusingView;
      ConfusingToastView confusingView = ViewBindings.findChildViewById(rootView, id);
      if (confusingView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new TastytoastConfusingBinding((LinearLayout) rootView, baseLayout, confusingView,
          linearLayout, rootLayout, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
