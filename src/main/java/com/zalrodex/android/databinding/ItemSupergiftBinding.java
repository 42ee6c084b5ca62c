/*
 * Holds typed references to the views of the item_supergift layout, a card that contains a frame
 * and an image. Both inflate overloads end in bind, which looks up each required child in turn and
 * builds the holder only when all are found. Otherwise it throws, so no caller ever sees a partly
 * filled binding.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ItemSupergiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since the layout's root is itself the card.
   */
  @NonNull
  public final CardView supergiftCard;

  @NonNull
  public final FrameLayout supergiftFrame;

  @NonNull
  public final ImageView supergiftImg;

  private ItemSupergiftBinding(@NonNull CardView rootView, @NonNull CardView supergiftCard,
      @NonNull FrameLayout supergiftFrame, @NonNull ImageView supergiftImg) {
    this.rootView = rootView;
    this.supergiftCard = supergiftCard;
    this.supergiftFrame = supergiftFrame;
    this.supergiftImg = supergiftImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupergiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupergiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new view rather than the parent, while parent
    // still supplies the layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_supergift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupergiftBinding bind(@NonNull View rootView) {
    CardView supergiftCard = (CardView) rootView;

    FrameLayout supergiftFrame;
    ImageView supergiftImg;

    int id;
    // id keeps the last ID tried, so a break reports the first missing child in lookup order.
    missingId: {
      id = R.id.supergift_frame;
      supergiftFrame = ViewBindings.findChildViewById(rootView, id);
      if (supergiftFrame == null) {
        break missingId;
      }

      id = R.id.supergift_img;
      supergiftImg = ViewBindings.findChildViewById(rootView, id);
      if (supergiftImg == null) {
        break missingId;
      }

      return new ItemSupergiftBinding((CardView) rootView, supergiftCard, supergiftFrame,
          supergiftImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
