/*
 * Binds a not-found panel whose LinearLayout root holds a Lottie animation and a text view.
 * inflate builds the tree from inc_shops_not_found and passes it to bind, which looks up the
 * animation and then the text. Bind stores the root twice: as the private rootView and as the
 * public layNotFound field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodex.android.R;

public final class IncShopsNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView aniNotFound;

  @NonNull
  public final LinearLayout layNotFound;

  @NonNull
  public final TextView tNotFound;

  private IncShopsNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView aniNotFound, @NonNull LinearLayout layNotFound,
      @NonNull TextView tNotFound) {
    this.rootView = rootView;
    this.aniNotFound = aniNotFound;
    this.layNotFound = layNotFound;
    this.tNotFound = tNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncShopsNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncShopsNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_shops_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncShopsNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ani_not_found;
      // If the animation is absent, id still holds ani_not_found at the break, so the message
      // names it and the text view is never searched.
      LottieAnimationView aniNotFound = ViewBindings.findChildViewById(rootView, id);
      if (aniNotFound == null) {
        break missingId;
      }

      // Taken directly from the root, since lookups only search below it. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layNotFound = (LinearLayout) rootView;

      id = R.id.t_not_found;
      TextView tNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tNotFound == null) {
        break missingId;
      }

      // The same root object fills both the rootView and layNotFound parameters.
      return new IncShopsNotFoundBinding((LinearLayout) rootView, aniNotFound, layNotFound,
          tNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
