/*
 * Runs the launch screen: a three-second timer starts while ad ids are loaded, either from today's
 * cached preferences or from Firebase Remote Config, after which ads are initialized. When the
 * timer fires, the storage or media-image permission is checked and requested if missing, and only
 * a granted result reaches openNextScreen. That method waits for ConsentManager's callback, then
 * opens the help screen or the zip home screen and finishes this activity. A denial may show a
 * rationale dialog whose OK asks again.
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;

import app.ads.manager.AdConstants;
import app.ads.manager.AdManager;
import app.ads.manager.AdPrefs;
import app.ads.manager.ConsentManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

public class SplashActivity extends BaseActivity {

    /**
     * Assigned only on the fetch path of loadRemoteConfig, where the completion listener reads
     * activated values from it; it stays null when cached ids are used.
     */
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Android 13 (API 33) and later use READ_MEDIA_IMAGES; older versions need both legacy read
     * and write storage permissions.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            int write = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            // Below API 33 a grant of only one legacy permission counts as missing and leads to a
            // request.
            return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Resets the shared ad click counter each time this activity is created.
        AdConstants.clickCount = 0;

        // Move to next screen after 3 sec
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread after the delay whether or not loadRemoteConfig has
                // finished; navigation never waits for it.
                if (hasStoragePermission()) {
                    // Permission already granted, proceed the next screen.
                    openNextScreen();
                } else {
                    // Request the permission now
                    requestStoragePermission();
                }
            }
        }, 3000);

        // Load the ad ids from remote config
        loadRemoteConfig();
    }

    /**
     * The fetch is skipped when the stored TodayDate equals today's formatted date, meaning a
     * successful fetch already ran that calendar day and the ids in AdPrefs are reused. Otherwise
     * Remote Config is fetched and activated, and initAds runs whatever the outcome.
     */
    private void loadRemoteConfig() {
        // The pattern gives fixed-width year, month and day fields, so plain string equality
        // identifies the same day; the same formatter and instant are reused when saving
        // TodayDate.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        Log.d("firebase", "dateFormat: " + dateFormat.format(calendar.getTime()));
        Log.d("firebase", "getPrefString: " + AdPrefs.getTodayDate());

        if (AdPrefs.getTodayDate().equals(dateFormat.format(calendar.getTime()))) {
            Log.d("firebase", "getPrefString equals: ");
            String admobAppId = AdPrefs.getStringValue("AdmobAppId");
            // An empty stored id leaves the meta-data untouched.
            if (!admobAppId.isEmpty()) {
                try {
                    // Writes the stored id under the AdMob APPLICATION_ID key into the meta-data
                    // bundle of the ApplicationInfo returned here.
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", admobAppId);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("TAG", "Failed to load meta-data, NameNotFound: " + e.getMessage());
                } catch (NullPointerException e) {
                    // metaData is null when the app declares no meta-data, making putString throw;
                    // the error is logged and ads still initialize.
                    Log.e("TAG", "Failed to load meta-data, NullPointer: " + e.getMessage());
                }
            }
            initAds();
        } else {

            remoteConfig = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
            remoteConfig.setConfigSettingsAsync(configSettings.build());
            // Defaults from remote_config_defaults supply values for keys the fetch does not
            // return.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

            //Fetch Remote Config Keys
            remoteConfig.fetchAndActivate().addOnCompleteListener(SplashActivity.this, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    // On failure the old ids and old TodayDate stay, so the next launch fetches
                    // again.
                    if (task.isSuccessful()) {
                        Log.d("firebase", "Config params updated: " + task.getResult());

                        AdPrefs.saveString("AdmobAppId", remoteConfig.getString("AdmobAppId"));
                        AdPrefs.saveString("BannerAdId", remoteConfig.getString("BannerAdId"));
                        AdPrefs.saveString("InterstitialAdId", remoteConfig.getString("InterstitialAdId"));
                        AdPrefs.saveString("RewardedInterstitialAdId", remoteConfig.getString("RewardedInterstitialAdId"));
                        AdPrefs.saveString("OpenAdId", remoteConfig.getString("OpenAdId"));
                        AdPrefs.saveString("NativeAdId", remoteConfig.getString("NativeAdId"));
                        AdPrefs.saveString("UnityGameId", remoteConfig.getString("UnityGameId"));
                        AdPrefs.saveString("UnityInterstitialAdId", remoteConfig.getString("UnityInterstitialAdId"));
                        // Written after all ids, so later launches on the same day take the cached
                        // path.
                        AdPrefs.saveString("TodayDate", dateFormat.format(calendar.getTime()));

                        String admobAppId = AdPrefs.getStringValue("AdmobAppId");
                        if (!admobAppId.isEmpty()) {
                            try {
                                ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                                applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", admobAppId);
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e("TAG", "Failed to load meta-data, NameNotFound: " + e.getMessage());
                            } catch (NullPointerException e) {
                                Log.e("TAG", "Failed to load meta-data, NullPointer: " + e.getMessage());
                            }
                        }

                        Log.d("firebase", "Config AdmobAppId: " + AdPrefs.getStringValue("AdmobAppId"));
                        Log.d("firebase", "Config getOpenAdId: " + AdPrefs.getOpenAdId());
                        Log.d("firebase", "Config getInterstitialAdId: " + AdPrefs.getInterstitialAdId());
                        Log.d("firebase", "Config getUnityGameId: " + AdPrefs.getUnityGameId());
                        Log.d("firebase", "Config getBannerAdId: " + AdPrefs.getBannerAdId());
                        Log.d("firebase", "Config getUnityInterstitialAdId: " + AdPrefs.getUnityInterstitialAdId());

                    }
                    // Runs after success or failure, so ads use whatever ids AdPrefs holds,
                    // possibly from an earlier day.
                    initAds();
                }
            });

        }

    }

    /**
     * With a network connection an interstitial is requested, MobileAds is initialized and a test
     * device list registered; the banner load below runs even offline.
     */
    private void initAds() {


        if (CommonUtils.isAnyNetworkConnected(SplashActivity.this)) {


            //Initialize AdMob SDK
            AdManager.loadAdMobInterstitialAd(SplashActivity.this);
            MobileAds.initialize(this);

            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("6746BBE6D335320FC2CFDBBDC8B19F08")).build());
        }

        AdManager.loadBannerAd(SplashActivity.this, (RelativeLayout) findViewById(R.id.banner_container), true);

    }

    /**
     * Nothing opens until ConsentManager calls onConsentDone after requestConsentInfo starts the
     * consent flow.
     */
    private void openNextScreen() {
        ConsentManager consentManager = new ConsentManager(SplashActivity.this, new ConsentManager.OnConsentDoneListener() {
            @Override
            public void onConsentDone() {
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(getResources().getString(R.string.app_pref_file_name), Context.MODE_PRIVATE);
                // The key defaults to true, so while it has never been written the help screen
                // opens; once it holds false, launches go straight to HomeActivityZip.
                boolean showIntroductionScreen = sharedPreferences.getBoolean("isIntroductionVisible", true);
                if (showIntroductionScreen) {
                    startActivity(new Intent(SplashActivity.this, HelpScreenActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, HomeActivityZip.class));
                }
                // Removes the splash from the back stack, so Back from the next screen does not
                // return here.
                finish();
            }
        });
        consentManager.requestConsentInfo();
        consentManager.logDeviceHashId();
    }

    /**
     * Asks for the same set hasStoragePermission checks on this API level, with code 200, which
     * onRequestPermissionsResult matches.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 200);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
        }
    }

    private void showPermissionDialog(String message, DialogInterface.OnClickListener okListener) {
        // Cancel has no listener, so it only closes the dialog and no new request is made.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2296) {
            hasStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // An empty result array, as delivered when the request is interrupted, is ignored.
            if (grantResults.length > 0) {
                // Results follow request order: index 0 is READ_MEDIA_IMAGES on API 33+ and
                // WRITE_EXTERNAL_STORAGE below; index 1 exists only for the two-permission
                // request.
                boolean readImageAccepted = false, readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (grantResults.length > 1) {
                    readImageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                }
                // On API 33+ the single grant suffices; below it both must be granted. Example on
                // API 30 with results {GRANTED, DENIED}: readAccepted is true, readImageAccepted
                // false, so the denied branch runs.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && readAccepted) || readAccepted && readImageAccepted) {
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                    openNextScreen();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Rationale is shown when the permissions asked for on this API level
                        // qualify: READ_MEDIA_IMAGES on 33+, else both legacy ones.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) : (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                            // OK repeats the request, so this method runs again with the new
                            // result; when no rationale is due, no dialog shows and no further
                            // step is taken.
                            showPermissionDialog("You need to allow access to both the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestStoragePermission();
                                            }
                                        }
                                    });
                        }
                    }
                }
            }
        }
    }
}
