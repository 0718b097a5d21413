/*
 * Runs a loop of at most five screens. Each screen's main looper is idled on Robolectric's clock,
 * NEXT is tapped if present, and any wallpaper grid is waited on until it fills. The loop then
 * follows the intent the screen started. Output goes to standard out, including the app's logs,
 * rather than being asserted.
 */
package com.dravario.amazingpaperwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingpaperwallpaper.activity.SplashActivity;

import apiserver.WallpaperApiServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a user would, under Robolectric, against the stand-in API server serving the
 * folder given as -Dwallpapers: the launcher screen, then each screen it opens, tapping NEXT
 * through the introduction. Not part of the test suite (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // Port 0 lets the server pick a free port, which start returns. Pages hold 12 wallpapers.
        WallpaperApiServer server = new WallpaperApiServer(new File(System.getProperty("wallpapers", ".")), 0, 12);
        System.out.println("API stand-in on 127.0.0.1:" + server.start());
        // Makes the app's HTTP requests reach this server whatever host their URLs name.
        server.useAsHttpProxy();
        // Granting READ_MEDIA_IMAGES up front means screens that check it go on without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int step = 0; step < 5 && screen != null; step++) {
            System.out.println("== screen: " + screen.getClass().getSimpleName());
            // Three seconds of looper clock lets delayed main-thread work, such as a splash timer,
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            TextView next = screen.findViewById(R.id.next_button);
            for (int i = 0; next != null && i < 4; i++) {
                next.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            RecyclerView grid = screen.findViewById(R.id.recyclerView);
            // Loaders run on real threads, so this sleeps in real time as well as idling the
            // looper. It waits at most 150 rounds of 100 ms, about 15 seconds, and stops once the
            // adapter has items.
            for (int i = 0; grid != null && i < 150 && grid.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            if (grid != null) {
                View loadMore = screen.findViewById(R.id.load_more_button);
                System.out.println("== wallpapers shown: " + grid.getAdapter().getItemCount()
                        + ", load more " + (loadMore.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
            }
            // The next activity is built with the very intent that was started, so its extras
            // reach it. When nothing was started, screen becomes null and the loop ends.
            Intent opened = shadowOf(screen).getNextStartedActivity();
            screen = opened == null ? null : Robolectric.buildActivity(
                    Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
        }
        server.stop();
    }
}
