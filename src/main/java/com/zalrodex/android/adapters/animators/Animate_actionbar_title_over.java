package com.zalrodex.android.adapters.animators;

import android.view.View;
import android.widget.TextView;

/**
 * Cross-fades the action bar between its own title block and the title shown over it. A hidden
 * view is left INVISIBLE, so the bar keeps its layout; the title over is VISIBLE only while shown,
 * which is what Act_Base reads.
 */
public class Animate_actionbar_title_over {

    /**
     * Both views use the same duration, so the two fades end together.
     */
    private static final int DURATION = 300;

    /**
     * Sets the text of the title over, then shows it.
     */
    public Animate_actionbar_title_over(TextView title_over, View lay_title, String title) {
        title_over.setText(title);
        animate(title_over, lay_title, true);
    }

    public Animate_actionbar_title_over(TextView title_over, View lay_title, boolean show) {
        animate(title_over, lay_title, show);
    }

    private static void animate(View title_over, View lay_title, boolean show) {
        // The two views always move in opposite directions.
        fade(title_over, show);
        fade(lay_title, !show);
    }

    /**
     * A fade already running on the view is cancelled first, so its end action (hiding the view)
     * cannot land after a later show.
     */
    private static void fade(View view, boolean in) {
        view.animate().cancel();
        if (in) {
            // A view caught halfway through a fade-out goes back up from its current alpha.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(DURATION);
        } else {
            // A view that is already hidden is left as it is, with no end action added.
            if (view.getVisibility() != View.VISIBLE) return;
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.INVISIBLE));
        }
    }
}
