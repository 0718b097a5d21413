// Stand-in for the ad consent flow (ads are not rebuilt here): no consent form is needed.
package app.ads.manager;

import android.app.Activity;
import android.util.Log;

public class ConsentManager {
    public interface OnConsentDoneListener {
        void onConsentDone();
    }

    private final OnConsentDoneListener listener;

    public ConsentManager(Activity activity, OnConsentDoneListener listener) {
        this.listener = listener;
    }

    /** Consent needs no form here, so the flow is done at once. */
    public void requestConsentInfo() {
        listener.onConsentDone();
    }

    public void logDeviceHashId() {
        Log.d("ConsentManager", "no consent service; device id not needed");
    }
}
