/*
 * Error toast sign: a cross of two round-capped strokes in the error colour, which ToastSignView's
 * onDraw draws over its white disc once the disc radius is known.
 */
package com.zalrodex.android.utils.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zalrodex.android.R;

/**
 * Stand-in for the TastyToast library's ErrorToastView.
 * Sign of the error toast: a cross.
 */
public class ErrorToastView extends ToastSignView {

    public ErrorToastView(Context context) {
        this(context, null);
    }

    public ErrorToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.color.tastytoast_error);
    }

    @Override
    void draw_sign(Canvas canvas, float cx, float cy, float r) {
        // d is half the width and half the height of each diagonal, so both scale with the disc:
        // at r = 12 px, d = 4.2, so each stroke runs 4.2 px out from the centre on both axes.
        float d = r * 0.35f;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, sign);
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, sign);
    }
}
