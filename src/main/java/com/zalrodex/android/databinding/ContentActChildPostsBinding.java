/*
 * Holds typed references to the posts list layout: a progress bar and a RecyclerView under a
 * FrameLayout root. inflate creates the tree and calls bind, which finds the progress bar first
 * and the list second. If either is missing, it throws a NullPointerException that names it.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ContentActChildPostsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmoothProgressBar pBar;

  @NonNull
  public final RecyclerView postsRecyclerView;

  private ContentActChildPostsBinding(@NonNull FrameLayout rootView,
      @NonNull SmoothProgressBar pBar, @NonNull RecyclerView postsRecyclerView) {
    this.rootView = rootView;
    this.pBar = pBar;
    this.postsRecyclerView = postsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActChildPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for adding getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActChildPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is this layout's FrameLayout.
    View root = inflater.inflate(R.layout.content_act_child_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActChildPostsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The progress bar is checked before the list, so a layout missing both reports the progress
      // bar.
      id = R.id.p_bar;
      SmoothProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.posts_recycler_view;
      RecyclerView postsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postsRecyclerView == null) {
        break missingId;
      }

      return new ContentActChildPostsBinding((FrameLayout) rootView, pBar, postsRecyclerView);
    }
    // id is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
