/*
 * Inflates or wraps dlg_title, a LinearLayout with an icon image view and a title text view. The
 * inflate overloads call bind. bind looks up the icon before the title and throws a
 * NullPointerException naming the first missing one; otherwise it returns both views with the
 * root.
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

public final class DlgTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tTxtDlgTitle;

  private DlgTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tTxtDlgTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tTxtDlgTitle = tTxtDlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params are applied without attaching; with attachToParent true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      // A child with this id that is not an ImageView throws ClassCastException on assignment.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The title is checked only after the icon is found, so a layout missing both reports
      // iv_icon.
      id = R.id.t_txt_dlg_title;
      TextView tTxtDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTxtDlgTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DlgTitleBinding((LinearLayout) rootView, ivIcon, tTxtDlgTitle);
    }
    // getResourceName gives the package:id/name form of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
