/*
 * Inflates or wraps the dlg_attributes layout and keeps direct references to its list and its OK
 * button, so callers need no findViewById calls. Both inflate overloads end in bind. bind looks up
 * each required child by id and stops at the first one that is missing, throwing with that id's
 * resource name. If every child is found, it builds the binding around the root, which must be a
 * FrameLayout.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class DlgAttributesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView attributesRecyclerView;

  @NonNull
  public final Button bOk;

  private DlgAttributesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView attributesRecyclerView, @NonNull Button bOk) {
    this.rootView = rootView;
    this.attributesRecyclerView = attributesRecyclerView;
    this.bOk = bOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes layout params from the
    // parent; attaching is then done by hand. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.dlg_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAttributesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attributes_recycler_view;
      RecyclerView attributesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attributesRecyclerView == null) {
        break missingId;
      }

      id = R.id.b_ok;
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a FrameLayout. A child of
      // the wrong type fails the same way, at the assignment after its lookup.
      return new DlgAttributesBinding((FrameLayout) rootView, attributesRecyclerView, bOk);
    }
    // id still holds the lookup that failed. For example, if the list is found but b_ok is absent,
    // the message ends with b_ok's full package:id/b_ok resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
