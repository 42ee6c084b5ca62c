/*
 * Deserializes a JSON object or a JSON null into a LatLng, and returns null both for null input
 * and for objects missing either coordinate. Writing is not supported and throws.
 */
package com.zalrodex.android.adapters.places;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson reader for LatLng that accepts either "lat"/"lng" or "latitude"/"longitude" keys; other
 * keys are skipped.
 */
public class LatLngAdapter extends TypeAdapter<LatLng> {
    @Override
    public LatLng read(JsonReader reader) throws IOException {
        // The null token has to be consumed with nextNull so that the reader moves past it before
        // returning.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        double latitude = 0.0;
        double longitude = 0.0;
        boolean hasLatitude = false;
        boolean hasLongitude = false;

        reader.beginObject();
        // A repeated key overwrites the earlier value, so {"lat":1,"latitude":2,"lng":3} gives
        // LatLng(2, 3).
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("lat".equals(name) || "latitude".equals(name)) {
                latitude = reader.nextDouble();
                hasLatitude = true;
            } else if ("lng".equals(name) || "longitude".equals(name)) {
                longitude = reader.nextDouble();
                hasLongitude = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        // Completeness is decided by the flags rather than by the values, so an explicit 0.0
        // coordinate is kept while a missing one yields null.
        return hasLatitude && hasLongitude ? new LatLng(latitude, longitude) : null;
    }

    @Override
    public void write(JsonWriter out, LatLng value) throws IOException {
        throw new UnsupportedOperationException("Unimplemented method.");
    }
}
