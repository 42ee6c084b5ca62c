/*
 * Holds typed references to the NFC write screen: a write button plus debug and title text views
 * under a ConstraintLayout root. inflate creates the tree unattached and calls bind. bind finds
 * the three views by id in order. It throws a NullPointerException naming the first one not found.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ContentActChildNfcWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bNfcWrite;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvTitle;

  private ContentActChildNfcWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bNfcWrite, @NonNull TextView tvDebug, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bNfcWrite = bNfcWrite;
    this.tvDebug = tvDebug;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActChildNfcWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActChildNfcWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only adds the root after inflation; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.content_act_child_nfc_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActChildNfcWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first, then the debug text, then the title, so if several are
      // missing only the first in this order is reported.
      id = R.id.b_nfc_write;
      Button bNfcWrite = ViewBindings.findChildViewById(rootView, id);
      if (bNfcWrite == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException at this cast.
      return new ContentActChildNfcWriteBinding((ConstraintLayout) rootView, bNfcWrite, tvDebug,
          tvTitle);
    }
    // Reached only by break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
