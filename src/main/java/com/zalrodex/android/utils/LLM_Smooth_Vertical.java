package com.zalrodex.android.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose smoothScrollToPosition glides more slowly than the default and brings the
 * item to the top of the list.
 */
public class LLM_Smooth_Vertical extends LinearLayoutManager {

    // The default scroller takes 25 ms per inch.
    private static final float MS_PER_INCH = 60f;

    public LLM_Smooth_Vertical(Context context) {
        // Not reversed: items are laid out from the top.
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // Brings the target's top edge to the list's top, whichever way it scrolls.
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi, 60 / 480 = 0.125 ms, so 1000 px take 125 ms.
                return MS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
