/*
 * Registers LatLngAdapter with Gson and parses a geocoding result whose location object has extra
 * keys around lat and lng: a nested accuracy object before lng and a type after it. Only the two
 * coordinates must come out.
 */
package com.zalrodex.android.adapters.places;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrodex.android.models.places.GeocodingResult;

import org.junit.Test;

/** The place search reads a geocoding result's location as the filters' place. */
public class LatLngAdapterTest {

    @Test
    public void a_location_with_other_keys_reads_its_coordinates() {
        Gson gson = new GsonBuilder().registerTypeAdapter(LatLng.class, new LatLngAdapter()).create();
        GeocodingResult result = gson.fromJson("{formatted_address: 'Nafplio', geometry: {location:"
                + " {lat: 37.568, accuracy: {meters: 5}, lng: 22.806, type: 'ROOFTOP'}}}", GeocodingResult.class);
        // A delta of 0 requires the parsed numbers to match the JSON exactly.
        assertEquals(37.568, result.geometry.location.latitude, 0);
        assertEquals(22.806, result.geometry.location.longitude, 0);
    }
}
