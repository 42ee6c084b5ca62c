/*
 * Binds the item_menu_item_attribute layout, a LinearLayout root holding an ImageView and a
 * TextView. inflate creates the view and passes it to bind. bind looks up the icon first and the
 * text second, then returns a binding with both or throws naming the missing id.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ItemMenuItemAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAttributeIcon;

  @NonNull
  public final TextView itemAttributeTTxt;

  private ItemMenuItemAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAttributeIcon, @NonNull TextView itemAttributeTTxt) {
    this.rootView = rootView;
    this.itemAttributeIcon = itemAttributeIcon;
    this.itemAttributeTTxt = itemAttributeTTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToParent decides below whether the root is
    // actually added.
    View root = inflater.inflate(R.layout.item_menu_item_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemAttributeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_attribute_icon;
      // Returns null when no view below the root has this id, and a view with this id that is not
      // an ImageView would fail the cast on assignment.
      ImageView itemAttributeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAttributeIcon == null) {
        break missingId;
      }

      id = R.id.item_attribute_t_txt;
      TextView itemAttributeTTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemAttributeTTxt == null) {
        break missingId;
      }

      return new ItemMenuItemAttributeBinding((LinearLayout) rootView, itemAttributeIcon,
          itemAttributeTTxt);
    }
    // If both children are absent, the icon's id is the one named, since its lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
