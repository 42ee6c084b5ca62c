/*
 * Watches a RecyclerView's downward scrolling and asks Act_Child_Posts to load more posts once the
 * last item comes into view. The load fires at most once per instance, since is_loading is only
 * ever cleared, and never when stop_loading_more was passed as true.
 */
package com.zalrodex.android.adapters.posts;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.activities.Act_Child_Posts;

public class Posts_load_more {

    private final LinearLayoutManager lm;
    private boolean is_loading = true;
    private int total_items, visible_items, first_visible_item_pos;

    public Posts_load_more(Act_Child_Posts act, RecyclerView recycler_view, final boolean stop_loading_more) {
        // The RecyclerView must already have a LinearLayoutManager set, or this cast fails.
        this.lm = (LinearLayoutManager) recycler_view.getLayoutManager();

        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (stop_loading_more) return;

                if (dy > 0) {
                    visible_items = lm.getChildCount();
                    total_items = lm.getItemCount();
                    first_visible_item_pos = lm.findFirstVisibleItemPosition();

                    // Example: 5 rows visible starting at position 15 of 20 items gives 5 + 15 =
                    // 20, which reaches the total and triggers the load.
                    if (is_loading) {
                        // Load more only once, when the end of the list is reached
                        if ((visible_items + first_visible_item_pos) >= total_items) {
                            is_loading = false;

                            act.load_more_posts();
                        }
                    }
                }
            }
        });
    }
}
