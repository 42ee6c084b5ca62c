/*
 * Binds inc_actionbar_logo, a LinearLayout root that holds one logo image. bind requires the image
 * child and reuses the root as actionbarLayLogo, so that field and getRoot refer to the same
 * layout. inflate creates the view tree and passes it to bind.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class IncActionbarLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionbarImgLogo;

  @NonNull
  public final LinearLayout actionbarLayLogo;

  private IncActionbarLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionbarImgLogo, @NonNull LinearLayout actionbarLayLogo) {
    this.rootView = rootView;
    this.actionbarImgLogo = actionbarImgLogo;
    this.actionbarLayLogo = actionbarLayLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then adds the root when asked. A
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.inc_actionbar_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is the only child looked up, so it is the only id the error can name.
      id = R.id.actionbar_img_logo;
      ImageView actionbarImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (actionbarImgLogo == null) {
        break missingId;
      }

      // The logo container is the root itself, so no lookup is needed. A non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout actionbarLayLogo = (LinearLayout) rootView;

      return new IncActionbarLogoBinding((LinearLayout) rootView, actionbarImgLogo, actionbarLayLogo);
    }
    // Reached only through the break, with id still set to the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
