/*
 * Binds one Post into a list row, filling the title, date and excerpt text and loading the post's
 * large image, or a fixed fallback image when the post has none.
 */
package com.zalrodex.android.adapters.posts;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Post;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Glide;

public class Posts_holder extends RecyclerView.ViewHolder {

    private final TextView t_title;
    private final TextView t_date;
    private final TextView t_excerpt;
    private final ImageView iv;

    Posts_holder(View view) {
        super(view);
        t_title = view.findViewById(R.id.item_post_t_ttl_title);
        t_date = view.findViewById(R.id.item_post_t_ttl_date);
        t_excerpt = view.findViewById(R.id.item_post_t_txt_excerpt);
        iv = view.findViewById(R.id.item_post_image);
    }

    /**
     * Fonts and image visibility are set again on every bind because the same holder is reused for
     * different posts.
     */
    public void set_item(Post item) {
        Utils_Fonts.set_font(t_title, true);
        Utils_Fonts.set_font(t_date, true);
        Utils_Fonts.set_font(t_excerpt);

        t_title.setText(item.get_title());
        t_date.setText(item.get_date_str());
        t_excerpt.setText(item.get_excerpt());

        iv.setVisibility(View.VISIBLE);

        // TextUtils.isEmpty treats both null and an empty string as no image.
        if (TextUtils.isEmpty(item.get_post_img_large())) {
            // Fallback image when the post has none
            Utils_Glide.loadImage("https://www.food-app.example/wp-content/uploads/news-spare.jpg", iv);
        } else {
            Utils_Glide.loadImage(item.get_post_img_large(), iv);
        }
    }
}
