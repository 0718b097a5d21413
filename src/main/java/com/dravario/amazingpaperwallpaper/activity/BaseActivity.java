/*
 * Gives app screens shared window styling, a connectivity check and lazily found header views
 * built on AppCompatActivity. The header helpers look up the back, favourite, menu and title views
 * by id on first use and cache them in fields. This means a layout holding those ids must be set
 * before the helpers are called. Visible header icons are tinted with AppConstants.iconColor and
 * get click handlers that either finish the screen or open FavouriteActivity with request code
 * 1010. The favourite icon opens that screen only after an interstitial ad is dismissed.
 * checkInternet returns the network state and shows a dialog when offline, and that dialog's
 * Cancel button finishes the screen.
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.manager.AdCallback;
import app.ads.manager.AdManager;

import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.utils.AppConstants;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until the matching set...Visible or setTitleText call finds them, then reused so
     * findViewById runs once per view.
     */
    private ImageView backIcon, menuIcon, favouriteIcon;
    private TextView titleView;
    /**
     * Sets or clears only the given bits on the window flags, then writes the attributes back. For
     * example, flags 0b0110 with flag 0b0100 and apply false gives 0b0010.
     */
    public static void setFullScreenFlag(Activity activity, int flag, boolean apply) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (apply) {
            layoutParams.flags |= flag;
        } else {
            layoutParams.flags &= ~flag;
        }
        window.setAttributes(layoutParams);
    }

    /**
     * Enable opens the Wi-Fi settings screen and only logs if no activity can handle that intent.
     * Cancel finishes this activity, so the user leaves the screen.
     */
    private void showNoInternetDialog() {
        AlertDialog d = new AlertDialog.Builder(getHostActivity())
                .setTitle("No Internet connection")
                .setMessage("no Internet connection")
                .setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        try {
                            Intent in = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(in);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                        dialogInterface.dismiss();
                    }
                })
                .create();


        d.show();

    }

    /**
     * The string goes through Color.parseColor, so it must be a form such as "#RRGGBB" or a colour
     * name, or it throws IllegalArgumentException. The flag changes before it let the window paint
     * its own status bar colour.
     */
    public void applyStatusBarColor(String color) {
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.parseColor(color));

    }

    /**
     * color is a colour resource id, resolved through ContextCompat, not an ARGB value.
     */
    public void tintIcon(Context context, ImageView imageView, int color) {

        imageView.setColorFilter(ContextCompat.getColor(context, color));

    }

    public BaseActivity getHostActivity() {
        return BaseActivity.this;
    }
    /**
     * R.id.ivBack must exist in the current layout, or backIcon stays null and the next lines
     * throw. A null Boolean also throws when unboxed.
     */
    public void setBackButtonVisible(Boolean visible){
        if (backIcon==null)
            backIcon = findViewById(R.id.ivBack);

        if (visible){
            backIcon.setColorFilter(Color.parseColor(AppConstants.iconColor));
            backIcon.setVisibility(View.VISIBLE);
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }else
            backIcon.setVisibility(View.GONE);
    }

    public void setFavouriteButtonVisible(Boolean visible){
        if (favouriteIcon==null)
            favouriteIcon = findViewById(R.id.ivFavourite);
        if (visible){
            favouriteIcon.setColorFilter(Color.parseColor(AppConstants.iconColor));
            favouriteIcon.setVisibility(View.VISIBLE);
            favouriteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation waits for AdManager to call onAdDismissed, so the favourites
                    // screen opens only after the ad closes.
                    AdManager.showInterstitialAd(BaseActivity.this, new AdCallback() {
                        @Override
                        public void onAdDismissed() {
                            Intent i = new Intent(getApplicationContext(), FavouriteActivity.class);
                            // Request code 1010 returns the favourites screen's result to this
                            // activity's onActivityResult.
                            startActivityIfNeeded(i, 1010);
                        }
                    });

                }
            });
        }else
            favouriteIcon.setVisibility(View.GONE);
    }

    public void setMenuButtonVisible(Boolean visible){
        if (menuIcon==null)
            menuIcon = findViewById(R.id.ivMenu);
        if (visible){
            menuIcon.setColorFilter(Color.parseColor(AppConstants.iconColor));
            menuIcon.setVisibility(View.VISIBLE);
            menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the same favourites screen as the favourite icon, but directly, with
                    // no ad first.
                    Intent i = new Intent(getApplicationContext(), FavouriteActivity.class);
                    startActivityIfNeeded(i, 1010);
                }
            });
        }else
            menuIcon.setVisibility(View.GONE);
    }

    /**
     * Returns true when any network is connected. Otherwise it shows the no-internet dialog as a
     * side effect and returns false, so callers skip network work on false.
     */
    public boolean checkInternet(){
        if (CommonUtils.isAnyNetworkConnected(getHostActivity())) {
            return true;
        } else {
            showNoInternetDialog();
            return false;
        }
    }
    /**
     * Lays content out behind the status bar, clears translucent status and makes the bar
     * transparent, so the layout draws under it.
     */
    public void setImmersiveMode() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setFullScreenFlag(BaseActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * Unlike the button helpers, this catches a missing title view or an unparsable title colour
     * and only logs it.
     */
    public void setTitleText(String title){
        try {
            if (titleView==null)
                titleView = findViewById(R.id.tvHeaderTilte);
            titleView.setText(title);
            titleView.setTextColor(Color.parseColor(AppConstants.titleColor));
        } catch (Exception e) {
           e.printStackTrace();
        }


    }
}
