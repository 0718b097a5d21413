package com.dravario.amazingpaperwallpaper;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Host behaviour Robolectric lacks: startActivityIfNeeded goes to the system service directly, so
 * Robolectric records nothing. As on a device with no such activity on top, the activity is
 * started for its result.
 */
@Implements(Activity.class)
public class HostActivityShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    protected boolean startActivityIfNeeded(Intent intent, int requestCode) {
        // Always answers true, as if no matching activity were on top, so the result is recorded
        // where tests can see it.
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
