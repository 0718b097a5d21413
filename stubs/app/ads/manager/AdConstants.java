// Stand-in for the ad library's shared counters (ads are not rebuilt here).
package app.ads.manager;

public class AdConstants {
    public static int clickCount = 0;
    /** How many page moves there are between interstitials; never zero, callers divide by it. */
    public static int interClickLimit = 3;
}
