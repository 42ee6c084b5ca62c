/*
 * Info toast sign: a dot above a short vertical bar in the info colour, drawn inside
 * ToastSignView's disc.
 */
package com.zalrodex.android.utils.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zalrodex.android.R;

/**
 * Stand-in for the TastyToast library's InfoToastView.
 * Sign of the info toast: the letter i.
 */
public class InfoToastView extends ToastSignView {

    public InfoToastView(Context context) {
        this(context, null);
    }

    public InfoToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.color.tastytoast_info);
    }

    @Override
    void draw_sign(Canvas canvas, float cx, float cy, float r) {
        // With the round cap, drawPoint gives a dot as wide as the 0.2r stroke. At r = 12 px, the
        // dot sits 5.4 px above centre, and the bar runs from 1.2 px above to 6 px below.
        canvas.drawPoint(cx, cy - r * 0.45f, sign);
        canvas.drawLine(cx, cy - r * 0.1f, cx, cy + r * 0.5f, sign);
    }
}
