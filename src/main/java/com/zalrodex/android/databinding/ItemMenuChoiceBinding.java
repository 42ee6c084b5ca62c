/*
 * Wraps the item_menu_choice layout, whose root is a lone TextView that is also the
 * itemMenuChoiceTTtl field. inflate produces the view, and bind checks it for null, casts it and
 * stores it, so no child lookup is needed.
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

public final class ItemMenuChoiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemMenuChoiceTTtl;

  private ItemMenuChoiceBinding(@NonNull TextView rootView, @NonNull TextView itemMenuChoiceTTtl) {
    this.rootView = rootView;
    this.itemMenuChoiceTTtl = itemMenuChoiceTTtl;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuChoiceBinding bind(@NonNull View rootView) {
    // A null view fails here, before the cast below, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field are the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView itemMenuChoiceTTtl = (TextView) rootView;

    return new ItemMenuChoiceBinding((TextView) rootView, itemMenuChoiceTTtl);
  }
}
