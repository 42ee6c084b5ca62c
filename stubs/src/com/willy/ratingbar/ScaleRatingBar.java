// Replaces the rating bar library's ScaleRatingBar: a row of stars of a set size, filled up to the
// rating (a part of a star for a fraction), in the theme's accent colour.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int color_filled;
    private final int color_empty;
    private int num_stars = 5;
    private int star_width;
    private int star_height;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to View: this stub reads none of the rating bar's own XML attributes and
     * handles no touches, unlike the library, which takes the star count, rating and star sizes
     * from XML and lets a touch set the rating.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        star_width = star_height = Math.round(24 * getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        color_filled = a.getColor(0, 0xffffc107);
        a.recycle();
        color_empty = (color_filled & 0x00ffffff) | 0x40000000;
    }

    public void setNumStars(int num_stars) {
        this.num_stars = Math.max(0, num_stars);
        requestLayout();
        invalidate();
    }

    public void setStarWidth(int width) {
        star_width = width;
        requestLayout();
        invalidate();
    }

    public void setStarHeight(int height) {
        star_height = height;
        requestLayout();
        invalidate();
    }

    /** Stars filled from the left; the fraction of the last one is filled in part. */
    public void setRating(float rating) {
        this.rating = Math.max(0f, rating);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + num_stars * star_width;
        int height = getPaddingTop() + getPaddingBottom() + star_height;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        make_star();
        float shown = Math.min(rating, num_stars);
        for (int i = 0; i < num_stars; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * star_width, getPaddingTop());
            paint.setColor(color_empty);
            canvas.drawPath(star, paint);
            float fill = Math.max(0f, Math.min(1f, shown - i));
            if (fill > 0f) {
                canvas.clipRect(0, 0, star_width * fill, star_height);
                paint.setColor(color_filled);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    /** Five-pointed star fitted into one star cell. */
    private void make_star() {
        star.reset();
        float cx = star_width / 2f, cy = star_height / 2f;
        float outer_x = star_width / 2f, outer_y = star_height / 2f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 2 + p * Math.PI / 5;
            float k = (p % 2 == 0) ? 1f : 0.4f;
            float x = cx - (float) Math.cos(angle) * outer_x * k;
            float y = cy - (float) Math.sin(angle) * outer_y * k;
            if (p == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
