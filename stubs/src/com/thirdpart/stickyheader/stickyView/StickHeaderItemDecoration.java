// Replaces the third-party sticky-header library (com.thirdpart.stickyheader): draws the header of
// the section at the top of the list stuck to the top of the RecyclerView.
package com.thirdpart.stickyheader.stickyView;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final StickHeaderRecyclerView<?, ?> adapter;
    // One holder per header view type, made and bound by the adapter as the list shows that row.
    private final SparseArray<RecyclerView.ViewHolder> header_holders = new SparseArray<>();

    public StickHeaderItemDecoration(StickHeaderRecyclerView<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int top = parent.getPaddingTop();
        int first = RecyclerView.NO_POSITION;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || child.getBottom() <= top) continue;
            if (first == RecyclerView.NO_POSITION || position < first) first = position;
        }
        if (first == RecyclerView.NO_POSITION || first >= adapter.getItemCount()) return;

        int header_position = adapter.header_position_of(first);
        // A header with no rows under it is a card of its own, not the title of a section.
        if (!adapter.has_data(header_position)) return;

        View header = header_view(parent, header_position);
        adapter.bindHeaderData(header, header_position);
        measure(parent, header);

        // The next header row pushes the stuck one up as it reaches it.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position <= header_position || !adapter.is_header(position)) continue;
            int reach = child.getTop() - top - header.getHeight();
            if (child.getTop() > top && reach < offset) offset = reach;
        }

        c.save();
        c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        c.translate(parent.getPaddingLeft(), top + offset);
        header.draw(c);
        c.restore();
    }

    private View header_view(RecyclerView parent, int header_position) {
        int type = adapter.getItemViewType(header_position);
        RecyclerView.ViewHolder holder = header_holders.get(type);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(parent, type);
            header_holders.put(type, holder);
        }
        adapter.onBindViewHolder(holder, header_position);
        return holder.itemView;
    }

    private static void measure(RecyclerView parent, View header) {
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int height_spec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED), 0,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), height_spec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
