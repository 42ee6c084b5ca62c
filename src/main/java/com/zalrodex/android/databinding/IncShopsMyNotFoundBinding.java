/*
 * Binds a not-found panel with a ConstraintLayout root that holds a Lottie animation and a text
 * view. The inflate methods build it from inc_shops_my_not_found and call bind, which finds the
 * animation and text below the root. Bind also exposes the root itself a second time as
 * layNotFound, and a missing child ends in an exception naming it.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodex.android.R;

public final class IncShopsMyNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aniNotFound;

  /**
   * Identical to rootView but public, alongside getRoot as a way to reach the root.
   */
  @NonNull
  public final ConstraintLayout layNotFound;

  @NonNull
  public final TextView tNotFound;

  private IncShopsMyNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aniNotFound, @NonNull ConstraintLayout layNotFound,
      @NonNull TextView tNotFound) {
    this.rootView = rootView;
    this.aniNotFound = aniNotFound;
    this.layNotFound = layNotFound;
    this.tNotFound = tNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopsMyNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopsMyNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_shops_my_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopsMyNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ani_not_found;
      LottieAnimationView aniNotFound = ViewBindings.findChildViewById(rootView, id);
      if (aniNotFound == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because the lookup helper searches only
      // below the root. This step cannot fail and does not change id.
      ConstraintLayout layNotFound = (ConstraintLayout) rootView;

      id = R.id.t_not_found;
      TextView tNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tNotFound == null) {
        break missingId;
      }

      return new IncShopsMyNotFoundBinding((ConstraintLayout) rootView, aniNotFound, layNotFound,
          tNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
