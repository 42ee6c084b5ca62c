/*
 * Binds a LinearLayout post row that must contain an image and three text views: date, title and
 * excerpt. inflate builds the row from R.layout.item_post and hands it to bind. bind searches for
 * the four views in a fixed order and either returns a binding holding all of them, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.zalrodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodex.android.R;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPostImage;

  @NonNull
  public final TextView itemPostTTtlDate;

  @NonNull
  public final TextView itemPostTTtlTitle;

  @NonNull
  public final TextView itemPostTTxtExcerpt;

  /**
   * Private, so instances come only from bind, which guarantees that every argument has been found
   * and is non-null.
   */
  private ItemPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPostImage,
      @NonNull TextView itemPostTTtlDate, @NonNull TextView itemPostTTtlTitle,
      @NonNull TextView itemPostTTxtExcerpt) {
    this.rootView = rootView;
    this.itemPostImage = itemPostImage;
    this.itemPostTTtlDate = itemPostTTtlDate;
    this.itemPostTTtlTitle = itemPostTTtlTitle;
    this.itemPostTTxtExcerpt = itemPostTTxtExcerpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only supplies layout parameters, and the
    // next step attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and id still holds the id that failed, because
    // it is assigned just before each search.
    missingId: {
      id = R.id.item_post_image;
      ImageView itemPostImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPostImage == null) {
        break missingId;
      }

      id = R.id.item_post_t_ttl_date;
      TextView itemPostTTtlDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTTtlDate == null) {
        break missingId;
      }

      id = R.id.item_post_t_ttl_title;
      TextView itemPostTTtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTTtlTitle == null) {
        break missingId;
      }

      // Searched last: if the image, date and title are found but the excerpt is not, id is
      // item_post_t_txt_excerpt and the exception names that view.
      id = R.id.item_post_t_txt_excerpt;
      TextView itemPostTTxtExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTTxtExcerpt == null) {
        break missingId;
      }

      return new ItemPostBinding((LinearLayout) rootView, itemPostImage, itemPostTTtlDate,
          itemPostTTtlTitle, itemPostTTxtExcerpt);
    }
    // The numeric id is turned into its readable resource name so the message says which view the
    // post layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
