/*
 * Builds the order-summary list on top of a sticky-header RecyclerView base. View types from
 * Menu_items_header pick one of five holder classes, and binding then reads either the item or the
 * header data at the same position. Category, total, cover and logo rows take their strings from
 * the header object, while every other type becomes a Menu_item row. A separate pinned header view
 * is filled by bindHeaderData with the category title.
 */
package com.zalrodex.android.adapters.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.adapters.menu_items.Menu_items_header;
import com.zalrodex.android.models.Menu_ctg;
import com.zalrodex.android.models.Menu_item;
import com.zalrodex.android.utils.Utils_Fonts;
import com.thirdpart.stickyheader.stickyView.StickHeaderRecyclerView;

public class Menu_items_order_adapter extends StickHeaderRecyclerView<Menu_item, Menu_items_header> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;

    public Menu_items_order_adapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Any view type other than the four header constants falls through to the default branch
        // and is shown as an ordinary item row.
        switch(viewType) {
            case Menu_items_header.TYPE_CTG:
                v = inflater.inflate(R.layout.item_menu_order_ctg, parent, false);
                return new Menu_items_order_ctg_holder(v);

            case Menu_items_header.TYPE_COUVER:
                v = inflater.inflate(R.layout.item_menu_order_couver, parent, false);
                return new Menu_items_order_couver_holder(v);

            case Menu_items_header.TYPE_TOTAL:
                v = inflater.inflate(R.layout.item_menu_order_total, parent, false);
                return new Menu_items_order_total_holder(v);

            case Menu_items_header.TYPE_LOGO:
                v = inflater.inflate(R.layout.item_menu_order_logo, parent, false);
                return new Menu_items_order_logo_holder(v);

            default:
                v = inflater.inflate(R.layout.item_menu_order_item, parent, false);
                return new Menu_items_order_item_holder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by view type, so each branch must match the
        // class created for that type in onCreateViewHolder. A holder that matches none of them is
        // left unbound.
        if (holder instanceof Menu_items_order_item_holder) {
            ((Menu_items_order_item_holder) holder).set_item(getDataInPosition(position));
        }else if (holder instanceof Menu_items_order_ctg_holder){
            String ctg = getHeaderDataInPosition(position).get_ctg().get_title();
            ((Menu_items_order_ctg_holder) holder).set_item(ctg);
        }else if (holder instanceof Menu_items_order_total_holder){
            String total = getHeaderDataInPosition(position).get_total();
            ((Menu_items_order_total_holder) holder).set_item(total);
        }else if (holder instanceof Menu_items_order_couver_holder){
            String couver = getHeaderDataInPosition(position).get_couver();
            ((Menu_items_order_couver_holder) holder).set_item(couver);
        }else if (holder instanceof Menu_items_order_logo_holder){
            String logo = getHeaderDataInPosition(position).get_logo();
            ((Menu_items_order_logo_holder) holder).set_item(logo);
        }
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // Fills the pinned header rather than a list row, looking up the category through
        // headerPosition.
        final Menu_ctg ctg = getHeaderDataInPosition(headerPosition).get_ctg();
        TextView t_txt = header.findViewById(R.id.item_menu_ctg_t_ttl);

        // findViewById returns null when the header view has no view with that id, and in that
        // case nothing is set.
        if (t_txt != null) {
            Utils_Fonts.set_font(t_txt, true);
            t_txt.setText(ctg.get_title());
        }
    }
}
