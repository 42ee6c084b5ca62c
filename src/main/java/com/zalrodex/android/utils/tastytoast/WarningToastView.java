/*
 * Warning toast sign: an exclamation mark inside ToastSignView's disc, stroked in the dark text
 * colour rather than a warning colour.
 */
package com.zalrodex.android.utils.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zalrodex.android.R;

/**
 * Stand-in for the TastyToast library's WarningToastView.
 * Sign of the warning toast: an exclamation mark.
 */
public class WarningToastView extends ToastSignView {

    public WarningToastView(Context context) {
        this(context, null);
    }

    public WarningToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.color.tastytoast_text_dark);
    }

    @Override
    void draw_sign(Canvas canvas, float cx, float cy, float r) {
        // The round caps stretch each end by half the 0.2r stroke. The bar therefore reaches 0.22r
        // below centre and the dot starts at 0.35r, leaving a 0.13r gap. At r = 12 px that gap is
        // about 1.56 px.
        canvas.drawLine(cx, cy - r * 0.5f, cx, cy + r * 0.12f, sign);
        canvas.drawPoint(cx, cy + r * 0.45f, sign);
    }
}
