/*
 * Shows a pager of wallpapers passed in as JSON and lets the user save, share, favourite, open
 * with another app or apply the current one. onCreate sets up the window and screen size, then
 * initViews builds the Gson and loads stored favourites and the intent's wallpapers. It then flags
 * wallpapers found among favourites before click handlers are attached. Every action reads
 * wallpapers.get(viewPager.getCurrentItem()) and treats its url as a local file path. Each
 * favourite change rewrites the whole favourites list as JSON in preferences. Applying a wallpaper
 * runs in WallpaperSetTask, which decodes a screen-sized bitmap off the UI thread and targets
 * home, lock or both.
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.model.Links;
import com.dravario.amazingpaperwallpaper.utils.AppConstants;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;
import com.dravario.amazingpaperwallpaper.utils.CustomViewPager;
import com.dravario.amazingpaperwallpaper.utils.LinksHolder;

import app.ads.manager.AdConstants;
import app.ads.manager.AdManager;
import app.wallpaper.adapter.PreviewPagerAdapter;
import data.WallpaperItem;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WallpaperPreviewSliderActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Copied from LinksHolder only when that holder is non-null; otherwise it stays null.
     */
    private Links links;
    private FrameLayout adContainer;
    private RelativeLayout bannerLayout;

    private AdManager adHelper;
    private ArrayList pendingList = new ArrayList<>();


    private Bundle extras;
    private CustomViewPager viewPager;
    private PreviewPagerAdapter pagerAdapter;
    /**
     * Read from the "wallpaper_position" extra; Bundle.getInt gives 0 if the key is missing. It is
     * an index into the filtered wallpapers list.
     */
    private int startPosition = 0;
    /**
     * Filled only by loadWallpapersFromIntent and handed to pagerAdapter. The favourite flags set
     * on these items drive the heart icon.
     */
    private final ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
    private ImageView backButton, optionsToggle, showMenuButton;
    private ImageView favouriteIcon2;
    private LinearLayout optionsPanel;
    private LinearLayout menuPanel;
    private LinearLayout saveLayout, favouriteLayout, shareLayout, homeLayout, lockLayout, bothLayout, openWithLayout;
    private File appFolder;
    private ProgressDialog adDialog;
    private ProgressDialog loadingDialog;
    private boolean optionsToggled = false;
    /**
     * In-memory copy of the JSON list stored under AppConstants.favouritesKey; every add or remove
     * writes the whole list back.
     */
    private ArrayList<WallpaperItem> favourites = new ArrayList<>();
    /**
     * Set in onCreate before initViews; WallpaperSetTask uses it as the target width and height,
     * so tasks must start after onCreate.
     */
    private Point screenSize;
    /**
     * Created in initViews before loadFavourites and loadWallpapersFromIntent, which both depend
     * on it.
     */
    private Gson gson;

    /**
     * Replaces the list with the stored JSON decoded as List<WallpaperItem>. A stored array of two
     * objects, for example, gives two items.
     */
    private void loadFavourites() {
        favourites.clear();
        favourites = new ArrayList<>();
        Type listType = new TypeToken<List<WallpaperItem>>() {
        }.getType();
        // If nothing is stored the default is an empty JSON array, so the list starts empty.
        favourites.addAll(gson.fromJson(CommonUtils.getStringPref(this, AppConstants.favouritesKey, "[]"), listType));

    }

    /**
     * Decodes the "wallpaper_list" string extra and keeps only items with type zero or above. For
     * example, types [0, -1, 2] keep the first and third items. Pager positions and startPosition
     * are therefore indices into this filtered list, not the incoming one.
     */
    private void loadWallpapersFromIntent() {
        wallpapers.clear();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("wallpaper_list")) {
                ArrayList<WallpaperItem> list = gson.fromJson(getIntent().getStringExtra("wallpaper_list"), new TypeToken<ArrayList<WallpaperItem>>() {
                });
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() >= 0) {
                        wallpapers.add(list.get(i));
                    }
                }
            }

        }
    }

    /**
     * Needs setContentView first, since it starts with findViewById. The data steps run in a fixed
     * order: gson is built, then favourites and intent items load, and only then does the adapter
     * receive the list.
     */
    private void initViews() {

        adHelper = new AdManager();
        backButton = findViewById(R.id.ivBack);
        optionsToggle = findViewById(R.id.ivOptions2);
        saveLayout = findViewById(R.id.layoutSave);
        favouriteLayout = findViewById(R.id.layoutFavorite);
        favouriteIcon2 = findViewById(R.id.ivFavorite2);
        shareLayout = findViewById(R.id.layoutShare);
        optionsPanel = findViewById(R.id.layoutOptions2);
        homeLayout = findViewById(R.id.layoutHomeScreen);
        lockLayout = findViewById(R.id.layoutLockScreen);
        bothLayout = findViewById(R.id.layoutBoth);
        openWithLayout = findViewById(R.id.layoutOpenWith);
        menuPanel = findViewById(R.id.layoutMenu);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setPagingEnabled(false);
        adContainer = findViewById(R.id.bannerContainer);
        bannerLayout = findViewById(R.id.bannerAdLayout);
        showMenuButton = findViewById(R.id.bRemoteImage);

        appFolder = new File(CommonUtils.getWallpaperDirPath(this));


        if (LinksHolder.links != null)
            links = LinksHolder.links;

        tintIcon(WallpaperPreviewSliderActivity.this, backButton, R.color.colorTitleText);

        loadingDialog = new ProgressDialog(this);

        adDialog = new ProgressDialog(this);
        adDialog.setMessage("Ad loading...");

        gson = new Gson();

        loadFavourites();

        loadWallpapersFromIntent();

        pagerAdapter = new PreviewPagerAdapter(this);
        pagerAdapter.setItems(wallpapers);
        // Taps reported by the adapter's preview listener fade out the options panel.
        pagerAdapter.setPreviewListener(() -> WallpaperPreviewSliderActivity.this.hideOptions());
        extras = getIntent().getExtras();
        // Without extras the adapter is never attached and the heart icon keeps its layout
        // default.
        if (extras != null) {
            startPosition = extras.getInt("wallpaper_position");
            viewPager.setAdapter(pagerAdapter);
            // Marks each wallpaper as favourite when its path matches a stored favourite. Matching
            // is by url only, so a duplicate path in either list still sets the same flag. The
            // cost is wallpapers × favourites comparisons.
            for (int i = 0; i < wallpapers.size(); i++) {
                for (int j = 0; j < favourites.size(); j++) {
                    if (favourites.get(j).getUrl().equals(wallpapers.get(i).getUrl())) {
                        wallpapers.get(i).setFavourite(true);
                    }
                }
            }
            // The filtered list must not be empty here, because wallpapers.get on an empty list
            // throws IndexOutOfBoundsException.
            viewPager.setCurrentItem(startPosition);
            if (wallpapers.get(viewPager.getCurrentItem()).isFavourite()) {
                favouriteIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_selected));
            } else {
                favouriteIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_border_selected));
            }
        }
    }

    /**
     * Fades the panel out only when it currently counts as shown.
     */
    private void hideOptions() {
        if (optionsPanel.isShown())
            slideDown(optionsPanel);
    }

    private void setupRevealButton() {


        // Makes the menu panel and the options toggle visible when tapped.
        showMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuPanel.setVisibility(View.VISIBLE);
                optionsToggle.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Wraps the current file in a content uri from FileProvider under the authority package name +
     * ".fileProvider". That authority must match a declared provider, and the file must lie under
     * its configured paths, or getUriForFile throws. ACTION_ATTACH_DATA with a read grant lets the
     * chosen app read the image.
     */
    private void openWithChooser() {
        File file = new File(wallpapers.get(viewPager.getCurrentItem()).getUrl());
        CommonUtils.getFileName(wallpapers.get(viewPager.getCurrentItem()).getUrl());

        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = FileProvider.getUriForFile(WallpaperPreviewSliderActivity.this, getPackageName() + ".fileProvider", file);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("save_path", uri);
        startActivity(Intent.createChooser(intent, "Select service:"));
    }

    /**
     * diff is the absolute distance from startPosition. For example, start 2 with page 5 or page
     * -1 gives 3. It is tested modulo AdConstants.interClickLimit only when online and away from
     * the start page, so that limit must be non-zero there.
     */
    private void showAdForPage(int i) {
        int diff;
        if (i > startPosition) {
            diff = i - startPosition;
        } else {
            diff = startPosition - i;
        }
        if (CommonUtils.isAnyNetworkConnected(this)) {
            if (startPosition != i) {
                if (diff % AdConstants.interClickLimit != 0) {

                }
            }
        }


    }

    /**
     * Makes a folder named by the app_name1 string under the public Pictures directory. Success or
     * failure is only logged, and the screen carries on either way.
     */
    public void createAppFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name1));
        if (!folder.exists()) {
            if (folder.mkdirs())
                Log.d("APP_FOLDER", "Created successfully");
            else
                Log.e("APP_FOLDER", "Fail to Create");
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Dispatches by view id; most actions also fade out the options panel.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:

                onBackPressed();
                break;
            case R.id.layoutSave:

                if (optionsPanel.isShown())
                    slideDown(optionsPanel);
                // Splits the current wallpaper path into directory and file name for
                // copyFileToGallery, targeting getAppFolderPath.
                File f = new File(wallpapers.get(viewPager.getCurrentItem()).getUrl());
                CommonUtils.copyFileToGallery(WallpaperPreviewSliderActivity.this, f.getParent(), f.getName(), CommonUtils.getAppFolderPath(WallpaperPreviewSliderActivity.this));
                Toast.makeText(WallpaperPreviewSliderActivity.this, getResources().getString(R.string.save_sccess), Toast.LENGTH_SHORT).show();

                break;
            case R.id.layoutFavorite:

                // An item already marked favourite goes through a confirmation dialog, and removal
                // happens only in onPositive.
                if (wallpapers.get(viewPager.getCurrentItem()).isFavourite()) {
                    CommonUtils.showConfirmDialog(WallpaperPreviewSliderActivity.this,
                            "Are you sure you want to remove the image from your favorites?");
                    CommonUtils.setConfirmListener(new CommonUtils.ConfirmListener() {
                        @Override
                        public void onPositive() {
                            // Finds the first favourite with the same url, removes it, saves the
                            // shorter list and clears the item's flag. The break stops after one
                            // match, so a second stored copy of that url would remain.
                            for (int i = 0; i < favourites.size(); i++) {
                                if (favourites.get(i).getUrl().equals(wallpapers.get(viewPager.getCurrentItem()).getUrl())) {
                                    if (favourites.remove(favourites.get(i))) {
                                        favouriteIcon2.setImageDrawable(ContextCompat.getDrawable(WallpaperPreviewSliderActivity.this, R.drawable.ic_favorite_border_selected));
                                        CommonUtils.putStringPref(WallpaperPreviewSliderActivity.this, AppConstants.favouritesKey, gson.toJson(favourites));
                                        WallpaperItem wallpaperItem = wallpapers.get(viewPager.getCurrentItem());
                                        wallpaperItem.setFavourite(false);
                                        wallpapers.set(viewPager.getCurrentItem(), wallpaperItem);
                                        break;
                                    } else {
                                        Toast.makeText(WallpaperPreviewSliderActivity.this,"Not remove", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                } else {
                    // The new favourite keeps only the thumbnail, url and path, with type 1 and an
                    // empty fourth field, and is stored that way in preferences.
                    WallpaperItem favItem = new WallpaperItem(1, wallpapers.get(viewPager.getCurrentItem()).getThumbUrl(),
                            wallpapers.get(viewPager.getCurrentItem()).getUrl(), "", wallpapers.get(viewPager.getCurrentItem()).getPath());
                    // Appending is guarded only by the isFavourite check above, which keeps the
                    // same url from being added twice through this screen.
                    favourites.add(favItem);
                    favouriteIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_selected));
                    CommonUtils.putStringPref(WallpaperPreviewSliderActivity.this, AppConstants.favouritesKey, gson.toJson(favourites));
                    WallpaperItem wallpaperItem = wallpapers.get(viewPager.getCurrentItem());
                    wallpaperItem.setFavourite(true);
                    wallpapers.set(viewPager.getCurrentItem(), wallpaperItem);
                }
                if (optionsPanel.isShown())
                    slideDown(optionsPanel);
                // Set on both branches as soon as the button is tapped. This includes the removal
                // path, where only the dialog has been shown so far.
                setResult(RESULT_OK);


                break;
            // Fades the panel out if it is shown, otherwise fades it in.
            case R.id.ivOptions2:
                if (optionsPanel.isShown())
                    slideDown(optionsPanel);
                else
                    slideUp(optionsPanel);
                optionsToggled = !optionsToggled;
                break;
            case R.id.ivShade:
                slideDown(optionsPanel);
                optionsToggled = !optionsToggled;
                break;
            case R.id.layoutShare:
                File file = new File(wallpapers.get(viewPager.getCurrentItem()).getUrl());
                // Same FileProvider authority as openWithChooser; the read grant lets the
                // receiving app open the uri.
                Uri uri = FileProvider.getUriForFile(WallpaperPreviewSliderActivity.this, getPackageName() + ".fileProvider", file);

                final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.setDataAndType(uri, WallpaperPreviewSliderActivity.this.getContentResolver().getType(uri));
                sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                sendIntent.setType("image/*");
                WallpaperPreviewSliderActivity.this.startActivity(Intent.createChooser(sendIntent, "Share via My Gallery"));
                if (optionsPanel.isShown()) {
                    slideDown(optionsPanel);

                }
                break;
            case R.id.layoutHomeScreen:

                if (optionsPanel.isShown())
                    slideDown(optionsPanel);

                Log.d("msg", "onClick: " + wallpapers.get(viewPager.getCurrentItem()).getUrl());
                // A new task runs for each tap, and AsyncTask.execute uses the default serial
                // executor, so repeated taps queue one after another.
                WallpaperSetTask task = new WallpaperSetTask(this, new File(wallpapers.get(viewPager.getCurrentItem()).getUrl()));
                task.execute(new Integer[]{0});

                break;
            case R.id.layoutLockScreen:

                if (optionsPanel.isShown())
                    slideDown(optionsPanel);
                WallpaperSetTask task2 = new WallpaperSetTask(this, new File(wallpapers.get(viewPager.getCurrentItem()).getUrl()));
                // This button is visible only on API 24 and above, as set in onCreate.
                task2.execute(new Integer[]{1});

                break;
            case R.id.layoutBoth:

                if (optionsPanel.isShown())
                    slideDown(optionsPanel);
                WallpaperSetTask task3 = new WallpaperSetTask(this, new File(wallpapers.get(viewPager.getCurrentItem()).getUrl()));
                // Any value other than 0 or 1 takes the both-screens branch in applyWallpaper.
                task3.execute(new Integer[]{2});

                break;
            case R.id.layoutOpenWith:

                openWithChooser();

                if (optionsPanel.isShown())
                    slideDown(optionsPanel);

                break;
        }
    }

    /**
     * Raw AsyncTask: execute passes the Integer[] through as the Object[] varargs, and the result
     * is a Boolean. As an inner class it uses the activity's screenSize, runOnUiThread and
     * getLayoutInflater. onPreExecute shows the popup, doInBackground applies the wallpaper and
     * onPostExecute dismisses the popup.
     */
    public class WallpaperSetTask extends AsyncTask {
        private final File file;
        Context context;
        ProgressDialog progressDialog;
        AlertDialog.Builder dialogBuilder;
        AlertDialog dialog;

        public WallpaperSetTask(Context context, File file) {
            this.context = context;
            this.file = file;

        }


        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast works because every caller passes an actual Integer[], which arrives
            // unchanged as objects.
            return applyWallpaper((Integer[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            dismissDialogs((Boolean) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Applying Wallpaper...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);


            dialogBuilder = new AlertDialog.Builder(context);
            View layoutViewPopup = getLayoutInflater().inflate(R.layout.popup_applied_progress, null);
            dialogBuilder.setView(layoutViewPopup);
            // The popup is non-cancelable and stays up until dismissDialogs runs after the
            // background work.
            dialog = dialogBuilder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
        }

        // 0 = home screen, 1 = lock screen, anything else = both
        protected Boolean applyWallpaper(Integer... params) {

            try {
                // Decodes a downsampled bitmap near screen size, then extractThumbnail scales and
                // centre-crops it to exactly screen size and recycles the input. For example, a
                // 3000x2000 image on a 1080x2340 screen ends as 1080x2340.
                Bitmap bitmap = CommonUtils.decodeSampledBitmap(file.getPath(), screenSize.x, screenSize.y);
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, screenSize.x, screenSize.y, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                wallpaperManager.setWallpaperOffsetSteps(1 / 1.0f, 1 / 1.0f);
                wallpaperManager.suggestDesiredDimensions(screenSize.x, screenSize.y);
                // Below API 24 there is no separate lock-screen target, so choice 1 only shows a
                // toast but still reaches return true. Choice 2 on those versions sets the single
                // system wallpaper.
                if (params[0] == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    } else {
                        wallpaperManager.setBitmap(bitmap);
                    }
                } else if (params[0] == 1) {

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "We cannot change wallpaper", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                    }
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(bitmap);
                    } else {
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                    }
                }

                // After any branch finishes, the toast text depends on connectivity:
                // applied_success when online, message_6 otherwise.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (CommonUtils.isAnyNetworkConnected(WallpaperPreviewSliderActivity.this)) {
                            Toast.makeText(context, WallpaperPreviewSliderActivity.this.getResources().getString(R.string.applied_success), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, WallpaperPreviewSliderActivity.this.getResources().getString(R.string.message_6), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Wallpaper not Set", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return false;
        }

        /**
         * The response value is not consulted. Dismiss errors are swallowed, and both fields are
         * nulled in finally either way.
         */
        protected void dismissDialogs(Boolean response) {
            System.out.println("Downloaded");

            try {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            } catch (Exception ignored) {
            } finally {
                progressDialog = null;
                dialog = null;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setImmersiveMode and initViews, which look up views and
        // the window.
        setContentView(R.layout.activity_wallpaper_preview_slider);
        setImmersiveMode();
        screenSize = CommonUtils.getScreenSize(this);
        createAppFolder();

        initViews();

        setupRevealButton();

        // Lock and both options are hidden below API 24, matching the version split in
        // applyWallpaper.
        lockLayout.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);

        bothLayout.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        // The interstitial is preloaded only when online. Offline, checkInternet shows its dialog,
        // whose Cancel finishes this screen.
        if (checkInternet()) {
            AdManager.initPrefsAndLoadInterstitial(this);
        }
        optionsToggle.setOnClickListener(this);
        backButton.setOnClickListener(this);

        saveLayout.setOnClickListener(this);
        favouriteLayout.setOnClickListener(this);

        shareLayout.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        bothLayout.setOnClickListener(this);
        openWithLayout.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On each page change the ad check runs, the options panel fades out and the heart
                // icon is updated to the new item's flag.
                showAdForPage(i);
                if (optionsPanel.isShown())
                    slideDown(optionsPanel);
                if (wallpapers.get(i).isFavourite()) {
                    favouriteIcon2.setImageDrawable(ContextCompat.getDrawable(WallpaperPreviewSliderActivity.this, R.drawable.ic_favorite_selected));
                } else {
                    favouriteIcon2.setImageDrawable(ContextCompat.getDrawable(WallpaperPreviewSliderActivity.this, R.drawable.ic_favorite_border_selected));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        Log.e("onDestroy Call", "onDestroy Call");
        super.onDestroy();
    }

    /**
     * Fades to alpha 0 and sets GONE only when the animation ends, so isShown stays true during
     * the fade-out.
     */
    public void slideDown(final View view) {
        view.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets VISIBLE and alpha 0 at animation start, then fades to 1, so the panel counts as shown
     * from the moment the fade-in begins.
     */
    public void slideUp(final View view) {
        view.animate().alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
                view.setAlpha(0);
            }
        });
    }


}
