package com.zalrodex.android.adapters.animators;

import android.view.View;

/**
 * Brings the action bar's logo button in (sliding down while it fades in) or takes it out again.
 * The view is VISIBLE while shown and GONE once hidden, which Observer_menu reads to pick the
 * transition view.
 */
public class Animate_actionbar_buttons {

    public Animate_actionbar_buttons(View lay_logo, boolean show, int duration) {
        // Cancelled first, so the end action of an earlier hide cannot hide the view again.
        lay_logo.animate().cancel();
        // 16 dp above its place in pixels; at density 2.0 that is -32 px.
        float offset = -lay_logo.getResources().getDisplayMetrics().density * 16;

        if (show) {
            // Reset only when hidden, so a show during a running hide goes on from where the view
            // is.
            if (lay_logo.getVisibility() != View.VISIBLE) {
                lay_logo.setAlpha(0f);
                lay_logo.setTranslationY(offset);
                lay_logo.setVisibility(View.VISIBLE);
            }
            lay_logo.animate().alpha(1f).translationY(0f).setDuration(duration);
        } else {
            // A view that is already gone gets no animation and no end action.
            if (lay_logo.getVisibility() != View.VISIBLE) return;
            lay_logo.animate().alpha(0f).translationY(offset).setDuration(duration)
                    .withEndAction(() -> lay_logo.setVisibility(View.GONE));
        }
    }
}
