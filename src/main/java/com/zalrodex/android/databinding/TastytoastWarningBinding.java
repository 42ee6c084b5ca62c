/*
 * Holds typed references to the views of the tastytoast_warning layout: a LinearLayout root, two
 * nested LinearLayouts, the message TextView and a WarningToastView. Either inflate overload ends
 * in bind, which resolves the four children by ID in a fixed order before building the holder. The
 * first child that cannot be found stops the search and is named in the exception.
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
import com.zalrodex.android.utils.tastytoast.WarningToastView;

public final class TastytoastWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView toastMessage;

  @NonNull
  public final WarningToastView warningView;

  private TastytoastWarningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView toastMessage, @NonNull WarningToastView warningView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.toastMessage = toastMessage;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastytoastWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastytoastWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view is returned instead of the parent; the manual
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tastytoast_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastytoastWarningBinding bind(@NonNull View rootView) {
    int id;
    // For example, if base_layout, linearLayout and toastMessage are found but warningView is not,
    // the break leaves id at R.id.warningView for the message.
    missingId: {
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by cast, which throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      id = R.id.warningView;
      WarningToastView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      return new TastytoastWarningBinding((LinearLayout) rootView, baseLayout, linearLayout,
          rootLayout, toastMessage, warningView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
