// Replaces the xtooltip library's Tooltip: a text bubble in a PopupWindow beside an anchor view,
// with an arrow to the anchor, closed by the touches its ClosePolicy names.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;

public class Tooltip {

    /** Side of the anchor the tooltip shows on. */
    public enum Gravity { LEFT }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int x_offset;
        private int y_offset;
        private boolean follow;
        private CharSequence text;
        private int style_id;
        private Typeface typeface;
        private boolean arrow;
        private Animation floating_animation;
        private ClosePolicy close_policy = new ClosePolicy.Builder().inside(true).outside(true).build();
        private boolean overlay;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view pointed at, the offsets added to the position, and whether to follow it as it moves. */
        public Builder anchor(View view, int x_offset, int y_offset, boolean follow) {
            this.anchor = view;
            this.x_offset = x_offset;
            this.y_offset = y_offset;
            this.follow = follow;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * Style read for android:textColor, android:textSize, android:background (a colour) and
         * android:padding.
         */
        public Builder styleId(int style_id) {
            this.style_id = style_id;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder arrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        /** Animation played on the bubble while shown; null for none. */
        public Builder floatingAnimation(Animation animation) {
            this.floating_animation = animation;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            this.close_policy = policy;
            return this;
        }

        /** Marks the anchor with a light circle while the tooltip shows. */
        public Builder overlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }

    private final Builder builder;
    private final TextView content;
    private final Bubble bubble;
    private final int color_background;
    private final int screen_margin;
    private PopupWindow popup;
    private Drawable overlay_drawable;
    private ViewTreeObserver.OnPreDrawListener follower;
    private boolean fit_to_screen;

    private Tooltip(Builder builder) {
        this.builder = builder;
        Context ctx = builder.context;
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        screen_margin = Math.round(4 * dm.density);

        int[] attrs = {android.R.attr.textColor, android.R.attr.textSize, android.R.attr.background, android.R.attr.padding};
        int[] sorted = attrs.clone();
        // obtainStyledAttributes wants the attribute ids in ascending order.
        Arrays.sort(sorted);
        TypedArray a = ctx.obtainStyledAttributes(builder.style_id, sorted);
        int text_color = a.getColor(Arrays.binarySearch(sorted, attrs[0]), 0xffffffff);
        float text_size = a.getDimension(Arrays.binarySearch(sorted, attrs[1]), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        color_background = a.getColor(Arrays.binarySearch(sorted, attrs[2]), 0xee323232);
        int padding = a.getDimensionPixelSize(Arrays.binarySearch(sorted, attrs[3]), Math.round(8 * dm.density));
        a.recycle();

        bubble = new Bubble(color_background, builder.arrow ? Math.round(8 * dm.density) : 0, 4 * dm.density);
        content = new TextView(ctx);
        content.setText(builder.text);
        content.setTextColor(text_color);
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        if (builder.typeface != null) content.setTypeface(builder.typeface);
        content.setBackground(bubble);
        // The arrow takes room on the anchor's side of the text.
        content.setPadding(padding, padding, padding + bubble.arrow, padding);
    }

    /** Shows the tooltip on the given side of the anchor; fitToScreen keeps it inside the screen. */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        // The gravity argument is never read, so the bubble always goes left of the anchor, while
        // the library's Gravity also offers other sides and show places the tooltip on the side it
        // is given.
        if (popup != null) return;
        fit_to_screen = fitToScreen;
        DisplayMetrics dm = parent.getResources().getDisplayMetrics();
        int[] loc = new int[2];
        builder.anchor.getLocationOnScreen(loc);
        // Only the room left of the anchor is offered when the bubble must stay on screen.
        int max_width = fitToScreen ? Math.max(0, loc[0] + builder.x_offset - screen_margin) : dm.widthPixels;
        content.measure(View.MeasureSpec.makeMeasureSpec(max_width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        popup = new PopupWindow(content, content.getMeasuredWidth(), content.getMeasuredHeight(), false);
        popup.setClippingEnabled(false);
        popup.setOutsideTouchable(builder.close_policy.outside);
        popup.setTouchInterceptor((v, e) -> {
            boolean outside = e.getAction() == MotionEvent.ACTION_OUTSIDE;
            boolean inside = e.getAction() == MotionEvent.ACTION_DOWN;
            if ((outside && builder.close_policy.outside) || (inside && builder.close_policy.inside)) {
                dismiss();
                return true;
            }
            return false;
        });
        int[] xy = position();
        popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, xy[0], xy[1]);

        if (builder.overlay) {
            int size = Math.min(builder.anchor.getWidth(), builder.anchor.getHeight());
            int left = (builder.anchor.getWidth() - size) / 2;
            int top = (builder.anchor.getHeight() - size) / 2;
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor((color_background & 0x00ffffff) | 0x40000000);
            circle.setBounds(left, top, left + size, top + size);
            overlay_drawable = circle;
            builder.anchor.getOverlay().add(circle);
        }
        if (builder.follow) {
            follower = () -> {
                if (popup != null) {
                    int[] p = position();
                    popup.update(p[0], p[1], -1, -1);
                }
                return true;
            };
            builder.anchor.getViewTreeObserver().addOnPreDrawListener(follower);
        }
        if (builder.floating_animation != null) content.startAnimation(builder.floating_animation);
    }

    /** Closes the tooltip; nothing happens when it is not showing. */
    public void dismiss() {
        if (popup == null) return;
        PopupWindow shown = popup;
        popup = null;
        content.clearAnimation();
        if (overlay_drawable != null) {
            builder.anchor.getOverlay().remove(overlay_drawable);
            overlay_drawable = null;
        }
        if (follower != null) {
            builder.anchor.getViewTreeObserver().removeOnPreDrawListener(follower);
            follower = null;
        }
        // The popup closes at once in this stub, whereas the library fades the tooltip out before
        // removing it.
        shown.dismiss();
    }

    /** Screen position left of the anchor, centred on it, and where the arrow meets the bubble. */
    private int[] position() {
        DisplayMetrics dm = content.getResources().getDisplayMetrics();
        int[] loc = new int[2];
        builder.anchor.getLocationOnScreen(loc);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int anchor_cy = loc[1] + builder.anchor.getHeight() / 2 + builder.y_offset;
        int x = loc[0] + builder.x_offset - w;
        int y = anchor_cy - h / 2;
        if (fit_to_screen) {
            x = Math.max(screen_margin, x);
            y = Math.max(screen_margin, Math.min(y, dm.heightPixels - h - screen_margin));
        }
        bubble.set_arrow_y(anchor_cy - y);
        return new int[]{x, y};
    }

    /** Rounded box with an arrow on its right edge pointing at the anchor. */
    private static final class Bubble extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF box = new RectF();
        final int arrow;
        private final float radius;
        private float arrow_y = -1;

        Bubble(int color, int arrow, float radius) {
            paint.setColor(color);
            this.arrow = arrow;
            this.radius = radius;
        }

        void set_arrow_y(float y) {
            arrow_y = y;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            android.graphics.Rect r = getBounds();
            box.set(r.left, r.top, r.right - arrow, r.bottom);
            path.reset();
            path.addRoundRect(box, radius, radius, Path.Direction.CW);
            if (arrow > 0) {
                float cy = arrow_y < 0 ? r.exactCenterY() : r.top + arrow_y;
                // The arrow stays on the straight part of the edge.
                cy = Math.max(r.top + radius + arrow, Math.min(cy, r.bottom - radius - arrow));
                path.moveTo(box.right, cy - arrow);
                path.lineTo(r.right, cy);
                path.lineTo(box.right, cy + arrow);
                path.close();
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
