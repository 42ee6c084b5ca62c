/*
 * Inflates or wraps dlg_message, a LinearLayout with a single required text view. The inflate
 * overloads funnel into bind, which returns the binding or throws a NullPointerException naming
 * t_txt when it is absent.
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

public final class DlgMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tTxt;

  private DlgMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tTxt) {
    this.rootView = rootView;
    this.tTxt = tTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only borrows its layout params; addView below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only this root's children, so other layouts that use t_txt do not
      // collide with this one.
      id = R.id.t_txt;
      TextView tTxt = ViewBindings.findChildViewById(rootView, id);
      if (tTxt == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new DlgMessageBinding((LinearLayout) rootView, tTxt);
    }
    // getResourceName maps the failed id back to its package:id/t_txt name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
