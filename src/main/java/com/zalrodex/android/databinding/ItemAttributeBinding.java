/*
 * Binds an attribute row: a LinearLayout root holding an icon and a text view. The inflate methods
 * build it from item_attribute and call bind, which resolves the icon first and the text second.
 * The binding is constructed only after both are found; otherwise an exception reports the first
 * missing one.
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

public final class ItemAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDlgAttributeIcon;

  @NonNull
  public final TextView itemDlgAttributeTTxt;

  /**
   * Private, so instances come only from bind, which ensures each argument was found.
   */
  private ItemAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDlgAttributeIcon, @NonNull TextView itemDlgAttributeTTxt) {
    this.rootView = rootView;
    this.itemDlgAttributeIcon = itemDlgAttributeIcon;
    this.itemDlgAttributeTTxt = itemDlgAttributeTTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped, so a caller that adds it to a
    // container later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_dlg_attribute_icon;
      ImageView itemDlgAttributeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDlgAttributeIcon == null) {
        break missingId;
      }

      id = R.id.item_dlg_attribute_t_txt;
      TextView itemDlgAttributeTTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDlgAttributeTTxt == null) {
        break missingId;
      }

      return new ItemAttributeBinding((LinearLayout) rootView, itemDlgAttributeIcon,
          itemDlgAttributeTTxt);
    }
    // For example, if the icon is missing, the message names item_dlg_attribute_icon and the text
    // view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
