/*
 * Wraps a layout whose root is a single TextView, exposed both through getRoot and as a public
 * field. The inflate overloads create the view and delegate to bind, which only checks for null
 * and casts.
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

public final class ItemMenuOrderCtgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemMenuCtgTTtl;

  private ItemMenuOrderCtgBinding(@NonNull TextView rootView, @NonNull TextView itemMenuCtgTTtl) {
    this.rootView = rootView;
    this.itemMenuCtgTTtl = itemMenuCtgTTtl;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuOrderCtgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOrderCtgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when a parent is given, so the parent only
    // supplies layout parameters; the next step attaches, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_order_ctg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuOrderCtgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field are the same object, because the layout root is the text view; any other root
    // type fails this cast.
    TextView itemMenuCtgTTtl = (TextView) rootView;

    return new ItemMenuOrderCtgBinding((TextView) rootView, itemMenuCtgTTtl);
  }
}
