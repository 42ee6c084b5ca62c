package com.zalrodex.android.utils;

import android.app.NotificationChannel;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

/**
 * Thin wrappers that construct classes from newer API levels in one place.
 */
public final class Utils$$ExternalSyntheticApiModelOutline0 {
    /**
     * NotificationChannel requires API 26 or higher.
     */
    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * BlendModeColorFilter requires API 29 or higher.
     */
    public static BlendModeColorFilter m(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static void m() {
    }
}
