/*
 * Common base type for the three filter page holders, which lets Adapter_filters keep them in one
 * list and dispatch by class.
 */
package com.zalrodex.android.adapters.filters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Holder_pager_filters extends RecyclerView.ViewHolder {
    
    Holder_pager_filters(View view) {
        super(view);
    }
    
}
