package com.zalrodex.android.utils.location;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Location for one screen through Android's own LocationManager, from the GPS and network
 * providers: a quick fix from the last known locations, or continuous updates delivered on the
 * main looper.
 */
public class EasyLocationUtility {

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * GPS first: when two fixes have the same time, getSmartLocation keeps the GPS one.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    // Updates at most every 5 s, at any distance moved.
    private static final long UPDATE_INTERVAL_MS = 5000;
    // A last known location older than this is no quick fix of where the user is now.
    static final long MAX_FIX_AGE_MS = 5 * 60 * 1000;

    private final Activity activity;
    /**
     * getSystemService may give null; every use checks it or goes through available_providers,
     * which is then empty.
     */
    private final LocationManager location_manager;

    private LocationRequestCallback updates_callback;
    private boolean updates_running = false;
    /**
     * Set once the settings screen opened and never cleared, so later calls do nothing.
     */
    private boolean settings_asked = false;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Runs on the main looper; fixes arriving with no callback set are dropped.
            if (updates_callback != null) updates_callback.onLocationResult(location);
        }

        // Overridden because they have no default body before API 30.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public EasyLocationUtility(Activity activity) {
        this.activity = activity;
        this.location_manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Fine or coarse location is enough.
     */
    public boolean permissionIsGranted() {
        for (String permission : PERMISSIONS) {
            // true as soon as either of the two is granted.
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    /**
     * The answer comes back in the activity's onRequestPermissionsResult with this request code.
     */
    public void requestPermission(int request_code) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, request_code);
    }

    /**
     * When every location provider is off, opens the system location settings once for this
     * utility. Updates already requested start by themselves once a provider is turned on, and
     * the screen's onResume restarts stopped ones.
     */
    public void checkDeviceSettings(int request_code) {
        if (location_manager == null || settings_asked || is_location_enabled()) return;
        settings_asked = true;
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), request_code);
        } catch (ActivityNotFoundException e) {
            // No settings screen to send the user to; the location requests report the failure.
        }
    }

    /**
     * One quick fix: the newest last known location of the providers, if it is recent enough.
     * Otherwise the request fails, and the caller can turn to continuous updates.
     */
    public void getSmartLocation(LocationRequestCallback callback) {
        Location best = null;
        try {
            for (String provider : available_providers()) {
                Location location = location_manager.getLastKnownLocation(provider);
                // Only a strictly newer time replaces the best fix.
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
        } catch (SecurityException e) {
            callback.onFailedRequest("Location permission not granted");
            return;
        }

        // Each call ends in exactly one callback.
        if (best == null) {
            callback.onFailedRequest("No last known location");
        } else if (System.currentTimeMillis() - best.getTime() > MAX_FIX_AGE_MS) {
            callback.onFailedRequest("Last known location is too old");
        } else {
            callback.onLocationResult(best);
        }
    }

    /**
     * Continuous updates from every provider the device has, enabled or not, so a provider turned
     * on later starts delivering. The callback is kept for resumeLocationUpdates.
     */
    public void getCurrentLocationUpdates(LocationRequestCallback callback) {
        // A second call replaces the callback; the earlier one hears nothing more.
        updates_callback = callback;
        start_updates();
    }

    /**
     * Stops delivery but keeps the callback, so resumeLocationUpdates can start it again.
     */
    public void stopLocationUpdates() {
        if (location_manager != null) location_manager.removeUpdates(listener);
        // updates_callback stays set, which is what lets resumeLocationUpdates restart.
        updates_running = false;
    }

    /**
     * Restarts updates only if getCurrentLocationUpdates asked for them before they were stopped.
     */
    public void resumeLocationUpdates() {
        // The permission check first means a resume after it was revoked stays silent instead of
        // reporting a failure.
        if (updates_callback != null && !updates_running && permissionIsGranted()) start_updates();
    }

    private void start_updates() {
        List<String> providers = available_providers();
        if (providers.isEmpty()) {
            // updates_callback is set here: only getCurrentLocationUpdates and
            // resumeLocationUpdates, which checks it, call this.
            updates_callback.onFailedRequest("No location provider");
            return;
        }
        try {
            // Replaces any earlier request of this listener, so updates never run twice.
            location_manager.removeUpdates(listener);
            for (String provider : providers) {
                // At most one fix every 5000 ms at any distance; both providers call the same
                // listener, so their fixes arrive interleaved.
                location_manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper());
            }
            // Set only after every provider's request went through.
            updates_running = true;
        } catch (SecurityException e) {
            updates_running = false;
            updates_callback.onFailedRequest("Location permission not granted");
        }
    }

    private List<String> available_providers() {
        List<String> providers = new ArrayList<>();
        if (location_manager == null) return providers;
        // Lists providers whether they are enabled or not.
        List<String> all = location_manager.getAllProviders();
        for (String provider : PROVIDERS) {
            // The order follows PROVIDERS, not the system's list.
            if (all.contains(provider)) providers.add(provider);
        }
        return providers;
    }

    private boolean is_location_enabled() {
        for (String provider : available_providers()) {
            if (location_manager.isProviderEnabled(provider)) return true;
        }
        return false;
    }
}
