// Stand-in for the ad library's id store (ads are not rebuilt here): strings kept for the run.
package app.ads.manager;

import java.util.HashMap;
import java.util.Map;

public class AdPrefs {
    private static final Map<String, String> values = new HashMap<>();

    public static void saveString(String key, String value) {
        values.put(key, value == null ? "" : value);
    }

    /** The stored string, or "" for a key that was never saved. */
    public static String getStringValue(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public static String getTodayDate() {
        return getStringValue("TodayDate");
    }

    public static String getOpenAdId() {
        return getStringValue("OpenAdId");
    }

    public static String getInterstitialAdId() {
        return getStringValue("InterstitialAdId");
    }

    public static String getBannerAdId() {
        return getStringValue("BannerAdId");
    }

    public static String getUnityGameId() {
        return getStringValue("UnityGameId");
    }

    public static String getUnityInterstitialAdId() {
        return getStringValue("UnityInterstitialAdId");
    }
}
