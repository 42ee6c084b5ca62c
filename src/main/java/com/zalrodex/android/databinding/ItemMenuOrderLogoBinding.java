/*
 * Binds a FrameLayout that must contain a SquareImageView with id item_menu_order_shop_logo.
 * inflate builds the view from R.layout.item_menu_order_logo and passes it to bind. bind returns
 * the binding, or throws NullPointerException naming the id when the image view is absent.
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

public final class ItemMenuOrderLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView itemMenuOrderShopLogo;

  private ItemMenuOrderLogoBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView itemMenuOrderShopLogo) {
    this.rootView = rootView;
    this.itemMenuOrderShopLogo = itemMenuOrderShopLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuOrderLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOrderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the following step rather than to the inflater, and that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_order_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuOrderLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_menu_order_shop_logo;
      SquareImageView itemMenuOrderShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuOrderShopLogo == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException, while a missing child falls through to the error below.
      return new ItemMenuOrderLogoBinding((FrameLayout) rootView, itemMenuOrderShopLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
