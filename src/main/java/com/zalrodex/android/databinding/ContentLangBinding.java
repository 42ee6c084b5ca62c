/*
 * Binds the content_lang layout, whose root is itself the language RecyclerView, so bind does no
 * ID lookup. It only casts the root and stores it in both fields.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrodex.android.R;

public final class ContentLangBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView langRecyclerView;

  private ContentLangBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView langRecyclerView) {
    this.rootView = rootView;
    this.langRecyclerView = langRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLangBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path besides the cast, since no child lookup can
    // come up missing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so langRecyclerView and rootView are one object. A root that is
    // not a RecyclerView throws ClassCastException.
    RecyclerView langRecyclerView = (RecyclerView) rootView;

    return new ContentLangBinding((RecyclerView) rootView, langRecyclerView);
  }
}
