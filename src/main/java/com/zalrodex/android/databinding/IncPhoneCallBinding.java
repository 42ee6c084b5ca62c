/*
 * Binds the inc_phone_call layout, rooted in a FrameLayout, to typed fields. These are an
 * ExpandableLayout, a FloatingActionButton, two LinearLayouts, three TextViews, and the root a
 * second time as phoneCall. inflate creates the layout and calls bind. bind checks each child id
 * in turn and throws naming the first one that is absent; otherwise it builds the binding through
 * the private constructor.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.thirdpart.expandablelayout.ExpandableLayout;

public final class IncPhoneCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableLayout callExpandable;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final LinearLayout layTel1;

  @NonNull
  public final LinearLayout layTel2;

  /**
   * Same object as rootView; it is set from the root by a cast, not found by id.
   */
  @NonNull
  public final FrameLayout phoneCall;

  @NonNull
  public final TextView tCallStatus;

  @NonNull
  public final TextView tTel1;

  @NonNull
  public final TextView tTel2;

  /**
   * Stores the views as given; bind has already ensured that none is null.
   */
  private IncPhoneCallBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableLayout callExpandable, @NonNull FloatingActionButton fabCall,
      @NonNull LinearLayout layTel1, @NonNull LinearLayout layTel2, @NonNull FrameLayout phoneCall,
      @NonNull TextView tCallStatus, @NonNull TextView tTel1, @NonNull TextView tTel2) {
    this.rootView = rootView;
    this.callExpandable = callExpandable;
    this.fabCall = fabCall;
    this.layTel1 = layTel1;
    this.layTel2 = layTel2;
    this.phoneCall = phoneCall;
    this.tCallStatus = tCallStatus;
    this.tTel1 = tTel1;
    this.tTel2 = tTel2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without attaching it. When attaching is asked for, it is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.inc_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncPhoneCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Seven ids are looked up in order, and a break leaves id on the one that failed. For example,
    // if lay_tel_2 is missing, the first three lookups pass and id becomes R.id.lay_tel_2. The
    // break then skips the last three lookups.
    missingId: {
      id = R.id.call_expandable;
      ExpandableLayout callExpandable = ViewBindings.findChildViewById(rootView, id);
      if (callExpandable == null) {
        break missingId;
      }

      id = R.id.fab_call;
      FloatingActionButton fabCall = ViewBindings.findChildViewById(rootView, id);
      if (fabCall == null) {
        break missingId;
      }

      id = R.id.lay_tel_1;
      LinearLayout layTel1 = ViewBindings.findChildViewById(rootView, id);
      if (layTel1 == null) {
        break missingId;
      }

      id = R.id.lay_tel_2;
      LinearLayout layTel2 = ViewBindings.findChildViewById(rootView, id);
      if (layTel2 == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, so id does not change here. A root that is
      // not a FrameLayout fails with ClassCastException rather than the missing-view error.
      FrameLayout phoneCall = (FrameLayout) rootView;

      id = R.id.t_call_status;
      TextView tCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tCallStatus == null) {
        break missingId;
      }

      id = R.id.t_tel_1;
      TextView tTel1 = ViewBindings.findChildViewById(rootView, id);
      if (tTel1 == null) {
        break missingId;
      }

      id = R.id.t_tel_2;
      TextView tTel2 = ViewBindings.findChildViewById(rootView, id);
      if (tTel2 == null) {
        break missingId;
      }

      return new IncPhoneCallBinding((FrameLayout) rootView, callExpandable, fabCall, layTel1,
          layTel2, phoneCall, tCallStatus, tTel1, tTel2);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
