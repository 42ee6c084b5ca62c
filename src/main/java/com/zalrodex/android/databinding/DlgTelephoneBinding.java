/*
 * Inflates or wraps dlg_telephone, a LinearLayout with two number text views and one message text
 * view. inflate delegates to bind. bind checks t_tel1, then t_tel2, then t_txt, and stops at the
 * first that is missing, naming it in a NullPointerException. When all three exist, it returns a
 * binding holding them and the root.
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

public final class DlgTelephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tTel1;

  @NonNull
  public final TextView tTel2;

  @NonNull
  public final TextView tTxt;

  private DlgTelephoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tTel1,
      @NonNull TextView tTel2, @NonNull TextView tTxt) {
    this.rootView = rootView;
    this.tTel1 = tTel1;
    this.tTel2 = tTel2;
    this.tTxt = tTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; the view is attached manually below,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTelephoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.t_tel1;
      TextView tTel1 = ViewBindings.findChildViewById(rootView, id);
      if (tTel1 == null) {
        break missingId;
      }

      // Reached only if t_tel1 was found. For example, with both numbers missing, the message
      // names t_tel1 alone.
      id = R.id.t_tel2;
      TextView tTel2 = ViewBindings.findChildViewById(rootView, id);
      if (tTel2 == null) {
        break missingId;
      }

      // The shared t_txt id is resolved only among this root's children.
      id = R.id.t_txt;
      TextView tTxt = ViewBindings.findChildViewById(rootView, id);
      if (tTxt == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout, or if any of the found views is not
      // a TextView.
      return new DlgTelephoneBinding((LinearLayout) rootView, tTel1, tTel2, tTxt);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
