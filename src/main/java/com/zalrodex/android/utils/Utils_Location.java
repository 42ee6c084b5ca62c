/*
 * Measures the straight-line distance between two coordinate pairs with Location.distanceTo,
 * rounded to whole meters.
 */
package com.zalrodex.android.utils;

import android.location.Location;

public class Utils_Location {

    public static double get_distance_in_meters(double lat_start, double lon_start, double lat_end, double lon_end) {
        // The provider name is unused; the Location objects only carry coordinates for distanceTo.
        Location startPoint = new Location("");
        startPoint.setLatitude(lat_start);
        startPoint.setLongitude(lon_start);

        Location endPoint = new Location("");
        endPoint.setLatitude(lat_end);
        endPoint.setLongitude(lon_end);

        // distanceTo returns float meters; Math.round gives an int, widened back to double, e.g.
        // 152.6 becomes 153.0.
        return Math.round(startPoint.distanceTo(endPoint));
    }
}
