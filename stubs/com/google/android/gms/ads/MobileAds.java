// Stand-in for the mobile ads SDK entry point (ads are not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context) {
        // Only logs here, unlike the real SDK, which starts initializing.
        Log.d("MobileAds", "initialize: no ad SDK");
    }
}
