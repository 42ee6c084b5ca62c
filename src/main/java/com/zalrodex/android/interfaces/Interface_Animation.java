/*
 * Callback pair reporting when an animation starts and when it ends.
 */
package com.zalrodex.android.interfaces;

public interface Interface_Animation {
    void onAnimationStart();
    void onAnimationEnd();
}
