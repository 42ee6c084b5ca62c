/*
 * Holds typed references to the act_info layout: a LinearLayout root, the included action bar
 * wrapped in its own binding, a FragmentContainerView with id navHostFragment, and the
 * statusBarSpacer view. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child in turn and throws on the first one that is absent.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ActInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncActionbarSingleBinding actionbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View statusBarSpacer;

  private ActInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncActionbarSingleBinding actionbar, @NonNull LinearLayout content,
      @NonNull FragmentContainerView navHostFragment, @NonNull View statusBarSpacer) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.content = content;
    this.navHostFragment = navHostFragment;
    this.statusBarSpacer = statusBarSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When
    // attachToParent is true, the root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The included action bar is wrapped through IncActionbarSingleBinding.bind, which resolves
      // the views inside the included layout.
      IncActionbarSingleBinding binding_actionbar = IncActionbarSingleBinding.bind(actionbar);

      // content is not looked up: it is the root cast again, so content and getRoot() return the
      // same view.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the exception below names the first missing view,
      // checked in the order actionbar, navHostFragment, statusBarSpacer.
      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      return new ActInfoBinding((LinearLayout) rootView, binding_actionbar, content, navHostFragment,
          statusBarSpacer);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
