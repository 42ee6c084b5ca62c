/*
 * Shows one page per language, each displaying that language's menu for the currently selected
 * menu id through Lang_holder. It also records which inner RecyclerView is showing each position,
 * so callers can fetch it by position. Changing the menu id rebinds every page.
 */
package com.zalrodex.android.adapters.lang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Lang;
import com.zalrodex.android.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;

public class Lang_adapter extends RecyclerView.Adapter<Lang_holder> {
	private final LayoutInflater inflater;
	/**
	 * Indexed by adapter position; an entry is null where nothing was bound yet or where the view
	 * was later reused for another position.
	 */
	private final ArrayList<RecyclerView> recycler_views = new ArrayList<>();
	private final ArrayList<Lang> langs;
	private int current_menu_id = 0;

	public Lang_adapter(Context ctx, ArrayList<Lang> langs) {
		this.inflater = LayoutInflater.from(ctx);
		this.langs = langs;
		Utils.Log_me("__ Lang_adapter / size " + langs.size());
	}

	@Override
	public Lang_holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = this.inflater.inflate(R.layout.content_lang, parent, false);
		return new Lang_holder(view);
	}

	@Override
	public void onBindViewHolder(Lang_holder holder, int position) {
		holder.set_item(langs.get(position), current_menu_id, position);
		// Caches each position's inner RecyclerView on every bind; a view recycled for another
		// position is no longer cached for its old one.
		Collections.replaceAll(recycler_views, holder.get_recycler_view(), null);
		while (recycler_views.size() <= position) recycler_views.add(null);
		// Example: binding position 3 to an empty list pads indexes 0 to 2 with null, then stores
		// the view at index 3, giving size 4.
		recycler_views.set(position, holder.get_recycler_view());
		Utils.Log_me("Land_adapter / position " + position + " recycler_views size:" + recycler_views.size());
	}

	@Override
	public int getItemCount() {
		return langs.size();
	}

	public Lang getItem(int position) {
		// Positions at or beyond the list size return null instead of throwing.
		return langs != null && position < langs.size() ? langs.get(position) : null;
	}

	public int get_current_menu_id() {
		return current_menu_id;
	}

	public void set_current_menu_id(int current_menu_id) {
		this.current_menu_id = current_menu_id;
		// Rebinding all pages makes each holder build a fresh menu adapter for the new id.
		this.notifyDataSetChanged();
	}

	public RecyclerView get_recycler_view(int position) {
		// Positions that were never bound lie past the end of the list and return null.
		if (position > recycler_views.size() - 1) return null;
		return recycler_views.get(position);
	}
}
