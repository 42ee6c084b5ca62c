/*
 * Draws a filled half-ellipse bowl with three wavy steam strokes above it that rise and fade. On
 * attach, a linear, endlessly repeating ValueAnimator moves phase from 0 to 1 once per cycle and
 * invalidates the view; it is cancelled on detach. onDraw reads phase to place and fade each
 * stroke inside a square centred in the padded area.
 */
package com.zalrodex.android.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.zalrodex.android.R;

/**
 * A bowl with steam rising from it in a loop, drawn on the NFC read screen.
 */
public class FoodAnimationView extends View {

    /**
     * Converted with the screen density in onMeasure; at density 2 the wanted size is 192 px.
     */
    private static final int DEFAULT_SIZE_DP = 96;
    /**
     * Time for one steam stroke to rise from the bowl and fade out.
     */
    private static final long CYCLE_MS = 1800;

    private final Paint bowl = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint steam = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF oval = new RectF();

    private ValueAnimator animator;
    private float phase = 0f;

    public FoodAnimationView(Context context) {
        this(context, null);
    }

    public FoodAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bowl.setStyle(Paint.Style.FILL);
        bowl.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        steam.setStyle(Paint.Style.STROKE);
        steam.setStrokeCap(Paint.Cap.ROUND);
        steam.setColor(ContextCompat.getColor(context, R.color.colorText));
    }

    // Runs only while attached, so a hidden screen does not keep redrawing.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator on each attach, because detach cancels the old one and drops it.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        animator = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact spec win and caps the wanted size at an AT_MOST limit.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float s = Math.min(w, h);
        // Padding can leave no room, so there is nothing to draw.
        if (s <= 0) return;
        float left = getPaddingLeft() + (w - s) / 2f;
        float top = getPaddingTop() + (h - s) / 2f;

        // The bowl: the lower half of a circle in the bottom half of the square.
        oval.set(left + s * 0.1f, top + s * 0.3f, left + s * 0.9f, top + s * 0.95f);
        // With y growing downward, the arc from 0 to 180 degrees is the lower half, filled to the
        // centre.
        canvas.drawArc(oval, 0f, 180f, true, bowl);

        // Three wavy lines rise from the bowl and fade out as they go up, one after another.
        steam.setStrokeWidth(s * 0.04f);
        float length = s * 0.25f;
        for (int i = 0; i < 3; i++) {
            // The strokes are a third of a cycle apart; at phase 0.8, t is 0.8, 0.133 and 0.467.
            float t = (phase + i / 3f) % 1f;
            float x = left + s * (0.3f + 0.2f * i);
            // The base rises from 0.6 s to 0.3 s below the square's top as t goes from 0 to 1.
            float bottom = top + s * 0.6f - t * s * 0.3f;
            // Fully opaque at t = 0, nearly transparent just before the stroke wraps back to the
            // bowl.
            steam.setAlpha((int) (255 * (1f - t)));

            path.reset();
            path.moveTo(x, bottom);
            // The control points sit 0.05 s left, then right, of x, which makes the stroke wave.
            path.cubicTo(x - s * 0.05f, bottom - length / 3f, x + s * 0.05f, bottom - length * 2f / 3f, x, bottom - length);
            canvas.drawPath(path, steam);
        }
    }
}
