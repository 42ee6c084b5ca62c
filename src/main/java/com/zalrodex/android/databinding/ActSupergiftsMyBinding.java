/*
 * Holds typed references to the act_supergifts_my layout: its root FrameLayout, exposed as
 * content, and one nested content layout. inflate creates the view tree and hands it to bind,
 * which finds the nested view by id and binds it with its own class. If the nested view is absent,
 * bind throws a NullPointerException with the resource name.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ActSupergiftsMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ContentActSupergiftsMyBinding contentActSupergiftsMy;

  private ActSupergiftsMyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ContentActSupergiftsMyBinding contentActSupergiftsMy) {
    this.rootView = rootView;
    this.content = content;
    this.contentActSupergiftsMy = contentActSupergiftsMy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSupergiftsMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupergiftsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.act_supergifts_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupergiftsMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is also the content field; a root of another type throws ClassCastException.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.content_act_supergifts_my;
      View contentActSupergiftsMy = ViewBindings.findChildViewById(rootView, id);
      if (contentActSupergiftsMy == null) {
        break missingId;
      }
      // Child lookups inside the nested layout happen in its own bind and may throw there.
      ContentActSupergiftsMyBinding binding_contentActSupergiftsMy = ContentActSupergiftsMyBinding.bind(contentActSupergiftsMy);

      return new ActSupergiftsMyBinding((FrameLayout) rootView, content,
          binding_contentActSupergiftsMy);
    }
    // Reached only by the break, with id set to the nested layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
