// Stand-in for the ad library's callback (ads are not rebuilt here).
package app.ads.manager;

/** Called once the ad step is over, whether or not an ad was shown. */
public interface AdCallback {
    void onAdDismissed();
}
