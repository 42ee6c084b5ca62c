/*
 * Holds typed references to the child account form: two buttons, first and last name fields and a
 * phone text view under a FrameLayout root. bind finds each view by id in a fixed order and stops
 * at the first one missing. It then throws a NullPointerException naming that resource. When every
 * lookup succeeds, it builds the binding.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ContentActChildAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bDelete;

  @NonNull
  public final Button bLogout;

  @NonNull
  public final EditText formFirstName;

  @NonNull
  public final EditText formLastName;

  @NonNull
  public final TextView tPhone;

  private ContentActChildAccountBinding(@NonNull FrameLayout rootView, @NonNull Button bDelete,
      @NonNull Button bLogout, @NonNull EditText formFirstName, @NonNull EditText formLastName,
      @NonNull TextView tPhone) {
    this.rootView = rootView;
    this.bDelete = bDelete;
    this.bLogout = bLogout;
    this.formFirstName = formFirstName;
    this.formLastName = formLastName;
    this.tPhone = tPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.content_act_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActChildAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is updated before each one so the error names the exact
    // view that failed.
    missingId: {
      id = R.id.b_delete;
      // findChildViewById returns a typed result, so a view of another class under this id fails
      // with ClassCastException, not the missing-view error.
      Button bDelete = ViewBindings.findChildViewById(rootView, id);
      if (bDelete == null) {
        break missingId;
      }

      id = R.id.b_logout;
      Button bLogout = ViewBindings.findChildViewById(rootView, id);
      if (bLogout == null) {
        break missingId;
      }

      id = R.id.form_first_name;
      EditText formFirstName = ViewBindings.findChildViewById(rootView, id);
      if (formFirstName == null) {
        break missingId;
      }

      id = R.id.form_last_name;
      EditText formLastName = ViewBindings.findChildViewById(rootView, id);
      if (formLastName == null) {
        break missingId;
      }

      id = R.id.t_phone;
      TextView tPhone = ViewBindings.findChildViewById(rootView, id);
      if (tPhone == null) {
        break missingId;
      }

      return new ContentActChildAccountBinding((FrameLayout) rootView, bDelete, bLogout,
          formFirstName, formLastName, tPhone);
    }
    // Example: if the delete and logout buttons exist but the first-name field does not, id is the
    // first-name id and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
