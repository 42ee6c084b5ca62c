/*
 * Single-method callback that hands a produced Bitmap to its caller.
 */
package com.zalrodex.android.interfaces;

import android.graphics.Bitmap;

public interface Interface_Bitmap {
    void onBitmap(Bitmap bitmap);
}
