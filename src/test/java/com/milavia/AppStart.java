package com.milavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.milavia.activity.MiniLaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import toy.ToyDevice;

/**
 * Starts the app as a phone would: the launcher from the manifest through the real application
 * class, then each screen it opens, printing what every screen shows. Run it with
 * {@code mvn -B -q test -Dtest=AppStart}.
 */
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // Installed before the launcher starts, so the app can find the toy device.
        ToyDevice.install();
        System.out.println("backend stand-in at " + backend.baseUrl() + ", red-packet server at "
                + System.getProperty("milavia.redpacket.base") + ", toy " + ToyDevice.NAME + " at " + ToyDevice.ADDRESS);
        Activity screen = Robolectric.buildActivity(MiniLaunchActivity.class).setup().get();
        // At most three screens are followed. The loop ends early when a screen opens no other.
        for (int i = 0; i < 3 && screen != null; i++) {
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String text : texts(screen.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            // Each screen gets five seconds to start the next. The looper runs in 100 ms steps,
            // with sleeps that let background requests answer.
            long end = System.currentTimeMillis() + 5000;
            while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // Taking the intent clears it; a null intent ends the walk.
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
