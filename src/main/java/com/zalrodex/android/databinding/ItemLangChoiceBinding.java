/*
 * Binds the item_lang_choice layout, a LinearLayout root holding a plain View and a TextView that
 * are looked up by id. inflate builds the view tree and always returns through bind. bind finds
 * each child in a fixed order and either returns a binding holding all of them or throws, naming
 * the first id it could not find.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ItemLangChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLangChoiceLine;

  @NonNull
  public final TextView itemLangChoiceTTtl;

  private ItemLangChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull View itemLangChoiceLine, @NonNull TextView itemLangChoiceTTtl) {
    this.rootView = rootView;
    this.itemLangChoiceLine = itemLangChoiceLine;
    this.itemLangChoiceTTtl = itemLangChoiceTTtl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root the parent's layout
    // params without adding it yet.
    View root = inflater.inflate(R.layout.item_lang_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangChoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_lang_choice_line;
      View itemLangChoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLangChoiceLine == null) {
        // Reached when the line view is absent; id still holds that view's id, so the message
        // names it and not the title's id.
        break missingId;
      }

      id = R.id.item_lang_choice_t_ttl;
      TextView itemLangChoiceTTtl = ViewBindings.findChildViewById(rootView, id);
      if (itemLangChoiceTTtl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new ItemLangChoiceBinding((LinearLayout) rootView, itemLangChoiceLine,
          itemLangChoiceTTtl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
