/*
 * Receives either a location or a failure message from a request.
 */
package com.zalrodex.android.utils.location;

import android.location.Location;

public interface LocationRequestCallback {
    void onLocationResult(Location location);

    void onFailedRequest(String result);
}
