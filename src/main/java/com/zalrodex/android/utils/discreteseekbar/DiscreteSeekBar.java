/*
 * Wraps AppCompatSeekBar's listener so that every callback receives this DiscreteSeekBar rather
 * than a plain SeekBar, and passes progress through unchanged.
 */
package com.zalrodex.android.utils.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Stand-in for the DiscreteSeekBar library view, written from this app's calls: a seek bar of
 * whole steps from 0 to max, whose listener is told the bar itself.
 */
public class DiscreteSeekBar extends AppCompatSeekBar {

    /**
     * Mirrors SeekBar.OnSeekBarChangeListener method for method, with the typed bar.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        // The bar holds a single listener, so each call replaces the previous one; the wrapper
        // calls the given listener without a null check.
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress runs from 0 to getMax(); fromUser is false when it was set in code.
                listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }
}
