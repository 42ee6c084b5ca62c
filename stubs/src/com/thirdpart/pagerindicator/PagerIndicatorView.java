// Replaces the third-party pager indicator (com.thirdpart.pagerindicator): a row of dots, one per page
// of a ViewPager2, the current page's dot in the theme's accent colour.
package com.thirdpart.pagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PagerIndicatorView extends View {

    private final float dot_radius;
    private final float dot_gap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color_selected;
    private final int color_normal;

    private ViewPager2 pager;
    private int count;
    private int position;
    private float offset;

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dot_radius = 3 * density;
        dot_gap = 6 * density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        color_selected = a.getColor(0, 0xffffffff);
        a.recycle();
        color_normal = 0x88ffffff;
    }

    /** Follows the pager from now on: one dot per page, the current one highlighted. */
    public void setViewPager(ViewPager2 pager) {
        this.pager = pager;
        position = pager.getCurrentItem();
        offset = 0f;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int page, float page_offset, int page_offset_px) {
                position = page;
                offset = page_offset;
                refresh();
            }

            @Override
            public void onPageSelected(int page) {
                if (offset == 0f) position = page;
                refresh();
            }
        });
        refresh();
    }

    private int page_count() {
        return (pager == null || pager.getAdapter() == null) ? 0 : pager.getAdapter().getItemCount();
    }

    private void refresh() {
        // The adapter may be set or change size after attaching; the dot row is then measured again.
        int new_count = page_count();
        if (new_count != count) {
            count = new_count;
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + Math.round(count * 2 * dot_radius + Math.max(0, count - 1) * dot_gap);
        int height = getPaddingTop() + getPaddingBottom() + Math.round(2 * dot_radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page needs no indicator.
        if (count < 2) return;
        float step = 2 * dot_radius + dot_gap;
        float row = count * 2 * dot_radius + (count - 1) * dot_gap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - row) / 2f + dot_radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setColor(color_normal);
        for (int i = 0; i < count; i++) canvas.drawCircle(left + i * step, cy, dot_radius, paint);
        // The highlight slides between dots while the pager is dragged.
        paint.setColor(color_selected);
        canvas.drawCircle(left + (position + offset) * step, cy, dot_radius, paint);
    }
}
