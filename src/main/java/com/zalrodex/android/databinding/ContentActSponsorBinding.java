/*
 * Binds the content_act_sponsor layout into one object holding references to its frame root, two
 * ImageViews and a SmoothProgressBar. Inflating goes through bind, which looks up the three child
 * views by ID and builds the object only when all three are found, so no field is ever null.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ContentActSponsorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actSponsorILogo;

  @NonNull
  public final ImageView actSponsorISponsor;

  @NonNull
  public final SmoothProgressBar pBar;

  private ContentActSponsorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actSponsorILogo, @NonNull ImageView actSponsorISponsor,
      @NonNull SmoothProgressBar pBar) {
    this.rootView = rootView;
    this.actSponsorILogo = actSponsorILogo;
    this.actSponsorISponsor = actSponsorISponsor;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_act_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is handed to bind whether or not it was attached, so the returned binding is the
    // same either way.
    return bind(root);
  }

  @NonNull
  public static ContentActSponsorBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order, logo, sponsor image, then progress bar, and the
    // first one that fails breaks out with id naming it.
    missingId: {
      id = R.id.act_sponsor_i_logo;
      // The result is cast to ImageView at this assignment, so a view with this ID but another
      // class throws ClassCastException instead of the missing-ID error.
      ImageView actSponsorILogo = ViewBindings.findChildViewById(rootView, id);
      if (actSponsorILogo == null) {
        break missingId;
      }

      id = R.id.act_sponsor_i_sponsor;
      ImageView actSponsorISponsor = ViewBindings.findChildViewById(rootView, id);
      if (actSponsorISponsor == null) {
        break missingId;
      }

      id = R.id.p_bar;
      SmoothProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a FrameLayout
      // therefore passes every lookup and then fails with ClassCastException.
      return new ContentActSponsorBinding((FrameLayout) rootView, actSponsorILogo,
          actSponsorISponsor, pBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name, for example one
    // ending in id/p_bar when the progress bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
