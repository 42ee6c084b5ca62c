/*
 * Success toast sign: a check mark of two joined strokes in the success colour, drawn inside
 * ToastSignView's disc.
 */
package com.zalrodex.android.utils.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zalrodex.android.R;

/**
 * Stand-in for the TastyToast library's SuccessToastView.
 * Sign of the success toast: a check mark.
 */
public class SuccessToastView extends ToastSignView {

    public SuccessToastView(Context context) {
        this(context, null);
    }

    public SuccessToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.color.tastytoast_success);
    }

    @Override
    void draw_sign(Canvas canvas, float cx, float cy, float r) {
        // Both strokes share the corner (cx - 0.12r, cy + 0.33r), and y grows downward, so that
        // corner is the low point of the tick. At r = 12 px it lies 1.44 px left of centre and
        // 3.96 px below it.
        canvas.drawLine(cx - r * 0.45f, cy, cx - r * 0.12f, cy + r * 0.33f, sign);
        canvas.drawLine(cx - r * 0.12f, cy + r * 0.33f, cx + r * 0.45f, cy - r * 0.3f, sign);
    }
}
