/*
 * Inflates or wraps dlg_register, a LinearLayout with one required title text view. The inflate
 * overloads call bind. bind returns the binding, or throws a NullPointerException naming
 * t_txt_dlg_title when that view cannot be found among the root's children.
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

public final class DlgRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tTxtDlgTitle;

  private DlgRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView tTxtDlgTitle) {
    this.rootView = rootView;
    this.tTxtDlgTitle = tTxtDlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater applies the parent's layout params without adding the view;
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Other dialog layouts use the same id; the lookup stays within this root, so there is no
      // clash.
      id = R.id.t_txt_dlg_title;
      TextView tTxtDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTxtDlgTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DlgRegisterBinding((LinearLayout) rootView, tTxtDlgTitle);
    }
    // Converts the failed id to its full resource name so the message identifies t_txt_dlg_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
