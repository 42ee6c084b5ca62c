/*
 * Holder shared by both photo layouts. It looks up both image ids and loads the URL into whichever
 * one the inflated layout contains.
 */
package com.zalrodex.android.adapters.photos;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.utils.Utils_Glide;

public class Photo_holder extends RecyclerView.ViewHolder {
    private final ImageView i_logo;
    private final ImageView i_photo;

    Photo_holder(View v) {
        super(v);
        i_logo = v.findViewById(R.id.i_photo_logo);
        i_photo = v.findViewById(R.id.i_photo_photo);
    }

    public void set_item(String photo_url) {
        // The logo view is checked first, so if both ids were present the logo would win. Logo
        // loads use the callback form with empty handlers, and photos use the plain form.
        if (i_logo != null) {
            Utils_Glide.loadImage(photo_url, i_logo, new Interface_Result() {
                @Override
                public void onResult(boolean is_ok) {

                }

                @Override
                public void onError(String error) {

                }
            });
        } else if (i_photo != null) {
            Utils_Glide.loadImage(photo_url, i_photo);
        }
    }
}
