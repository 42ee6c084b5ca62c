// Replaces the third-party expandable layout (com.thirdpart.expandablelayout): a FrameLayout whose
// height follows an expansion fraction from 0 (collapsed) to 1 (expanded), animated or at once.
package com.thirdpart.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.zalrodex.android.R;

public class ExpandableLayout extends FrameLayout {

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    // The callers compare these raw numbers.
    private static final int COLLAPSED = 0;
    private static final int COLLAPSING = 1;
    private static final int EXPANDING = 2;
    private static final int EXPANDED = 3;

    private static final long DURATION_MS = 300;

    private float expansion;
    private int state;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // app:el_expanded gives the state the layout starts in; collapsed when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        boolean expanded = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
        a.recycle();
        expansion = expanded ? 1f : 0f;
        state = expanded ? EXPANDED : COLLAPSED;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * True while expanded or expanding, so a caller that checks it first does not restart an
     * animation already heading the same way.
     */
    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void toggle(boolean animate) {
        setExpanded(!isExpanded(), animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Already there, or animating there: an animated request leaves it be, while a request
        // without animation still jumps to the end.
        if (expand == isExpanded() && (animate || animator == null)) return;
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        final float target = expand ? 1f : 0f;
        final int end_state = expand ? EXPANDED : COLLAPSED;
        if (!animate || expansion == target) {
            update(target, end_state);
            return;
        }
        final int moving_state = expand ? EXPANDING : COLLAPSING;
        state = moving_state;
        final ValueAnimator anim = ValueAnimator.ofFloat(expansion, target);
        anim.setDuration(DURATION_MS);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(a -> {
            if (animator != anim) return;
            float fraction = (float) a.getAnimatedValue();
            int new_state = fraction == target ? end_state : moving_state;
            if (fraction != expansion || new_state != state) update(fraction, new_state);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != anim) return;
                animator = null;
                // The last frame may miss the target by a rounding error; callers test for exactly
                // 0 and 1.
                if (expansion != target || state != end_state) update(target, end_state);
            }
        });
        animator = anim;
        anim.start();
    }

    private void update(float fraction, int new_state) {
        expansion = fraction;
        state = new_state;
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(fraction, new_state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content keeps its full size; only the part that the fraction uncovers is shown, since
        // the parent clips this view to its bounds.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
