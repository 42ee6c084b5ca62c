/*
 * Holds typed references to the views of the tastytoast_info layout: a LinearLayout root, two
 * nested LinearLayouts, an InfoToastView and the message TextView. Both inflate overloads hand the
 * new view to bind, which finds the four children in a fixed order and builds the holder only when
 * all exist. The first missing child ends the lookup with an exception naming its resource.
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
import com.zalrodex.android.utils.tastytoast.InfoToastView;

public final class TastytoastInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final InfoToastView infoView;

  /**
   * Identical to rootView; bind fills both from the same cast root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView toastMessage;

  private TastytoastInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull LinearLayout errorViewLayout, @NonNull InfoToastView infoView,
      @NonNull LinearLayout rootLayout, @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.errorViewLayout = errorViewLayout;
    this.infoView = infoView;
    this.rootLayout = rootLayout;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastytoastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastytoastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new view, not the parent; adding it is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tastytoast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastytoastInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup; for example, a missing infoView leaves id at
    // R.id.infoView and skips the toastMessage search.
    missingId: {
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      LinearLayout errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }

      id = R.id.infoView;
      InfoToastView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // findChildViewById searches descendants only, so the root comes from a cast, which throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new TastytoastInfoBinding((LinearLayout) rootView, baseLayout, errorViewLayout,
          infoView, rootLayout, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
