/*
 * Checks where the splash screen leads once its wait is over. On a first run it opens the
 * introduction, and once the introduction flag is false it opens home. Nothing moves on until the
 * storage permission, requested with code 200, is granted. launchAndWait builds the activity and
 * runs the main looper 3.1 seconds ahead. Each test first clears the stored ad day.
 */
package com.dravario.amazingpaperwallpaper.activity;

import static com.dravario.amazingpaperwallpaper.AppTestSupport.YES;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.alert;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import com.dravario.amazingpaperwallpaper.R;

import app.ads.manager.AdPrefs;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDay() {
        // Clearing TodayDate makes the date check below depend on this launch writing it, not on
        // an earlier test.
        AdPrefs.saveString("TodayDate", "");
    }

    private SplashActivity launchAndWait() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The layout must hold banner_container before the wait starts.
        assertNotNull(splash.findViewById(R.id.banner_container));
        // 3100 ms, just over three seconds, lets work the splash posts to the main looper during
        // setup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return splash;
    }

    @Test
    public void firstRunOpensIntroductionOnceStorageIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SplashActivity splash = launchAndWait();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HelpScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the Remote Config fetch stored the day and the ids it holds
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), AdPrefs.getTodayDate());
        assertEquals("", AdPrefs.getBannerAdId());
    }

    @Test
    public void finishedIntroductionLeadsToHome() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // commit writes the flag at once, unlike apply, so it is stored before the activity reads
        // it.
        app.getSharedPreferences(app.getString(R.string.app_pref_file_name), Context.MODE_PRIVATE)
                .edit().putBoolean("isIntroductionVisible", false).commit();
        SplashActivity splash = launchAndWait();

        assertEquals(HomeActivityZip.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStorageItAsksAndMovesOnOnlyWhenGranted() {
        // Without the permission granted, the splash requests it with code 200 and stays open.
        SplashActivity splash = launchAndWait();
        assertEquals(200, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertFalse(splash.isFinishing());

        // A plain denial, with no rationale to show, leaves the splash open.
        splash.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(splash.isFinishing());

        // a denial that may be explained asks again for the same permission
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        splash.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        // YES on the explanation dialog requests READ_MEDIA_IMAGES again, and only that
        // permission.
        click(alert(), YES);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);

        // Only a granted result finishes the splash.
        splash.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(splash.isFinishing());
    }
}
