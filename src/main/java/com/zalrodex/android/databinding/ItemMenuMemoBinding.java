/*
 * Binds the item_menu_memo layout, a LinearLayout root with two plain Views, an inner LinearLayout
 * and a TextView. inflate builds the views and hands the root to bind, which looks up the arrow,
 * info, main layout and text by id in that order. bind returns a binding when all four are found
 * and otherwise throws a NullPointerException naming the first missing id.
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

public final class ItemMenuMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemMenuMemoArrow;

  @NonNull
  public final View itemMenuMemoInfo;

  @NonNull
  public final LinearLayout itemMenuMemoLayMain;

  @NonNull
  public final TextView itemMenuMemoTTxt;

  private ItemMenuMemoBinding(@NonNull LinearLayout rootView, @NonNull View itemMenuMemoArrow,
      @NonNull View itemMenuMemoInfo, @NonNull LinearLayout itemMenuMemoLayMain,
      @NonNull TextView itemMenuMemoTTxt) {
    this.rootView = rootView;
    this.itemMenuMemoArrow = itemMenuMemoArrow;
    this.itemMenuMemoInfo = itemMenuMemoInfo;
    this.itemMenuMemoLayMain = itemMenuMemoLayMain;
    this.itemMenuMemoTTxt = itemMenuMemoTTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the optional attach happens in the branch below.
    View root = inflater.inflate(R.layout.item_menu_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMemoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_menu_memo_arrow;
      View itemMenuMemoArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuMemoArrow == null) {
        break missingId;
      }

      id = R.id.item_menu_memo_info;
      // Typed only as View, so a view of any class with this id is accepted.
      View itemMenuMemoInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuMemoInfo == null) {
        break missingId;
      }

      id = R.id.item_menu_memo_lay_main;
      LinearLayout itemMenuMemoLayMain = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuMemoLayMain == null) {
        break missingId;
      }

      id = R.id.item_menu_memo_t_txt;
      TextView itemMenuMemoTTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuMemoTTxt == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all fields are non-null, but the root must still
      // be a LinearLayout for the cast.
      return new ItemMenuMemoBinding((LinearLayout) rootView, itemMenuMemoArrow, itemMenuMemoInfo,
          itemMenuMemoLayMain, itemMenuMemoTTxt);
    }
    // If two views are missing, say info and text, the message names item_menu_memo_info because
    // its break comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
