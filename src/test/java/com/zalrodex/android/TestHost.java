package com.zalrodex.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.zalrodex.standin.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests need of the host: the stand-in server the app is pointed at, a wait that runs the
 * main looper while Volley answers on its own threads, and a location fix.
 */
public final class TestHost {

    /** The stand-in's town centre; its default 2 km search finds five shops. */
    public static final double LAT = 37.5657, LON = 22.7966;

    private static StandInServer server;

    /** Starts the stand-in once per sandbox and points the app's setting at it. */
    public static StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("zalrodex.server", server.base_url());
        return server;
    }

    /**
     * Runs the main looper until the condition holds, moving its clock on with real time so that
     * delayed posts run too; fails after 15 s.
     */
    public static void wait_until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Grants the location permission and gives the GPS provider of the context's LocationManager
     * a fresh fix. Under Robolectric each context has its own, and a screen listens on its own;
     * before a screen is built, the application is given one for the permission.
     */
    public static void fix(Context screen, double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(location);
    }

    private TestHost() {
    }

    /** Writes the object to a parcel and reads it back, as a screen or another process gets it. */
    public static <T extends Parcelable> T parcelled(T object, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        object.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
