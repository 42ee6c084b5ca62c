/*
 * Callback delivering a list of Shop_supergift items, or an error message instead.
 */
package com.zalrodex.android.interfaces;

import com.zalrodex.android.models.Shop_supergift;

import java.util.ArrayList;

public interface Interface_Supergifts {
    void onSupergifts(ArrayList<Shop_supergift> supergifts);
    void onError(String error);
}
