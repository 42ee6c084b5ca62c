/*
 * Configures Google Maps views, frames the camera around a point, converts coordinates to a street
 * address with Geocoder, turns vector drawables into map marker icons, and starts turn-by-turn
 * navigation through an external maps app. The camera framing chains three helpers: a single-point
 * bounds is widened into a square about 1.4 km across, with meter offsets converted to degrees
 * using a fixed Earth radius. The address lookup has three overloads that funnel into the
 * latitude/longitude one and return "-" whenever no address can be found.
 */
package com.zalrodex.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalrodex.android.R;
import com.zalrodex.android.models.UserLocation;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Locale;

public class Utils_Map {

    /**
     * Applies the UI settings at once, but moves the camera only after the map has loaded, because
     * a bounds-based camera update needs the map to have its size.
     */
    public static GoogleMap on_filters_map_ready(Context context, GoogleMap googleMap, LatLng loc_from) {
        initialize_map(context, googleMap);

        googleMap.setOnMapLoadedCallback(() -> adjust_filters_map(googleMap, loc_from));
        return googleMap;
    }

    /**
     * Normal map type with every gesture, the compass and the my-location button on; only the
     * on-screen zoom buttons are off.
     */
    private static void initialize_map(Context context, GoogleMap googleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setTiltGesturesEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
    }

    /*------------------------------------------------------------*/
    /*-- GoogleMap / Adjust / My Location ------------------------*/
    /*------------------------------------------------------------*/
    public static void adjust_filters_map(GoogleMap googleMap, LatLng loc_from) {
        // Bounds holding only the start point; adjust_map_zoom widens them so the camera does not
        // zoom in as far as it can on one point.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(loc_from);

        int padding = 0; // offset from edges of the map in pixels
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(adjust_map_zoom(builder), padding);
        googleMap.moveCamera(cu);
    }

    /**
     * Pushes the bounds 709 m north-east and 709 m south-west of the center, e.g. at latitude 60
     * the corners sit about 0.00638 degrees of latitude and 0.01276 degrees of longitude away.
     */
    private static LatLngBounds adjust_map_zoom(LatLngBounds.Builder builder) {
        LatLng myPoint = builder.build().getCenter();
        int meters = 709;
        LatLng northEast = move(myPoint, meters, meters);
        LatLng southWest = move(myPoint, -meters, -meters);
        builder.include(southWest);
        builder.include(northEast);
        return builder.build();
    }

    /**
     * Offsets a point by meters north and east; negative values move south and west.
     */
    private static LatLng move(LatLng startLL, double toNorth, double toEast) {
        double lonDiff = meterToLongitude(toEast, startLL.latitude);
        double latDiff = meterToLatitude(toNorth);
        return new LatLng(startLL.latitude + latDiff, startLL.longitude
                + lonDiff);
    }

    /**
     * Divides by the radius of the circle of latitude (radius times cos(latitude)), so a meter
     * spans more degrees of longitude farther from the equator.
     */
    private static double meterToLongitude(double meterToEast, double latitude) {
        double latArc = Math.toRadians(latitude);
        double radius = 6366198;
        double num = meterToEast / (radius * Math.cos(latArc));
        return Math.toDegrees(num);
    }

    /**
     * Meters along a meridian divided by the Earth radius give radians; for example 709 m is about
     * 0.0001114 rad, or 0.00638 degrees.
     */
    private static double meterToLatitude(double meterToNorth) {
        double rad = meterToNorth / 6366198;
        return Math.toDegrees(rad);
    }

    /*------------------------------------------------------------*/
    /*-- Utils / Location ----------------------------------------*/
    /*------------------------------------------------------------*/
    public static String get_address_from_location(Context context, UserLocation user_loc) {
        return get_address_from_location(context, user_loc.getLat(), user_loc.getLon());
    }

    public static String get_address_from_location(Context context, LatLng loc) {
        return get_address_from_location(context, loc.latitude, loc.longitude);
    }

    /**
     * Returns the first address line for the point, or "-" when no geocoder exists, nothing is
     * found, or the lookup throws.
     */
    public static String get_address_from_location(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        String result = "-";
        List<Address> addresses = null;

        // Without a geocoder backend getFromLocation cannot give results, so the default is
        // returned before trying.
        if (!Geocoder.isPresent()) return result;

        try {
            // Asks for at most one result; the call runs on the calling thread.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            //Otherwise null pointer
            if (addresses == null || addresses.isEmpty()) {
            } else {
                Address address = addresses.get(0);

                // Only the first address line is used as the readable address.
                result = address.getAddressLine(0);
                Utils.Log_me("Utils_Map / get_address_from_location / First Address: " + result);
            }
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Renders a vector drawable at its intrinsic size into an ARGB_8888 bitmap so it can serve as
     * a map marker icon.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // An unknown resource gives a null drawable, and the caller gets null instead of a
        // descriptor.
        if (vectorDrawable == null) return null;
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(),vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Opens directions from source to destination; returns false only when no app can handle the
     * maps URL, after showing an install message.
     */
    public static boolean start_navigation(AppCompatActivity appCompatActivity, LatLng loc_src, LatLng loc_dst) {
        String url = "http://maps.google.com/maps?" + "saddr=" + loc_src.latitude + "," +
                loc_src.longitude +
                "&daddr=" + loc_dst.latitude + "," + loc_dst.longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // First aims the intent at the Google Maps app alone.
        intent.setPackage("com.google.android.apps.maps");

        try {
            appCompatActivity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Without that app, the same URL is offered to any app that can view it, such as a
            // browser.
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                appCompatActivity.startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException innerEx) {
                Utils.Error_dsp(Utils.get_string(Utils.getMyRes(), R.string.install_maps));
                return false;
            }
        }
        return true;
    }
}
