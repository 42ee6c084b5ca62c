/*
 * Inflates or wraps dlg_confirm and exposes its title and description text views, with a
 * LinearLayout as the root. inflate delegates to bind, which checks the description first and the
 * title second. When both are missing, only the description is reported, because the first failed
 * check leaves the block before the title is looked up.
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

public final class DlgConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tTxtDlgDesc;

  @NonNull
  public final TextView tTxtDlgTitle;

  private DlgConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tTxtDlgDesc,
      @NonNull TextView tTxtDlgTitle) {
    this.rootView = rootView;
    this.tTxtDlgDesc = tTxtDlgDesc;
    this.tTxtDlgTitle = tTxtDlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root has no layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only borrows the parent's layout params; a null parent
    // combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.dlg_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.t_txt_dlg_desc;
      TextView tTxtDlgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tTxtDlgDesc == null) {
        break missingId;
      }

      id = R.id.t_txt_dlg_title;
      TextView tTxtDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTxtDlgTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if dlg_confirm's root is not a LinearLayout.
      return new DlgConfirmBinding((LinearLayout) rootView, tTxtDlgDesc, tTxtDlgTitle);
    }
    // getResourceName turns the failed numeric id into a readable package:id/name string for the
    // message; an id unknown to these resources would throw there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
