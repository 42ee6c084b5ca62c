/*
 * Binds a FrameLayout that must hold a SquareImageView with id i_photo_logo. Callers either
 * inflate R.layout.item_photo_logo through one of the two inflate overloads, both of which end in
 * bind, or call bind on a view they already have. A missing image view ends in a
 * NullPointerException that names its id.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.SquareImageView;

public final class ItemPhotoLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView iPhotoLogo;

  private ItemPhotoLogoBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView iPhotoLogo) {
    this.rootView = rootView;
    this.iPhotoLogo = iPhotoLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters here; attaching happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_photo_logo;
      SquareImageView iPhotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (iPhotoLogo == null) {
        break missingId;
      }

      return new ItemPhotoLogoBinding((FrameLayout) rootView, iPhotoLogo);
    }
    // Reached only after the lookup misses; id still holds i_photo_logo, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
