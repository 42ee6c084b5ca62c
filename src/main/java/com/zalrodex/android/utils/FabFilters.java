/*
 * Extends the material floating action button with a small circular badge showing short text, such
 * as a count. setNotification stores the text and, once the view is laid out, starts an overshoot
 * animation that grows or shrinks the badge. The animator drives a private Property whose setter
 * updates mAnimationFactor and requests a redraw. onDraw scales a white disc, a ring in the
 * button's color and the text by that factor. The badge size is fixed at construction from the
 * width of "99+", and the text is carried across state saves by SavedState.
 */
package com.zalrodex.android.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.core.view.ViewCompat;

import com.zalrodex.android.AppController;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabFilters extends FloatingActionButton {

    private static final int MASK_COLOR = Color.parseColor("#ffffff");
    private static final Interpolator ANIMATION_INTERPOLATOR = new OvershootInterpolator();
    private static final int TEXT_SIZE_DP = 11;
    private static final int TEXT_PADDING_DP = 2;
    private static final String MAX_COUNT_TEXT = "99+";

    private final float mTextSize;
    private final int mAnimationDuration;
    private final Paint mTextPaint;
    private final Paint mCirclePaint;
    private final Paint mMaskPaint;
    private final Rect mCircleBounds;
    private final Rect mContentBounds;
    private float mAnimationFactor;
    private String mText;
    private float mTextHeight;
    private ObjectAnimator mAnimator;

    @SuppressWarnings("ConstantConditions")
    public FabFilters(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUseCompatPadding(true);

        final float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted with the display density; for example, 11 dp at
        // density 2 gives 22 px text.
        mTextSize = TEXT_SIZE_DP * density;
        final float textPadding = TEXT_PADDING_DP * density;
        mAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Factor 1 is the full-size badge; animations move it between 0 and 1, and the overshoot
        // interpolator briefly passes 1 when growing.
        mAnimationFactor = 1f;

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(AppController.get_tf_ttl());

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        // The ring takes the button's tint, falls back to a solid color background, and otherwise
        // keeps Paint's default black.
        final ColorStateList backgroundTintList = getBackgroundTintList();
        if (backgroundTintList != null) {
            mCirclePaint.setColor(backgroundTintList.getDefaultColor());
        } else {
            final Drawable background = getBackground();
            if (background instanceof ColorDrawable) {
                mCirclePaint.setColor(((ColorDrawable) background).getColor());
            }
        }

        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setStyle(Paint.Style.FILL);
        mMaskPaint.setColor(MASK_COLOR);

        final Rect textBounds = new Rect();
        // The circle is sized once for the widest expected text. Its radius is half the larger of
        // the text's width and height, plus the padding. For example, a width of 20 px with 4 px
        // padding gives a radius of 14 and a 28 px square.
        mTextPaint.getTextBounds(MAX_COUNT_TEXT, 0, MAX_COUNT_TEXT.length(), textBounds);
        mTextHeight = textBounds.height();
        final float textWidth = mTextPaint.measureText(MAX_COUNT_TEXT);
        final float circleRadius = Math.max(textWidth, mTextHeight) / 2 + textPadding;
        mCircleBounds = new Rect(0, 0, (int) (circleRadius * 2), (int) (circleRadius * 2));
        mContentBounds = new Rect();
        // An empty text is the hidden state that onDraw and setNotification test.
        mText = "";
    }

    public FabFilters(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabFilters(Context context) {
        this(context, null, 0);
    }

    public void setNotification(String text) {
        // Captured before the assignment, so that a change from empty to empty can be told apart
        // from a real show or hide.
        final boolean was_empty = mText.isEmpty();
        mText = text;
        // Before the first layout the text is only stored. It then draws at full size, because the
        // factor starts at 1. A badge that stays empty does not animate.
        if (ViewCompat.isLaidOut(this) && !(was_empty && mText.isEmpty())) {
            startAnimation();
        }
    }

    public String getNotification() {
        return mText;
    }

    /**
     * Animates from 0 to 1 to show non-empty text, and from 1 to 0 to hide empty text. Any running
     * animation is cancelled first, so the new one starts from its fixed start value rather than
     * the current scale.
     */
    private void startAnimation() {
        float newFraction = 1f;
        float startFraction = 0f;
        if (mText.isEmpty()) {
            newFraction = 0f;
            startFraction = 1f;
        }
        if (isAnimating()) {
            mAnimator.cancel();
        }
        mAnimator = ObjectAnimator.ofObject(this, ANIMATION_PROPERTY, null, startFraction, newFraction);
        mAnimator.setInterpolator(ANIMATION_INTERPOLATOR);
        mAnimator.setDuration(mAnimationDuration);
        mAnimator.start();
    }

    private boolean isAnimating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    private final Property<FabFilters, Float> ANIMATION_PROPERTY
            = new Property<FabFilters, Float>(Float.class, "animation") {

        @Override
        public Float get(FabFilters object) {
            return 0f;
        }

        @Override
        public void set(FabFilters object, Float value) {
            // Writes the enclosing view's field rather than the argument, and
            // postInvalidateOnAnimation schedules the redraw for the next frame.
            mAnimationFactor = value;
            postInvalidateOnAnimation();
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing when there is no text, except while a hide animation is still shrinking
        // the badge.
        if (mText.isEmpty() && !isAnimating()) {
            return;
        }
        // When the button reports a content rect, the badge moves to that rect's top-right corner.
        // Otherwise it keeps its last position, which before any move is the view's top-left.
        if (getContentRect(mContentBounds)) {
            mCircleBounds.offsetTo(
                    mContentBounds.left + mContentBounds.width() - mCircleBounds.width(),
                    mContentBounds.top);
        }
        final float cX = mCircleBounds.centerX();
        final float cY = mCircleBounds.centerY();
        final float maskR = (float) mCircleBounds.width() / 2 * mAnimationFactor;
        // The white disc is drawn first, so the ring and text sit on an opaque background over
        // whatever super.onDraw painted.
        canvas.drawCircle(cX, cY, maskR, mMaskPaint);
        final float circleR = (float) mCircleBounds.width() / 2 * mAnimationFactor;
        canvas.drawCircle(cX, cY, circleR, mCirclePaint);
        // The size is recomputed from the fixed base size each frame, so the scaling never
        // accumulates across frames.
        mTextPaint.setTextSize(mTextSize * mAnimationFactor);
        // Center alignment puts x at the circle center, and adding half of the measured "99+"
        // height to the center y places the baseline so the text sits roughly vertically centered.
        canvas.drawText(mText, cX, cY + mTextHeight / 2, mTextPaint);
    }

    /**
     * Parcels the badge text along with the superclass's view state.
     */
    private static class SavedState extends View.BaseSavedState {

        private String notif;

        private SavedState(Parcelable parcel) {
            super(parcel);
        }

        private SavedState(Parcel in) {
            super(in);
            // A null parcel leaves notif null.
            if (in != null) {
                this.notif = in.readString();
            }
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.notif);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public String toString() {
            return FabFilters.class.getSimpleName()
                    + '.'
                    + SavedState.class.getSimpleName()
                    + "{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " count=" + this.notif
                    + "}";
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState state = new SavedState(superState);
        state.notif = this.mText;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable savedState) {
        // The cast expects the state to have come from this class's onSaveInstanceState.
        // setNotification then reapplies the text, animating only if the view is already laid out.
        final SavedState state = (SavedState) savedState;
        super.onRestoreInstanceState(state.getSuperState());
        setNotification(state.notif);
        requestLayout();
    }
}
