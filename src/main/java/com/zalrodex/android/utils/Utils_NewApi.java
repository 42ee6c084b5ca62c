/*
 * Wraps constructors of NotificationChannel and BlendModeColorFilter, which exist only from API 26
 * and 29, so callers must check the SDK level before calling.
 */
package com.zalrodex.android.utils;

import android.app.NotificationChannel;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class Utils_NewApi {
    public static NotificationChannel new_notification_channel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static BlendModeColorFilter new_blend_mode_color_filter(int color, BlendMode blend_mode) {
        return new BlendModeColorFilter(color, blend_mode);
    }
}
