// Replaces the third-party sticky-header library (com.thirdpart.stickyheader): an adapter whose list
// is made of sections, each a header row followed by the rows of its data.
package com.thirdpart.stickyheader.stickyView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thirdpart.stickyheader.stickyData.HeaderData;
import com.thirdpart.stickyheader.stickyData.StickyMainData;

import java.util.ArrayList;
import java.util.List;

public abstract class StickHeaderRecyclerView<D extends StickyMainData, H extends HeaderData> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View type of data rows; a header row takes its header's type.
    private static final int DATA_TYPE = 0;

    private static final class Row<D, H> {
        final H header;
        final int header_position;
        final D data;

        Row(H header, int header_position, D data) {
            this.header = header;
            this.header_position = header_position;
            this.data = data;
        }
    }

    private final List<Row<D, H>> rows = new ArrayList<>();

    /** Fills the stuck copy of the header whose row is at headerPosition. */
    public abstract void bindHeaderData(View header, int headerPosition);

    /** Appends a section: the header's row, then one row per data item. */
    public void setHeaderAndData(List<D> data, H header) {
        int header_position = rows.size();
        rows.add(new Row<>(header, header_position, null));
        for (D d : data) rows.add(new Row<>(header, header_position, d));
        notifyItemRangeInserted(header_position, data.size() + 1);
    }

    /** The data of a data row; null at a header row. */
    public D getDataInPosition(int position) {
        return rows.get(position).data;
    }

    /** The header of the section that the row belongs to (its own header for a header row). */
    public H getHeaderDataInPosition(int position) {
        return rows.get(position).header;
    }

    @Override
    public int getItemViewType(int position) {
        return is_header(position) ? rows.get(position).header.getHeaderType() : DATA_TYPE;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    boolean is_header(int position) {
        return rows.get(position).header_position == position;
    }

    int header_position_of(int position) {
        return rows.get(position).header_position;
    }

    /** Whether data rows follow the header row at header_position. */
    boolean has_data(int header_position) {
        return header_position + 1 < rows.size() && !is_header(header_position + 1);
    }
}
