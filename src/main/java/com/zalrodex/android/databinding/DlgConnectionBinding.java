/*
 * Inflates or wraps dlg_connection, a LinearLayout holding one required text view. The inflate
 * overloads end in bind. bind either returns the binding or throws a NullPointerException naming
 * the missing view.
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

public final class DlgConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tTxt;

  private DlgConnectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tTxt) {
    this.rootView = rootView;
    this.tTxt = tTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgConnectionBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after a break the message names the view that was not
    // found.
    int id;
    missingId: {
      // Other dialogs look up the same t_txt id; the search is limited to this root's children, so
      // those layouts do not interfere.
      id = R.id.t_txt;
      TextView tTxt = ViewBindings.findChildViewById(rootView, id);
      if (tTxt == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new DlgConnectionBinding((LinearLayout) rootView, tTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
