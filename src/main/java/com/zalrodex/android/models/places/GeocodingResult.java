package com.zalrodex.android.models.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * One result of the Google Geocoding API, read by Gson: the field names are the JSON keys.
 */
public class GeocodingResult {

    /**
     * Gson leaves a field null when its key is absent from the reply.
     */
    public String formatted_address;
    public Geometry geometry;

    public static class Geometry {
        public LatLng location;
    }
}
