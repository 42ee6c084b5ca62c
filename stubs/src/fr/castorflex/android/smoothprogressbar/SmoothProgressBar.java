// Replaces the smooth progress bar library's SmoothProgressBar: a thin horizontal progress bar that
// is always indeterminate, animating while it is visible.
package fr.castorflex.android.smoothprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SmoothProgressBar extends ProgressBar {

    public SmoothProgressBar(Context context) {
        this(context, null);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // The library's spb_ attributes are not read.
        setIndeterminate(true);
    }
}
