/*
 * Callback delivering one Shop_supergift, or an error message instead.
 */
package com.zalrodex.android.interfaces;

import com.zalrodex.android.models.Shop_supergift;

public interface Interface_Supergift {
    void onSupergift(Shop_supergift supergift);
    void onError(String error);
}
