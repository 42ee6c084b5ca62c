package com.zalrodex.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrodex.android.R;

/**
 * Five stars, each outlined in the border colour and filled in the fill colour up to the rating,
 * so 3.5 fills three and a half stars. It only shows a rating; the user does not set one.
 */
public class SimpleRatingBar extends View {

    private static final int STARS = 5;
    private static final int DEFAULT_STAR_DP = 14;

    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    private float rating = 0f;
    private float separation;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = ContextCompat.getColor(context, R.color.shared_rating_star);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeJoin(Paint.Join.ROUND);
        border.setColor(color);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(color);
        // 2 dp in pixels until setStarsSeparation changes it.
        separation = 2 * getResources().getDisplayMetrics().density;
    }

    /**
     * Kept between 0 and 5, so a missing rating (-1) shows empty stars.
     */
    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
    }

    /**
     * unit is a TypedValue complex unit: 0 for pixels, 1 for dp.
     */
    public void setStarsSeparation(float separation, int unit) {
        // The gap changes the measured width, hence requestLayout as well as invalidate.
        this.separation = TypedValue.applyDimension(unit, separation, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fill.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float star_size = DEFAULT_STAR_DP * getResources().getDisplayMetrics().density;
        // Five 14 dp stars and four gaps: at density 2 with the default 4 px gap, ceil(5 * 28 + 4
        // * 4) = 156 px, plus padding.
        int width = (int) Math.ceil(STARS * star_size + (STARS - 1) * separation) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(star_size) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stars take the height given, unless the width is too short for five of them.
        float size = Math.min(h, (w - (STARS - 1) * separation) / STARS);
        if (size <= 0) return;
        // The outline grows with the star and is never thinner than 1 px.
        border.setStrokeWidth(Math.max(1f, size / 14f));

        float top = getPaddingTop() + (h - size) / 2f;
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * (size + separation);
            set_star(left, top, size);

            // The share of star i to fill: rating 3.5 gives 1 for stars 0 to 2, 0.5 for star 3 and
            // 0 for star 4.
            float part = Math.max(0f, Math.min(1f, rating - i));
            if (part > 0f) {
                canvas.save();
                // The clip keeps the fill to the star's left part; restore removes it before the
                // outline and the next star.
                canvas.clipRect(left, top, left + size * part, top + size);
                canvas.drawPath(star, fill);
                canvas.restore();
            }
            // Drawn after the fill, so the outline stays on top.
            canvas.drawPath(star, border);
        }
    }

    /**
     * A five-pointed star in the square at left, top, with its inner points at 0.4 of the radius.
     */
    private void set_star(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        // Half a stroke in, so the outline stays inside the square.
        float outer = size / 2f - border.getStrokeWidth() / 2f;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            // Ten points 36° apart starting straight up at -90°; even ones on the outer radius,
            // odd ones on the inner.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
