/*
 * Holds typed references to the views of the tastytoast_success layout: a LinearLayout root, two
 * nested LinearLayouts, a SuccessToastView and the message TextView. inflate delegates to bind,
 * which checks the four children one by one and builds the holder only after every one is found.
 * Otherwise it throws with the resource name of the first child missing.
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
import com.zalrodex.android.utils.tastytoast.SuccessToastView;

public final class TastytoastSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same LinearLayout as rootView, set from the root by cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuccessToastView successView;

  @NonNull
  public final TextView toastMessage;

  private TastytoastSuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout rootLayout,
      @NonNull SuccessToastView successView, @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.successView = successView;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastytoastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastytoastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the new view rather than the parent while still
    // using parent for layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tastytoast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastytoastSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which missing view is reported: id holds the last ID tried when a
    // break jumps to the exception.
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

      // The root is not searched by findChildViewById, so it is cast here; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.successView;
      SuccessToastView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new TastytoastSuccessBinding((LinearLayout) rootView, baseLayout, linearLayout,
          rootLayout, successView, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
