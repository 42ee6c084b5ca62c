package com.zalrodex.android.utils.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrodex.android.R;

/**
 * Part of the TastyToast stand-in: the shared drawing of the toast signs, a white disc with
 * the sign stroked in the colour each view passes (its toast's colour, or dark on the light
 * warning amber).
 */
abstract class ToastSignView extends View {

    private static final int DEFAULT_SIZE_DP = 24;

    private final Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint sign = new Paint(Paint.ANTI_ALIAS_FLAG);

    ToastSignView(Context context, AttributeSet attrs, int defStyleAttr, int color_res) {
        super(context, attrs, defStyleAttr);
        disc.setColor(ContextCompat.getColor(context, R.color.tastytoast_sign_disc));
        sign.setColor(ContextCompat.getColor(context, color_res));
        // Signs are stroked, not filled. Round caps make each drawPoint a round dot as wide as the
        // stroke.
        sign.setStyle(Paint.Style.STROKE);
        sign.setStrokeCap(Paint.Cap.ROUND);
        sign.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24 dp in pixels: at density 2.0 this is 48 px. resolveSize lets an exact parent size
        // win, or a smaller at-most size.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The smaller inner side sets the radius, so the disc stays round in a view that is not
        // square.
        float r = Math.min(w, h) / 2f;
        // Nothing is drawn when the padding takes all the space or the view has no size yet.
        if (r <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;

        canvas.drawCircle(cx, cy, r, disc);
        // The stroke scales with the disc: at r = 24 px it is 4.8 px wide. Every sign's lines and
        // dots take this width.
        sign.setStrokeWidth(r * 0.2f);
        draw_sign(canvas, cx, cy, r);
    }

    /**
     * Draws the sign inside the disc of radius r centred on cx, cy.
     */
    abstract void draw_sign(Canvas canvas, float cx, float cy, float r);
}
