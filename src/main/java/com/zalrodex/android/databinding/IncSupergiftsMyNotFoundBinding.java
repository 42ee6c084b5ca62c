/*
 * Binds the not-found panel from inc_supergifts_my_not_found, a ConstraintLayout root containing a
 * Lottie animation and a text view. inflate builds the view and passes it to bind. Bind checks the
 * two children in order, reuses the root as layNotFound, and only then builds the binding, so
 * every field is non-null.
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

public final class IncSupergiftsMyNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aniNotFound;

  /**
   * Points at the root view, not at a child; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout layNotFound;

  @NonNull
  public final TextView tNotFound;

  private IncSupergiftsMyNotFoundBinding(@NonNull ConstraintLayout rootView,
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
  public static IncSupergiftsMyNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncSupergiftsMyNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attachment happens in the next step, so during inflation
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.inc_supergifts_my_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncSupergiftsMyNotFoundBinding bind(@NonNull View rootView) {
    // Every path to the throw below sets id first, so the reported name always matches a lookup
    // that returned null.
    int id;
    missingId: {
      id = R.id.ani_not_found;
      LottieAnimationView aniNotFound = ViewBindings.findChildViewById(rootView, id);
      if (aniNotFound == null) {
        break missingId;
      }

      ConstraintLayout layNotFound = (ConstraintLayout) rootView;

      id = R.id.t_not_found;
      TextView tNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tNotFound == null) {
        break missingId;
      }

      return new IncSupergiftsMyNotFoundBinding((ConstraintLayout) rootView, aniNotFound,
          layNotFound, tNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
