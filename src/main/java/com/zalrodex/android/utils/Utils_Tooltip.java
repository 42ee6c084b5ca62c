/*
 * Shows an xtooltip tooltip anchored to a view and returns it. When the view is not visible, it
 * returns null and shows nothing.
 */
package com.zalrodex.android.utils;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;

public class Utils_Tooltip {


    public static Tooltip create_tooltip(
            @NonNull View view,
            @NonNull String value,
            @NonNull Tooltip.Gravity gravity) {
        if (view instanceof FloatingActionButton) {
            FloatingActionButton fab = (FloatingActionButton) view;
            // A floating action button qualifies only if it is shown and not hidden or being
            // hidden, so one in its hide animation gets no tooltip. Any other view must be
            // VISIBLE.
            if (!(fab.isShown() && !fab.isOrWillBeHidden())) {
                return null;
            }
        } else {
            if (!(view.getVisibility() == View.VISIBLE)) {
                return null;
            }
        }
        Tooltip tooltip = new Tooltip.Builder(view.getContext())
                .anchor(view, 0, 0, false)
                .text(value)
                .styleId(R.style.ToolTipAltStyle)
                .typeface(AppController.get_tf_txt())
                .arrow(true)
                .floatingAnimation(null)
                .closePolicy(getClosePolicy())
                .overlay(true)
                .create();
        tooltip.show(view, gravity, true);
        return tooltip;
    }

    /**
     * A touch inside or outside the tooltip closes it.
     */
    private static ClosePolicy getClosePolicy() {
            return new ClosePolicy.Builder()
                .inside(true)
                .outside(true)
                .build();
    }
}
