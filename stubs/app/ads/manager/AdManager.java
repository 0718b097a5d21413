// Stand-in for the ad library (ads are not rebuilt here): no ad is ever loaded or shown.
package app.ads.manager;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

public class AdManager {
    private static final String TAG = "AdManager";

    /** No interstitial is shown: the callback runs at once, so the screen behind it opens. */
    public static void showInterstitialAd(Activity activity, AdCallback callback) {
        Log.d(TAG, "showInterstitialAd: no ad");
        if (callback != null) callback.onAdDismissed();
    }

    /** No banner is loaded; the container stays as the layout has it. */
    public static void loadBannerAd(Activity activity, RelativeLayout container, boolean adaptive) {
        Log.d(TAG, "loadBannerAd: no ad");
    }

    public static void initPrefsAndLoadInterstitial(Activity activity) {
        Log.d(TAG, "initPrefsAndLoadInterstitial: no ad");
    }

    public static void loadAdMobInterstitialAd(Activity activity) {
        Log.d(TAG, "loadAdMobInterstitialAd: no ad");
    }
}
