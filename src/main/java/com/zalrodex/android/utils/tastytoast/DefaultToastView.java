package com.zalrodex.android.utils.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zalrodex.android.R;

/**
 * Stand-in for the TastyToast library's DefaultToastView.
 * Sign of the default toast: three dots, as in a speech bubble.
 */
public class DefaultToastView extends ToastSignView {

    public DefaultToastView(Context context) {
        this(context, null);
    }

    public DefaultToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.color.tastytoast_default);
    }

    @Override
    void draw_sign(Canvas canvas, float cx, float cy, float r) {
        // Neighbouring dots are 0.4 r apart. At r = 12 px they sit 4.8 px apart, and each dot is
        // 2.4 px wide: a round-capped point as wide as the stroke, 0.2 r.
        canvas.drawPoint(cx - r * 0.4f, cy, sign);
        canvas.drawPoint(cx, cy, sign);
        canvas.drawPoint(cx + r * 0.4f, cy, sign);
    }
}
