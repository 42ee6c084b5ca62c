/*
 * Binds inc_actionbar_order, a LinearLayout root holding two image buttons. bind finds both
 * buttons by id, failing at the first one absent, and reuses the root as actionbarLayOrder. That
 * field and getRoot are therefore one object. inflate builds the tree and delegates to bind.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class IncActionbarOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarBOrderClear;

  @NonNull
  public final ImageButton actionbarBOrderEdit;

  @NonNull
  public final LinearLayout actionbarLayOrder;

  private IncActionbarOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarBOrderClear, @NonNull ImageButton actionbarBOrderEdit,
      @NonNull LinearLayout actionbarLayOrder) {
    this.rootView = rootView;
    this.actionbarBOrderClear = actionbarBOrderClear;
    this.actionbarBOrderEdit = actionbarBOrderEdit;
    this.actionbarLayOrder = actionbarLayOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent, then adds the root itself.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.inc_actionbar_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarOrderBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so when the clear button is absent the error names it even
    // though the edit button was never searched.
    int id;
    missingId: {
      id = R.id.actionbar_b_order_clear;
      ImageButton actionbarBOrderClear = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBOrderClear == null) {
        break missingId;
      }

      id = R.id.actionbar_b_order_edit;
      ImageButton actionbarBOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBOrderEdit == null) {
        break missingId;
      }

      // The order container is the root itself, cast rather than looked up. A root of another type
      // throws ClassCastException.
      LinearLayout actionbarLayOrder = (LinearLayout) rootView;

      return new IncActionbarOrderBinding((LinearLayout) rootView, actionbarBOrderClear,
          actionbarBOrderEdit, actionbarLayOrder);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
