package com.zalrodex.android.utils.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zalrodex.android.R;

/**
 * Stand-in for the TastyToast library's ConfusingToastView.
 * Sign of the confusing toast: a question mark.
 */
public class ConfusingToastView extends ToastSignView {

    public ConfusingToastView(Context context) {
        this(context, null);
    }

    public ConfusingToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfusingToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.color.tastytoast_confusing);
    }

    @Override
    void draw_sign(Canvas canvas, float cx, float cy, float r) {
        // FILL, so the glyph is solid rather than outlined.
        sign.setStyle(Paint.Style.FILL);
        sign.setTextAlign(Paint.Align.CENTER);
        sign.setFakeBoldText(true);
        // Scales with the circle: a radius of 20 px gives 28 px text.
        sign.setTextSize(r * 1.4f);
        // Centred on the glyph box rather than the baseline.
        canvas.drawText("?", cx, cy - (sign.descent() + sign.ascent()) / 2f, sign);
        // Set back to STROKE for whatever draws with sign after this.
        sign.setStyle(Paint.Style.STROKE);
    }
}
