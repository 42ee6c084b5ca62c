/*
 * Binds the inc_actionbar layout, whose root is itself a Toolbar holding a title container and
 * three text views. bind checks each child id in turn inside a labelled block and builds the
 * holder only when all four are found. inflate creates the tree first and then delegates to bind.
 * The actionbar field and getRoot return the same Toolbar object.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class IncActionbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final LinearLayout actionbarLayTitle;

  @NonNull
  public final TextView actionbarSubtitle;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView actionbarTitleOver;

  private IncActionbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionbar,
      @NonNull LinearLayout actionbarLayTitle, @NonNull TextView actionbarSubtitle,
      @NonNull TextView actionbarTitle, @NonNull TextView actionbarTitleOver) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarLayTitle = actionbarLayTitle;
    this.actionbarSubtitle = actionbarSubtitle;
    this.actionbarTitle = actionbarTitle;
    this.actionbarTitleOver = actionbarTitleOver;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent, then adds the root manually. A
    // null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.inc_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarBinding bind(@NonNull View rootView) {
    // The root is the toolbar, so it is cast rather than looked up. A root that is not a Toolbar
    // throws ClassCastException before any child is searched.
    Toolbar actionbar = (Toolbar) rootView;

    // id records the lookup in progress, so a break reports the first of the four children that is
    // absent.
    int id;
    missingId: {
      id = R.id.actionbar_lay_title;
      LinearLayout actionbarLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayTitle == null) {
        break missingId;
      }

      id = R.id.actionbar_subtitle;
      TextView actionbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarSubtitle == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.actionbar_title_over;
      TextView actionbarTitleOver = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitleOver == null) {
        break missingId;
      }

      return new IncActionbarBinding((Toolbar) rootView, actionbar, actionbarLayTitle,
          actionbarSubtitle, actionbarTitle, actionbarTitleOver);
    }
    // The exception names the missing resource, not just its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
