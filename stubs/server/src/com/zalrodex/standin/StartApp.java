package com.zalrodex.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.zalrodex.android.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app in its host, not a test: a phone that is online with its GPS in the stand-in's
 * town centre, the stand-in server, and the launcher's intent. Then it does what Android would
 * while the app runs its own flow: starts each screen the app asks for and ends the ones it
 * finished, and saves a PNG of each screen under target/screens/. It stops once the app has opened
 * nothing new for a few seconds. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final long QUIET_MS = 4000, LIMIT_MS = 60000;
    // In the stand-in's town, about 100 m from the nearest shop: outside every shop, so the list
    // shows the shops around rather than the one the user stands in.
    private static final double LAT = 37.5650, LON = 22.7975;

    @Test
    public void start() throws Exception {
        TestHost.server();
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        TestHost.fix(app, LAT, LON);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = start(launch);
        File dir = new File("target/screens");
        dir.mkdirs();
        int n = 1;
        long end = System.currentTimeMillis() + LIMIT_MS, quiet = System.currentTimeMillis() + QUIET_MS;
        while (System.currentTimeMillis() < Math.min(end, quiet)) {
            TestHost.fix(screen.get(), LAT, LON);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            if (next == null) continue;
            // An intent without a component is only logged here, while Android would resolve it by
            // its action and data and open the app that handles it.
            if (next.getComponent() == null) {
                System.out.println("not followed (no such app here): " + next);
                continue;
            }
            save(screen.get(), new File(dir, n++ + "-" + screen.get().getClass().getSimpleName() + ".png"));
            ActivityController<? extends Activity> last = screen.pause();
            screen = start(next);
            last.stop();
            if (last.get().isFinishing()) last.destroy();
            quiet = System.currentTimeMillis() + QUIET_MS;
        }
        save(screen.get(), new File(dir, n + "-" + screen.get().getClass().getSimpleName() + ".png"));
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("screen: " + cls.getSimpleName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The phone's network has internet (Robolectric's default one is not validated). */
    private static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file);
    }
}
