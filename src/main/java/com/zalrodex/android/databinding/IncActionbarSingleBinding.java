/*
 * Binds inc_actionbar_single, a Toolbar root with one title text view. bind casts the root to the
 * toolbar and requires the title child. The actionbar field and getRoot then refer to the same
 * Toolbar, and inflate builds the tree before delegating to bind.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class IncActionbarSingleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final TextView actionbarTitle;

  private IncActionbarSingleBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionbar,
      @NonNull TextView actionbarTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarTitle = actionbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then adds the root when
    // attachToParent is true. A null parent then throws.
    View root = inflater.inflate(R.layout.inc_actionbar_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the title lookup, so a non-Toolbar root throws ClassCastException
      // rather than the missing-view error.
      Toolbar actionbar = (Toolbar) rootView;

      id = R.id.actionbar_title;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      return new IncActionbarSingleBinding((Toolbar) rootView, actionbar, actionbarTitle);
    }
    // The only id that can reach here is the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
