/*
 * Wraps the item_menu_ctg layout, a single TextView that serves both as the root and as
 * itemMenuCtgTTtl. inflate creates it from the layout, and bind checks it for null, casts it and
 * stores it in both places.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class ItemMenuCtgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemMenuCtgTTtl;

  private ItemMenuCtgBinding(@NonNull TextView rootView, @NonNull TextView itemMenuCtgTTtl) {
    this.rootView = rootView;
    this.itemMenuCtgTTtl = itemMenuCtgTTtl;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCtgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCtgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_ctg, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCtgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView makes this cast throw ClassCastException.
    TextView itemMenuCtgTTtl = (TextView) rootView;

    return new ItemMenuCtgBinding((TextView) rootView, itemMenuCtgTTtl);
  }
}
