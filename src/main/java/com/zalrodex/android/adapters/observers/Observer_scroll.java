/*
 * Installs a layout manager on a RecyclerView at construction time. It uses a grid when more than
 * one column is requested and the app's vertical linear manager otherwise.
 */
package com.zalrodex.android.adapters.observers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.utils.LLM_Smooth_Vertical;

public class Observer_scroll
{
	private int         columns = 1;
	private Context ctx;
	private RecyclerView              recycler_view;

	public Observer_scroll(Context ctx, RecyclerView recycler_view)
	{
		this.ctx = ctx;
		this.recycler_view = recycler_view;
		construct();
	}

	public Observer_scroll(Context ctx, RecyclerView recycler_view, int columns)
	{
		this.ctx = ctx;
		this.recycler_view = recycler_view;
		this.columns = columns;
		construct();
	}

	private void construct()
	{
		// A column count of 1, 0 or a negative number falls through to the linear manager; the
		// one-argument constructor keeps the default of 1.
		if(columns > 1) recycler_view.setLayoutManager(new GridLayoutManager(ctx, columns));
		else recycler_view.setLayoutManager(new LLM_Smooth_Vertical(ctx));

		recycler_view.setHasFixedSize(true);
	}
}
