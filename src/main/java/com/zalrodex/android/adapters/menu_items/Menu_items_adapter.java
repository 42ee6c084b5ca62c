/*
 * Feeds a menu list with sticky headers. StickHeaderRecyclerView supplies the item or header data
 * for each position, and this class chooses a holder by view type and fills it. When the pinned
 * header changes to a category, it asks Act_Shop to select that category, unless the shop is
 * smooth-scrolling its menu items. The context must be an Act_Shop, because bindHeaderData casts
 * it.
 */
package com.zalrodex.android.adapters.menu_items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shop;
import com.zalrodex.android.models.Menu_ctg;
import com.zalrodex.android.models.Menu_item;
import com.thirdpart.stickyheader.stickyView.StickHeaderRecyclerView;

public class Menu_items_adapter extends StickHeaderRecyclerView<Menu_item, Menu_items_header> {
    //FIELDS
    private final Context ctx;
    private final LayoutInflater inflater;
    /**
     * Position of the last header reported to the shop. It starts at -1 so the first category
     * header always triggers a selection.
     */
    private int current_header_position = -1;


    //CONSTRUCTORS
    public Menu_items_adapter(Context ctx) {
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
    }


    //METHODS
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_CTG and TYPE_MEMO get their own layouts; any other view type, item rows
        // included, takes the default branch.
        switch (viewType) {
            case Menu_items_header.TYPE_CTG:
                return new Menu_items_ctg_holder(inflater.inflate(R.layout.item_menu_ctg, parent, false));
            case Menu_items_header.TYPE_MEMO:
                return new Menu_items_memo_holder(inflater.inflate(R.layout.item_menu_memo, parent, false));
            default:
                return new Menu_items_item_holder(inflater.inflate(R.layout.item_menu_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Menu_items_item_holder) {
            ((Menu_items_item_holder) holder).set_item(getDataInPosition(position));
        } else if (holder instanceof Menu_items_ctg_holder) {
            ((Menu_items_ctg_holder) holder).set_item(getHeaderDataInPosition(position).get_ctg());
        } else if (holder instanceof Menu_items_memo_holder) {
            // A memo header fills both its title and its body from the same header data.
            Menu_items_memo_holder h = (Menu_items_memo_holder) holder;
            h.set_item(getHeaderDataInPosition(position).get_memo_ttl());
            h.set_item_memo(getHeaderDataInPosition(position).get_memo());
        }
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        Menu_ctg ctg = getHeaderDataInPosition(headerPosition).get_ctg();
        // The position check stops repeated selections while the same header stays pinned. The
        // smooth-scroll check keeps headers passed during that scroll from each selecting their
        // category.
        if (ctg != null && current_header_position != headerPosition && !((Act_Shop) ctx).is_smooth_scrolling_menu_items()) {
            current_header_position = headerPosition;
            ((Act_Shop) ctx).select_shop_category(ctg);
        }
    }
}
