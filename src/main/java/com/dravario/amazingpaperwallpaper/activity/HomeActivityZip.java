/*
 * Shows a three-column grid of wallpaper images that were unpacked from ZIP archives listed by a
 * remote API, and lets the user favourite them, open a preview and switch between a dark and a
 * light theme. On creation the activity builds its views, loads theme colours from preferences
 * into AppConstants and fetches the archive list. Each ZipItem is flagged as downloaded when a
 * folder named after it already exists in the wallpaper directory; if that directory is empty, the
 * first archive is downloaded automatically. After each unzip or scan, refreshList rebuilds the
 * grid from the image files on disk and re-marks favourites, which are kept as a JSON list under
 * AppConstants.favouritesKey. The load-more button downloads the next archive that is not yet
 * flagged, and the adapter's items are written to a private preferences file when the activity
 * stops.
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.AdCallback;
import app.ads.manager.AdManager;
import app.wallpaper.adapter.ImageListAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.model.ApiResponseModel;
import com.dravario.amazingpaperwallpaper.model.ZipItem;
import com.dravario.amazingpaperwallpaper.utils.AppConstants;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;
import com.dravario.amazingpaperwallpaper.utils.LoadingDialog;
import binding.ActivityHomeBinding;
import exit.AppExitState;
import exit.ExitDialogHelper;
import zip.UnzipTask;
import data.WallpaperItem;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps two lists in step: zipItems records which remote archives exist and which are unpacked,
 * while the adapter shows only the image files actually found on disk.
 */
public class HomeActivityZip extends BaseActivity {

    /**
     * Inflated in onCreate; used here only to reach the load-more button.
     */
    ActivityHomeBinding binding;

    final String TAG = HomeActivityZip.class.getSimpleName();
    /**
     * Wallpaper directory returned by CommonUtils.getWallpaperDirPath. It is set in initViews just
     * before loadZipList, and both the archive scan and refreshList list it, so it must be
     * assigned before either runs.
     */
    File downloadDir;
    private RecyclerView recyclerView;

    private ImageListAdapter adapter;
    private ConstraintLayout rootLayout;
    private AppBarLayout appBarLayout;

    private ImageView themeButton;
    private Toolbar toolbar;

    /**
     * In-memory copy of the JSON favourites list. loadFavourites replaces it, and it is written
     * back to preferences after every add or remove.
     */
    private ArrayList<WallpaperItem> favourites = new ArrayList<>();

    private Gson gson;

    LoadingDialog loadingDialog;

    /**
     * One entry per archive from the API, in API order with ids starting at 1. Each successful
     * fetch replaces it wholesale; an entry's download flag is set once a folder with its unzip
     * folder name is found.
     */
    ArrayList<ZipItem> zipItems = new ArrayList<>();

    private RelativeLayout bannerContainer;

    /**
     * Private "OfflineDataPref" file that holds the saved wallpaper list together with totalItems
     * and pageNo.
     */
    private SharedPreferences prefs;

    /**
     * pageNo stays at 1 within this class and is written out by saveState along with totalItems,
     * which onResume reads back.
     */
    private int pageNo = 1;
    private int totalItems = 0;

    /**
     * Created in initViews with a "Loading..." message.
     */
    ProgressDialog progressDialog;

    /**
     * Elapsed-realtime milliseconds of the last accepted "Grant Permission" click, used to ignore
     * clicks that arrive within 1000 ms of it.
     */
    private long lastPermissionRequest = 0;

    private boolean isFirstLoad = false;

    /**
     * Applies the colours held in AppConstants to the status bar, root background, app bar and
     * theme button. AppConstants must already be filled by initThemeColors or toggleTheme, because
     * Color.parseColor throws IllegalArgumentException on an empty or malformed string.
     */
    private void applyTheme() {

        // The light-status-bar flag exists only from API 23. In dark mode only that flag is
        // cleared and the others are kept; in light mode the whole visibility value is replaced by
        // that single flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (AppConstants.theme.equals("dark")) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        applyStatusBarColor(AppConstants.statusBarColor);

        rootLayout.setBackgroundColor(Color.parseColor(AppConstants.backgroundColor));

        // Dark mode uses the rounded gradient drawable for the app bar and light mode the plain
        // gradient.
        if (AppConstants.theme.equals("dark")) {
            appBarLayout.setBackground(ContextCompat.getDrawable(HomeActivityZip.this, R.drawable.gradient_rounded_toolbar));
        } else {
            appBarLayout.setBackground(ContextCompat.getDrawable(HomeActivityZip.this, R.drawable.gradient_toolbar));
        }
        themeButton.setColorFilter(Color.parseColor(AppConstants.iconColor));
        // The button icon reflects the current theme: the dark-mode icon while dark is active, the
        // brightness icon otherwise.
        if (AppConstants.theme.equals("dark")) {
            themeButton.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), R.drawable.ic_dark_mode));
        } else {
            themeButton.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), R.drawable.ic_brightness_6));
        }
        setFavouriteButtonVisible(true);

        // toolbar title string
        setTitleText(getResources().getString(R.string.amazing_paper_wallpaper));
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked; below that, both write and read
     * external storage must be granted. This matches the sets asked for in
     * requestStoragePermission.
     */
    private boolean hasStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

            return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Runs an UnzipTask for zipUrl, targeting rootDir joined to sourceZipPath with a slash (for
     * example "/w" and "pack.zip" give "/w/pack.zip"). The attached ZipDownloadListener receives
     * the folder name, position and paths. When unpacking finishes, rootDir is rescanned, matching
     * zipItems are flagged, the grid is rebuilt and the loading dialog is closed.
     */
    final void downloadZip(String rootDir, String sourceZipPath, String unzipDirName, String zipUrl, int position) {
        Log.d("FILE DIR", "directory: " + rootDir + "/" + sourceZipPath);
        new UnzipTask(rootDir + "/" + sourceZipPath, this, false,
                new UnzipTask.UnzipCallback() {
                    @Override
                    public void onFinish(ArrayList resultList) {
                        // The callback lists rootDir rather than downloadDir; when called from
                        // downloadItem both come from getWallpaperDirPath.
                        File[] dirs = new File(rootDir).listFiles();

                        if (dirs != null && dirs.length > 0) {
                            Log.d("FILES DIR", "Files: " + Arrays.toString(dirs));

                            // Sort dirs by name to maintain order
                            sortFilesByName(dirs);

                            for (File file : dirs) {
                                Log.w(TAG, "initializeWidget: " + dirs[0].getName() + "  " + zipItems.size() + " " + dirs[0].isDirectory());
                                Log.w(TAG, "initializeWidget: " + zipItems.get(0).getZipUrl());
                                Log.w(TAG, "contains: " + file.getAbsolutePath().contains("amazingpaperwallpaper"));
                                // Only directories whose absolute path contains
                                // "amazingpaperwallpaper" are considered. Each one is matched by
                                // exact name against every item's unzip folder name, so several
                                // items that share a folder name would all be flagged.
                                if (file.isDirectory()
                                        && file.getAbsolutePath().contains("amazingpaperwallpaper")) {
                                    for (int i = 0; i < zipItems.size(); i++) {
                                        Log.w(TAG, "zipDriveLinks: " + zipItems.get(i).getZipUrl());
                                        if (file.getName().equals(zipItems.get(i).getUnzipFolderName())) {
                                            ZipItem zipItem = zipItems.get(i);
                                            zipItem.setDownload(true);
                                            zipItems.set(i, zipItem);
                                        }
                                    }
                                }
                            }

                            // refreshList reads the whole directory again, so the grid shows every
                            // unpacked folder and not only the new one.
                            refreshList();

                            // The dialog may already be closed, so it is dismissed only while it
                            // is still showing.
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();

                        } else {
                            // With no entries in rootDir, nothing is flagged and the grid keeps
                            // its current contents.
                            Log.e("FILES DIR", "Files not found");
                            loadingDialog.dismiss();
                        }
                    }
                }).setOnFileDownloadedListener(new ZipDownloadListener(this, unzipDirName, position, rootDir, sourceZipPath, zipUrl))
                .execute(zipUrl);
    }

    /**
     * Checks connectivity first. When offline, CommonUtils shows a dialog whose Retry re-enters
     * with the same position and whose Close does nothing. When online, the archive file name and
     * folder name are taken from the item's URL through getFileNameByMode, with and without the
     * extension.
     */
    private void downloadItem(int position) {
        if (CommonUtils.checkInternetConnection(HomeActivityZip.this,
                CommonUtils.ErrorDisplayMode.Dialog, new CommonUtils.DialogCallback() {
                    @Override
                    public void onRetry() {
                        downloadItem(position);
                    }

                    @Override
                    public void onClose() {

                    }
                })) {
            downloadZip(
                    CommonUtils.getWallpaperDirPath(this),
                    CommonUtils.getFileNameByMode(zipItems.get(position).getZipUrl(),
                            CommonUtils.FileNameMode.NameWithExtensions),
                    CommonUtils.getFileNameByMode(zipItems.get(position).getZipUrl(),
                            CommonUtils.FileNameMode.NameWithOutExtensions),
                    zipItems.get(position).getZipUrl(),
                    position
            );

        }
    }

    /**
     * Parses the stored JSON into a fresh list and lets the adapter mark matching items. The
     * stored value must be a JSON array: Gson returns null for an empty string, and addAll(null)
     * throws NullPointerException. initViews seeds the preference with "[]" to avoid this.
     */
    private void loadFavourites() {

        favourites.clear();
        favourites = new ArrayList<>();

        Type type = new TypeToken<List<WallpaperItem>>() {
        }.getType();
        favourites.addAll(gson.fromJson(CommonUtils.getStringPref(HomeActivityZip.this, AppConstants.favouritesKey, ""), type));
        adapter.markSelected(favourites);
    }

    /**
     * Fetches the archive list when online. If the connection dialog is closed while the grid has
     * no child views, the activity finishes, because it would have nothing to show.
     */
    private void loadZipList() {
        if (CommonUtils.checkInternetConnection(HomeActivityZip.this,
                CommonUtils.ErrorDisplayMode.Dialog, new CommonUtils.DialogCallback() {
                    @Override
                    public void onRetry() {
                        loadZipList();
                    }

                    @Override
                    public void onClose() {
                        // If no data, force exit
                        if (recyclerView.getChildCount() == 0) {
                            finish();
                        }
                    }
                })) {
            // Shown before the request; every success branch and the error branch dismiss it.
            loadingDialog.show();

            CommonUtils.fetchZipList("http://api.example/amamazingpaperwallpaperlivezip/",
                    new CommonUtils.ApiCallback() {
                        @Override
                        public void onSuccess(ArrayList arrayList) {

                            // Rebuilds zipItems with ids i + 1, so the first archive gets id 1.
                            // Every element is cast to ApiResponseModel, so any other element type
                            // throws ClassCastException here.
                            zipItems = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                Log.w(TAG, "arrayList: " + arrayList);
                                zipItems.add(new ZipItem(i + 1,
                                        ((ApiResponseModel) arrayList.get(i)).getZipUrl(),
                                        CommonUtils.getFileNameByMode(((ApiResponseModel) arrayList.get(i)).getZipUrl(),
                                                CommonUtils.FileNameMode.NameWithOutExtensions),
                                        CommonUtils.getFileNameByMode(((ApiResponseModel) arrayList.get(i)).getZipUrl(),
                                                CommonUtils.FileNameMode.NameWithExtensions)));
                            }
                            // Scanning the existing folders flags archives unpacked in earlier
                            // sessions, so they are not downloaded again.
                            File[] dirs = downloadDir.listFiles();

                            // sortFilesByName accepts null, so this call is safe before the null
                            // check below.
                            sortFilesByName(dirs);

                            // Three cases: folders exist, so they are scanned in the background
                            // and the grid is refreshed; the API returned no items, so the dialog
                            // is simply closed; items exist but nothing is on disk, so the first
                            // archive is downloaded.
                            if (dirs != null && dirs.length > 0) {

                                // A single-thread executor runs this one scan. Calling shutdown
                                // right after submitting lets the task finish and then lets the
                                // thread end.
                                ExecutorService executorService = Executors.newSingleThreadExecutor();
                                executorService.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (File file : dirs) {
                                            Log.w(TAG, "initializeWidget: " + dirs[0].getName() + "  " + zipItems.size() + " " + dirs[0].isDirectory());
                                            Log.w(TAG, "initializeWidget: " + (zipItems.isEmpty() ? "" : zipItems.get(0).getZipUrl()));
                                            Log.w(TAG, "contains: " + file.getAbsolutePath().contains("amazingpaperwallpaper"));
                                            if (file.isDirectory()
                                                    && file.getAbsolutePath().contains("amazingpaperwallpaper")) {
                                                for (int i = 0; i < zipItems.size(); i++) {
                                                    Log.w(TAG, "zipDriveLinks: " + zipItems.get(i).getZipUrl());
                                                    if (file.getName().equals(zipItems.get(i).getUnzipFolderName())) {
                                                        ZipItem zipItem = zipItems.get(i);
                                                        zipItem.setDownload(true);
                                                        zipItems.set(i, zipItem);
                                                    }
                                                }
                                            }
                                        }

                                        // refreshList and the dialog touch views, so they must run
                                        // on the UI thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                refreshList();
                                                loadingDialog.dismiss();
                                            }
                                        });
                                    }
                                });
                                executorService.shutdown();

                            } else if (zipItems.isEmpty()) {
                                loadingDialog.dismiss();
                            } else {
                                Log.w(TAG, "children 0: ");
                                // With an empty directory, archive 0 is downloaded straight away
                                // so the grid is not left empty.
                                downloadItem(0);
                            }

                        }

                        @Override
                        public void onError() {
                            loadingDialog.dismiss();
                            Toast.makeText(HomeActivityZip.this, "Something wrong. Please Try Again.", Toast.LENGTH_SHORT).show();
                        }
                    });


        }
    }

    /**
     * The order of steps matters. The wallpaper directory is created before downloadDir points at
     * it. initThemeColors fills AppConstants before onCreate calls applyTheme. gson and
     * loadingDialog exist before loadZipList uses them. The adapter was already created in
     * onCreate, so the listener can be attached.
     */
    private void initViews() {

        themeButton = findViewById(R.id.theme_toggle);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.toolbar_layout);
        rootLayout = findViewById(R.id.root_layout);
        bannerContainer = findViewById(R.id.bannerContainer);

        CommonUtils.createWallpaperDir(HomeActivityZip.this);

        initThemeColors();
        setBackButtonVisible(false);
        setFavouriteButtonVisible(true);

        gson = new Gson();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        loadingDialog = new LoadingDialog(this);

        String pFavourite = CommonUtils.getStringPref(HomeActivityZip.this, AppConstants.favouritesKey, "");

        // On first run the favourites list is empty, so Gson writes "[]", which later parses to an
        // empty list.
        if (pFavourite.equals("")) {
            String jsonInString = gson.toJson(favourites);
            CommonUtils.putStringPref(HomeActivityZip.this, AppConstants.favouritesKey, jsonInString);

            Log.w("msg", "initializeWidget pFavourite: " + favourites.size());
        } else {
            Log.w("msg", "initializeWidget pFavourite else: " + CommonUtils.getStringPref(HomeActivityZip.this, AppConstants.favouritesKey, ""));
        }

        downloadDir = new File(CommonUtils.getWallpaperDirPath(this));

        loadZipList();

        // Item clicks open the preview after an interstitial ad, the favourite toggle adds or
        // removes favourites, and the save action only logs.
        adapter.setListener(new ImageListAdapter.OnImageActionListener() {
            @Override
            public void onItemClick(int position) {
                // The preview opens only from the ad callback's onAdDismissed.
                AdManager.showInterstitialAd(HomeActivityZip.this, new AdCallback() {
                    @Override
                    public void onAdDismissed() {

                        WallpaperItem selectedWallpaper = adapter.getItem(position);

                        if (selectedWallpaper != null) {
                            Intent intent = new Intent(HomeActivityZip.this, WallpaperPreviewSliderActivity.class);
                            intent.putExtra("wallpaper_url", selectedWallpaper.getUrl());
                            intent.putExtra("wallpaper_name", CommonUtils.getFileName(selectedWallpaper.getUrl()));
                            intent.putExtra("wallpaper_position", position);
                            // The whole adapter list is passed as JSON along with the position so
                            // the preview can page through every image.
                            intent.putExtra("wallpaper_list", gson.toJson(adapter.getItems())); // pass full list

                            // Permission is checked only at click time. If it is missing, the
                            // request is made and no preview starts, so the user must tap again
                            // after granting.
                            if (hasStoragePermission()) {
                                // Request code 1010 is matched in onActivityResult to reload
                                // favourites when the preview returns.
                                startActivityIfNeeded(intent, 1010);
                                createAppFolder();
                            } else {
                                requestStoragePermission();
                            }
                        }

                    }
                });
            }

            @Override
            public void onItemRemove(int position) {

                WallpaperItem selectedWallpaper = adapter.getItem(position);

                if (selectedWallpaper.isFavourite()) {

                    CommonUtils.showConfirmDialog(HomeActivityZip.this, "Are you sure you want to remove the image from your favorites?");

                    CommonUtils.setConfirmListener(new CommonUtils.ConfirmListener() {
                        @Override
                        public void onPositive() {

                            try {
                                // Entries are matched by URL because ids are not shared:
                                // favourites use size + 1, while grid items use their index inside
                                // a folder.
                                for (int i = 0; i < favourites.size(); i++) {
                                    if (favourites.get(i).getUrl().equals(selectedWallpaper.getUrl())) {

                                        if (favourites.remove(favourites.get(i))) {

                                            selectedWallpaper.setFavourite(false);

                                            adapter.getItem(position).setFavourite(false);
                                            // The return leaves the loop after the first
                                            // successful removal. The finally block still runs, so
                                            // the list is saved and the item is redrawn.
                                            return;
                                        } else {
                                            Toast.makeText(HomeActivityZip.this, "Not removed", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("msg", "onPositiveClick: " + e.getMessage());
                            } finally {
                                // Runs after a removal, after an exception or when no entry
                                // matched, so preferences always hold the current list.
                                CommonUtils.putStringPref(HomeActivityZip.this, AppConstants.favouritesKey, gson.toJson(favourites));
                                adapter.replaceItem(position, selectedWallpaper);

                            }
                        }

                        @Override
                        public void onNegative() {

                        }
                    });

                } else {

                    // The new id is the list size plus one, so three stored favourites give id 4.
                    // The thumbnail, URL and path are copied, and the fourth field is left empty.
                    WallpaperItem file = new WallpaperItem(
                            favourites.size() + 1,
                            selectedWallpaper.getThumbUrl(),
                            selectedWallpaper.getUrl(),
                            "",
                            selectedWallpaper.getPath());

                    favourites.add(file);

                    selectedWallpaper.setFavourite(true);

                    adapter.getItem(position).setFavourite(true);

                    // Saved immediately, so a favourite survives the activity being killed before
                    // onStop.
                    CommonUtils.putStringPref(HomeActivityZip.this, AppConstants.favouritesKey, gson.toJson(favourites));

                    Log.w("msg", "onFavoriteClick: " + favourites.size());

                    adapter.replaceItem(position, selectedWallpaper);
                }
            }

            @Override
            public void onItemSave(int position) {

                Log.e("LOAD MORE", "LOAD MORE");
            }
        });

        themeButton.setOnClickListener(v -> toggleTheme(v));
    }

    /**
     * Flips pTHEME and writes the other palette's five colours as "#" plus the hex of the ARGB
     * int. For example, opaque white 0xFFFFFFFF becomes "#ffffffff", which Color.parseColor reads
     * as #AARRGGBB. The values are then copied back into AppConstants and applied.
     */
    private void toggleTheme(View view) {

        if (AppConstants.theme.equals("dark")) {
            CommonUtils.putStringPref(HomeActivityZip.this, "pTHEME", "light");
            CommonUtils.putStringPref(HomeActivityZip.this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.icon_color_light)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.status_bar_light)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.background_light)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.text_color_light)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.toolbar_light)));
        } else {
            CommonUtils.putStringPref(HomeActivityZip.this, "pTHEME", "dark");
            CommonUtils.putStringPref(HomeActivityZip.this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.icon_color_dark)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.status_bar_dark)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.background_dark)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.text_color_dark)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.toolbar_dark)));
        }

        // These reads repeat the end of initViews' setup, so AppConstants matches what was just
        // written.
        AppConstants.theme = CommonUtils.getStringPref(HomeActivityZip.this, "pTHEME", "");
        AppConstants.toolbarColor = CommonUtils.getStringPref(HomeActivityZip.this, "pTOOLBAR_COLOR", "");
        AppConstants.statusBarColor = CommonUtils.getStringPref(HomeActivityZip.this, "pSTATUS_BAR_COLOR", "");
        AppConstants.textColor = CommonUtils.getStringPref(HomeActivityZip.this, "pTEXT_COLOR", "");
        AppConstants.iconColor = CommonUtils.getStringPref(HomeActivityZip.this, "pICON_COLOR", "");
        AppConstants.backgroundColor = CommonUtils.getStringPref(HomeActivityZip.this, "pBACKGROUND_COLOR", "");

        applyTheme();
    }

    /**
     * Starts a download for the first archive not yet flagged and shows the loading dialog, so
     * each click fetches one archive. Flags [true, false, true] start index 1. If every item is
     * flagged, the loop ends with the flag true and the button is hidden.
     */
    private void loadMoreItems() {
        if (zipItems != null && !zipItems.isEmpty()) {

            boolean isAllDataLoaded = false;

            for (int i = 0; i < zipItems.size(); i++) {
                if (!zipItems.get(i).isDownload()) {
                    Log.w("TAG", "onLoadMore: " + zipItems.get(i).getZipUrl());
                    loadingDialog.show();
                    downloadItem(i);
                    // Resetting the flag before break ensures a started download never hides the
                    // button.
                    isAllDataLoaded = false;
                    break;
                } else {
                    isAllDataLoaded = true;
                }
            }

            if (isAllDataLoaded) {
                binding.loadMoreLayout.loadMoreButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Attaches loadMoreItems to the button inside the included load-more layout.
     */
    private void setupLoadMore() {
        binding.loadMoreLayout.loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMoreItems();
            }
        });
    }

    /**
     * Sorts in place with String.compareTo, which orders by UTF-16 code unit and is
     * case-sensitive. For example, "B" sorts before "a" and "pack10" before "pack2". Null arrays
     * and arrays with fewer than two entries are left unchanged.
     */
    private void sortFilesByName(File[] files) {
        if (files != null && files.length > 1) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return compareByName(f1, f2);
                }

                public int compareByName(File f1, File f2) {
                    return f1.getName().compareTo(f2.getName());
                }
            });
        }
    }

    /**
     * Rebuilds the adapter from disk. Each subdirectory of downloadDir adds one WallpaperItem per
     * file, using the absolute path as both thumbnail and URL and the index within that folder as
     * the id, so ids repeat across folders. Favourites are then re-marked. The load-more button is
     * hidden only when the number of entries in downloadDir equals the number of zipItems; for
     * example, 3 entries and 5 archives keep it visible.
     */
    final void refreshList() {
        Log.d(TAG, "zipDriveLinks refreshList:: " + zipItems.size());

        // Clearing first means repeated calls never duplicate items.
        adapter.clearItems();

        File[] files = downloadDir.listFiles();

        Log.d(TAG, "refreshList files:: " + Arrays.toString(files));

        if (files != null) {
            for (File dir : files) {

                // Non-directory entries add nothing to the grid but still count toward the
                // comparison below.
                if (dir.isDirectory()) {
                    File[] imageFiles = dir.listFiles();

                    if (imageFiles != null) {
                        for (int j = 0; j < imageFiles.length; j++) {
                            adapter.addItem(new WallpaperItem(j,imageFiles[j].getAbsolutePath(), imageFiles[j].getAbsolutePath(), "", imageFiles[j].getName()));
                        }
                    } else {
                        Log.e("UNZIP DIRS", "Files not found");
                    }

                }
            }

            // Favourites are re-marked only after the grid has been refilled, because markSelected
            // works on the adapter's current items.
            loadFavourites();

        } else {
            Log.e("FILES DIR", "Files not found");
        }

        if (files != null && files.length == zipItems.size()) {
            binding.loadMoreLayout.loadMoreButton.setVisibility(View.GONE);
        } else {
            binding.loadMoreLayout.loadMoreButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Uses request code 200 for both permission sets; onRequestPermissionsResult checks that code.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            }, 200);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 200);
        }
    }

    /**
     * When the preview returns with RESULT_OK, favourites are reloaded from preferences and the
     * grid is redrawn so its marks match the stored list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            loadFavourites();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Results are read in the order used by requestStoragePermission. On API 33 and above the
     * first result alone is enough; below that both must be granted. A grant does nothing further,
     * so the preview is not reopened. On a denial on API 23 and above a dialog appears, and its
     * button asks again only when the system reports a rationale should be shown; otherwise it
     * only records the click time.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 200 && grantResults.length > 0) {
            boolean granted1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // The length check keeps index 1 from being read when a single permission was
            // requested.
            boolean granted2 = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && granted1) {
                // Android 13+: READ_MEDIA_IMAGES granted
            } else if ((granted1 && granted2)
                    || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && granted1 && granted2)) {
                // storage permissions granted
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Below API 33 a rationale is assumed only if both storage permissions report one.
                boolean shouldShowRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)
                        : (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE));
                if (shouldShowRationale) {
                    Toast.makeText(HomeActivityZip.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    showPermissionDialog("We need access to your device storage \nin order to save wallpapers on your device", (dialog, which) -> {
                        // Debounce: prevent rapid repeated permission requests
                        long now = SystemClock.elapsedRealtime();
                        // A click at 5000 ms followed by one at 5600 ms is ignored; one at 6100 ms
                        // is accepted.
                        if (now - lastPermissionRequest < 1000) {
                            return; // rapid repeated click — ignore
                        }
                        lastPermissionRequest = now;

                        requestStoragePermission();
                    });
                } else {
                    showPermissionDialog("We need access to your device storage \nin order to save wallpapers on your device", (dialog, which) -> {
                        // Debounce: prevent rapid repeated permission requests
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastPermissionRequest < 1000) {
                            return; // rapid repeated click — ignore
                        }
                        lastPermissionRequest = now;
                    });
                }
            }
        }
    }

    /**
     * The Cancel button has no listener, so it only closes the dialog.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Grant Permission", listener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Creates a folder named after the app string inside the public Pictures directory. mkdirs
     * returns false on failure, and that outcome is only logged. It is called from onCreate and
     * again after a preview starts.
     */
    public void createAppFolder() {

        // Get the Pictures directory on external storage
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // Folder named after the app
        File appFolder = new File(picturesDir, getResources().getString(R.string.app_name));

        // Create the directory if it doesn't exist
        if (!appFolder.exists()) {
            boolean success = appFolder.mkdirs(); // mkdirs() creates all directories in the path if they don't exist
            if (success) {
                Log.d("APP_FOLDER", "Created successfully");
            } else {
                Log.e("APP_FOLDER", "Fail to Create");
            }
        }
    }

    /**
     * The RecyclerView and adapter are set up before initViews, because initViews attaches the
     * adapter listener and loadZipList fills the adapter. The toolbar is found in initViews before
     * setSupportActionBar, and applyTheme runs after the colours are loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefs = getSharedPreferences("OfflineDataPref", Context.MODE_PRIVATE);

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new ImageListAdapter(HomeActivityZip.this);
        recyclerView.setLayoutManager(new GridLayoutManager(HomeActivityZip.this, 3));
        recyclerView.setAdapter(adapter);

        // This listener only logs scroll-state changes; loading more is driven by the button.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.w("msg", "onScrollStateChanged: " + newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        createAppFolder();
        initViews();
        setSupportActionBar(toolbar);
        applyTheme();
        setupLoadMore();

        // Ads are requested only if a network is connected at creation time; they are not retried
        // later.
        if (CommonUtils.isAnyNetworkConnected(this)) {
            AdManager.loadBannerAd(this, bannerContainer, true);
            AdManager.initPrefsAndLoadInterstitial(this);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // totalItems is read from the private file each time the activity resumes, defaulting to
        // 0.
        totalItems = prefs.getInt("totalItems", 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving on every stop keeps the stored list in line with what the grid showed last.
        saveState();
    }

    /**
     * Reads a shared static flag. When it is set, the activity finishes and the flag is cleared;
     * this works because finish only schedules the close, so the reset line still runs. Otherwise
     * the exit dialog is shown.
     */
    @Override
    public void onBackPressed() {
        Log.w("msg", "onBackPressed: " + AppExitState.exitRequested);
        if (AppExitState.exitRequested) {
            finish(); // allow exit
            AppExitState.exitRequested = false; // reset
        } else {
            ExitDialogHelper.showExitDialog(this, null);
        }
    }

    /**
     * Serializes the adapter's items to "WallPaperList" along with totalItems and pageNo. The
     * removal and the write are two separate asynchronous edits, and the second puts the key back.
     */
    private void saveState() {
        prefs.edit().remove("WallPaperList").apply();

        Gson gson = new Gson();
        String json = gson.toJson(adapter.getItems());

        prefs.edit()
                .putString("WallPaperList", json)
                .putInt("totalItems", totalItems)
                .putInt("pageNo", pageNo)
                .apply();
    }
    /**
     * On first run, with no stored theme, the dark palette is saved as the default. Every run then
     * copies all six stored values into AppConstants for applyTheme to use.
     */
    private void initThemeColors() {
        if (CommonUtils.getStringPref(HomeActivityZip.this, "pTHEME", "").equals("")) {
            CommonUtils.putStringPref(HomeActivityZip.this, "pTHEME", "dark");
            CommonUtils.putStringPref(HomeActivityZip.this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.icon_color_dark)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.status_bar_dark)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.background_dark)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.text_color_dark)));
            CommonUtils.putStringPref(HomeActivityZip.this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.toolbar_dark)));
        }

        AppConstants.theme = CommonUtils.getStringPref(HomeActivityZip.this, "pTHEME", "");
        AppConstants.toolbarColor = CommonUtils.getStringPref(HomeActivityZip.this, "pTOOLBAR_COLOR", "");
        AppConstants.statusBarColor = CommonUtils.getStringPref(HomeActivityZip.this, "pSTATUS_BAR_COLOR", "");
        AppConstants.textColor = CommonUtils.getStringPref(HomeActivityZip.this, "pTEXT_COLOR", "");
        AppConstants.iconColor = CommonUtils.getStringPref(HomeActivityZip.this, "pICON_COLOR", "");
        AppConstants.backgroundColor = CommonUtils.getStringPref(HomeActivityZip.this, "pBACKGROUND_COLOR", "");
    }

}
