/*
 * Callback delivering either a Location or an error message string.
 */
package com.zalrodex.android.interfaces;

import android.location.Location;

public interface Interface_Location {
    void onLocation(Location location);
    void onError(String error);
}
