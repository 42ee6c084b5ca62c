/*
 * Shows one language's menu as a list of category sections, each with its items under a sticky
 * header, followed by a memo section that has no items. Each bind builds a new adapter and a new
 * sticky decoration for the inner list. When the language has no menu with the given id, the list
 * is hidden.
 */
package com.zalrodex.android.adapters.lang;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.adapters.menu_items.Menu_items_adapter;
import com.zalrodex.android.adapters.menu_items.Menu_items_header;
import com.zalrodex.android.adapters.observers.Observer_scroll;
import com.zalrodex.android.models.Lang;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.models.Menu_ctg;
import com.thirdpart.stickyheader.stickyView.StickHeaderItemDecoration;

import java.util.ArrayList;

public class Lang_holder extends RecyclerView.ViewHolder {
    private final RecyclerView lang_recycler_view;
    private final Context ctx;

    Lang_holder(View itemView) {
        super(itemView);
        ctx = itemView.getContext();
        lang_recycler_view = itemView.findViewById(R.id.lang_recycler_view);
        // Nested scrolling is off, so this inner list does not dispatch nested scroll events to a
        // scrolling parent.
        lang_recycler_view.setNestedScrollingEnabled(false);
    }

    public RecyclerView get_recycler_view() {
        return lang_recycler_view;
    }

    public void set_item(Lang lang, int menu_id, int position) {
        // The menu is looked up by id inside this language; a null result hides the list, and the
        // old adapter stays attached.
        Menu menu = lang.get_menu_by_id(menu_id);
        if (menu == null) {
            lang_recycler_view.setVisibility(View.GONE);
            return;
        }
        lang_recycler_view.setVisibility(View.VISIBLE);
        ArrayList<Menu_ctg> menu_ctgs = menu.get_menu_ctgs();
        // A new Observer_scroll is made for the list on every bind, and no reference to it is kept
        // here.
        new Observer_scroll(ctx, lang_recycler_view);
        Menu_items_adapter adapter = new Menu_items_adapter(ctx);
        // Sections are added in the menu's category order, each as a header followed by its items.
        for (Menu_ctg ctg : menu_ctgs) {
            Menu_items_header header = new Menu_items_header(Menu_items_header.TYPE_CTG, R.layout.item_menu_ctg);
            header.set_ctg(ctg);
            adapter.setHeaderAndData(ctg.get_menu_items(), header);
        }
        //Memo text & title card
        Menu_items_header header = new Menu_items_header(Menu_items_header.TYPE_MEMO, R.layout.item_menu_memo);
        header.set_memo(menu.get_memo());
        header.set_memo_ttl(menu.get_memo_ttl());
        // The memo header is added last with an empty item list, so it always appears after every
        // category.
        adapter.setHeaderAndData(new ArrayList<>(), header);
        lang_recycler_view.setAdapter(adapter);
        // Each bind replaces the sticky decoration with one for the new adapter.
        while (lang_recycler_view.getItemDecorationCount() > 0) lang_recycler_view.removeItemDecorationAt(0);
        // The decoration is built from the same adapter so that its sticky headers match the rows
        // now shown.
        lang_recycler_view.addItemDecoration(new StickHeaderItemDecoration(adapter));
    }
}
