/*
 * Lists a shop's logo followed by its photos as image URLs. The first position uses a logo layout
 * and every other position uses a photo layout. The URL list is built once in the constructor and
 * then only read by position.
 */
package com.zalrodex.android.adapters.photos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Image;
import com.zalrodex.android.models.Shop;

import java.util.ArrayList;

public class Photo_adapter extends RecyclerView.Adapter<Photo_holder> {
    // CONST START
    private final Shop shop;

    private final ArrayList<String> photos;
    // CONST END

    private final LayoutInflater inflater;
    public Photo_adapter(Context context, View view, Shop shop) {
        super();

        inflater = LayoutInflater.from(context);
        this.shop = shop;

        // The logo URL always sits at index 0, which matches view type 0 from getItemViewType. A
        // shop with three photos gives four items.
        photos = new ArrayList<>();
        photos.add(shop.get_logo());

        // The width is read once. If the view has not been laid out yet, getWidth() returns 0, and
        // that value is what each get_image call receives.
        int v_width = view.getWidth();
        for (int i = 0; i < shop.get_photos().size(); i++) {
            final Image photo = shop.get_photos().get(i);
            photos.add(photo.get_image(v_width));
        }
    }

    @NonNull
    @Override
    public Photo_holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int holder_type) {
        @LayoutRes int item_layout_id = holder_type == 0 ? R.layout.item_photo_logo : R.layout.item_photo_photo;
        final View v = inflater.inflate(item_layout_id, viewGroup, false);
        return new Photo_holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Photo_holder photo_holder, int i) {
        String photo_url = photos.get(i);
        photo_holder.set_item(photo_url);
    }

    @Override
    public int getItemCount() {
        return  photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
