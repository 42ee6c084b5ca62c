/*
 * Binds a LinearLayout row that must hold two text views, an address and a title, found by id
 * below the root. inflate builds it from R.layout.item_place and calls bind. bind looks up the
 * views in a fixed order and either returns a binding with both, or throws NullPointerException
 * naming the first id it failed to find.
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

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewTitle;

  private ItemPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAddress,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout parameters, and attaching follows
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The address is searched first; if it is missing, id stays text_view_address and the title
      // is never looked up, so the message names the address even if both are absent.
      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the unchecked cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemPlaceBinding((LinearLayout) rootView, textViewAddress, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
