/*
 * Sets a spacer view's height to the status bar height, which is looked up by name as the platform
 * dimension status_bar_height. If no id is found, the height is set to 0. The spacer must already
 * have layout parameters, because they are changed in place and then reapplied.
 */
package com.zalrodex.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class Utils_Toolbar {

    public static void setStatusBarSpacer(Context context,  @NonNull View viewStatusBarSpacer) {
        Resources resources = context.getResources();
        @SuppressLint("DiscouragedApi") int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (statusBarHeightId > 0)
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
        ViewGroup.LayoutParams spacerParams = viewStatusBarSpacer.getLayoutParams();
        spacerParams.height = statusBarHeight;
        viewStatusBarSpacer.setLayoutParams(spacerParams);
    }
}
