/*
 * Inflates or wraps dlg_no_shops and exposes its LinearLayout root under two names together with
 * one text view. inflate passes the tree to bind. bind takes shopsMsg straight from the root and
 * looks up only t_txt. It throws a NullPointerException naming t_txt if that child is missing.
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

public final class DlgNoShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * References the same LinearLayout as getRoot, because bind assigns the root here.
   */
  @NonNull
  public final LinearLayout shopsMsg;

  @NonNull
  public final TextView tTxt;

  private DlgNoShopsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shopsMsg,
      @NonNull TextView tTxt) {
    this.rootView = rootView;
    this.shopsMsg = shopsMsg;
    this.tTxt = tTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgNoShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgNoShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dlg_no_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgNoShopsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not searched for, so there is no null check. A root that is not a LinearLayout throws
      // ClassCastException here, before t_txt is checked.
      LinearLayout shopsMsg = (LinearLayout) rootView;

      id = R.id.t_txt;
      TextView tTxt = ViewBindings.findChildViewById(rootView, id);
      if (tTxt == null) {
        break missingId;
      }

      // The root and shopsMsg arguments are the same instance.
      return new DlgNoShopsBinding((LinearLayout) rootView, shopsMsg, tTxt);
    }
    // Only t_txt can reach this point, since it is the one lookup that assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
