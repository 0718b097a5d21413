/*
 * Shows a three-column grid of wallpapers fetched page by page through WallpaperListLoader. On
 * stop it caches the list, page counter and total in the "OfflineDataPref" preferences, and the
 * next start restores them from there instead of fetching. Favourites live as a JSON list in a
 * string preference and are merged into the grid by URL whenever the list loads or the preview
 * activity returns RESULT_OK. A theme toggle rewrites the color preferences, copies them into the
 * static AppConstants fields and repaints the screen. Tapping an item shows an interstitial ad,
 * then opens the preview only when storage permission is held.
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.AdCallback;
import app.ads.manager.AdManager;
import app.wallpaper.adapter.ImageListAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.model.DataItem;
import com.dravario.amazingpaperwallpaper.model.WallpaperListResponseModel;
import com.dravario.amazingpaperwallpaper.utils.AppConstants;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;
import com.dravario.amazingpaperwallpaper.utils.LoadingDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import exit.AppExitState;
import exit.ExitDialogHelper;
import data.WallpaperItem;
import loader.WallpaperListLoader;

public class HomeActivity extends BaseActivity {
    private ProgressDialog progressDialog;
    private LoadingDialog loadingDialog;

    private RecyclerView recyclerView;
    private ImageListAdapter wallpaperAdapter;

    /**
     * Items backing the grid adapter, in load order; positions passed to the adapter callbacks
     * index into this list, and it is replaced wholesale when the cache is restored.
     */
    private ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
    /**
     * In-memory copy of the favourites preference; every change is written back as JSON under
     * AppConstants.favouritesKey, and syncFavourites rebuilds it from that string.
     */
    private ArrayList<WallpaperItem> favourites = new ArrayList<>();
    private ArrayList<WallpaperItem> unusedList = new ArrayList<>();
    private ArrayList<WallpaperItem> selectedList = new ArrayList<>();

    private ImageView themeButton;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private ConstraintLayout rootLayout;

    private RelativeLayout bannerAdLayout;

    /**
     * Next page number to request; it advances only after a page returns items and is saved with
     * the cache, so a restored list resumes from the right page.
     */
    private int pageNo = 1;
    /**
     * Server-reported item count; paging stops once wallpapers holds this many, so 0 blocks
     * loadMore until a page response or the saved cache sets it.
     */
    private int totalItems = 0;
    /**
     * Elapsed-realtime stamp of the last accepted tap on a permission dialog button, used to
     * ignore repeat taps within one second.
     */
    private long lastPermissionClickTime = 0;
    private Gson gson;
    /**
     * Raised when the end of the list is reached and cleared by the delayed runnable in loadMore,
     * so a burst of scroll events starts at most one load per delay.
     */
    private boolean isLoadingMore = false;
    private RelativeLayout emptyLayout;
    /**
     * Holds the cached list under "WallPaperList" plus "pageNo" and "totalItems";
     * saveWallpaperCache writes them, loadWallpapers and onResume read them.
     */
    private SharedPreferences offlinePrefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        offlinePrefs = getSharedPreferences("OfflineDataPref", MODE_PRIVATE);

        recyclerView = findViewById(R.id.recyclerView);
        wallpaperAdapter = new ImageListAdapter(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(wallpaperAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.w("msg", "onScrollStateChanged: " + newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Reaching the last loaded item triggers loading of the next page
                if (!isLoadingMore && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == wallpapers.size() - 1) {
                    // For example, with 30 items loaded the check fires when position 29 is fully
                    // visible; the flag is raised right after posting, well before the 200 ms
                    // runnable clears it.
                    loadMore();
                    isLoadingMore = true;
                }
            }
        });

        // Order matters: initializeWidget binds the toolbar and themed views, loads the theme
        // values, creates the Gson and dialogs and starts the first load, so setSupportActionBar
        // and applyTheme must follow it.
        createAppFolder();
        initializeWidget();
        setSupportActionBar(toolbar);
        applyTheme();
        initializeExtras();

        // Banner and interstitial ads are loaded only when some network is connected.
        if (CommonUtils.isAnyNetworkConnected(this)) {
            AdManager.loadBannerAd(this, bannerAdLayout, true);
            AdManager.initPrefsAndLoadInterstitial(this);
        }
    }

    /**
     * Repaints the status bar, background, app bar and theme button from the AppConstants strings,
     * which Color.parseColor parses, so it must run after loadThemeColors has filled them.
     */
    private void applyTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();

            int flags = decorView.getSystemUiVisibility();
            // On API 23 and above the light-status-bar flag is cleared for the dark theme, giving
            // light status icons; any other theme value sets it, giving dark icons.
            if (AppConstants.theme.equals("dark")) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            decorView.setSystemUiVisibility(flags);
        }
        applyStatusBarColor(AppConstants.statusBarColor);
        rootLayout.setBackgroundColor(Color.parseColor(AppConstants.backgroundColor));
        if (AppConstants.theme.equals("dark")) {
            appBarLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.appbar_curved_dark));
        } else {
            appBarLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.appbar_curved_light));
        }

        themeButton.setColorFilter(Color.parseColor(AppConstants.iconColor));
        // The button shows the icon of the theme a tap will switch to.
        if (AppConstants.theme.equals("dark")) {
            themeButton.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), R.drawable.ic_theme_light));
        } else {
            themeButton.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), R.drawable.ic_theme_dark));
        }

        setFavouriteButtonVisible(true);
        setTitleText(getResources().getString(R.string.amazing_paper_wallpaper));
    }

    /**
     * API 33 and above need only READ_MEDIA_IMAGES; older versions need both legacy storage
     * permissions, the same sets requestStoragePermission asks for.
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
     * Rebuilds favourites from the stored JSON and recomputes every wallpaper's flag: each is
     * cleared, then set when some favourite has an equal URL, so the flags match whatever the
     * preference now holds. It expects the preference to hold a JSON array; initializeWidget
     * stores one before the first load.
     */
    private void syncFavourites() {
        favourites.clear();
        favourites = new ArrayList<>();
        Type listType = new TypeToken<List<WallpaperItem>>() {
        }.getType();
        List<WallpaperItem> list = gson.fromJson(CommonUtils.getStringPref(this, AppConstants.favouritesKey, ""), listType);
        favourites.addAll(list);

        if (wallpapers.size() > 0) {
            for (int i = 0; i < wallpapers.size(); i++) {
                wallpapers.get(i).setFavourite(false);
                if (favourites.size() > 0) {
                    for (int j = 0; j < favourites.size(); j++) {
                        // Matching is by URL only, and the inner loop stops at the first match.
                        if (favourites.get(j).getUrl().equals(wallpapers.get(i).getUrl())) {
                            wallpapers.get(i).setFavourite(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the grid from the cache or from the server. The cache is used only when isOnline is
     * false and it holds a non-empty list; otherwise page pageNo is fetched and appended to
     * wallpapers.
     */
    private void loadWallpapers(boolean isOnline) {
        loadingDialog.show();
        Gson gson = new Gson();

        String offlineData = offlinePrefs.getString("WallPaperList", "");
        // With isOnline false and "[]" saved, for instance after a run that never loaded a page,
        // the server is still queried.
        if (offlineData.isEmpty() || offlineData.equals("[]") || isOnline) {

            // Each page gets its own subfolder named by page number, e.g. page 2 goes to
            // "<wallpaper dir>/2", and every item of that page records this path.
            File dir = new File(CommonUtils.getWallpaperDirPath(this), String.valueOf(pageNo));
            if (!dir.exists()) {
                dir.mkdirs();
            }

            new WallpaperListLoader(String.valueOf(pageNo), new WallpaperListLoader.WallpaperListCallback() {
                @Override
                public void onSuccess(List<DataItem> list, WallpaperListResponseModel wallpaperRes) {
                    // The total is taken even when the page comes back empty, so the bound in
                    // loadMore stays current.
                    totalItems = wallpaperRes.getTotalItems();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            Log.w("msg", "onSuccess getImgUrl: " + list.get(i).getImgUrl());
                            // The id is 1 for every item and the full image URL fills both URL
                            // fields; favourite state is set afterwards by syncFavourites.
                            wallpapers.add(new WallpaperItem(1, list.get(i).getThumbImage(), list.get(i).getImgUrl(), list.get(i).getImgUrl(), String.valueOf(dir)));
                        }

                        syncFavourites();
                        wallpaperAdapter.setItems(wallpapers);
                        // The page counter advances only when items arrived, so an empty response
                        // leaves the same page to be requested on the next load.
                        pageNo++;
                    }
                    loadingDialog.dismiss();
                    Log.w("msg", "onSuccess: " + totalItems + "   " + pageNo + "  " + wallpapers.size());
                    Log.w("msg", "onSuccess getIntValue: " + offlinePrefs.getInt("totalItems", 0));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Failure only dismisses the dialog; pageNo and the list stay as they were.
                    loadingDialog.dismiss();

                }
            });
        } else {

            // The restored list replaces wallpapers, and pageNo and totalItems come back with it,
            // so scrolling resumes fetching after the last cached page.
            wallpapers = gson.fromJson(offlineData, new TypeToken<ArrayList<WallpaperItem>>() {
            }.getType());
            pageNo = offlinePrefs.getInt("pageNo", 1);
            totalItems = offlinePrefs.getInt("totalItems", 0);
            syncFavourites();
            wallpaperAdapter.setItems(wallpapers);
            loadingDialog.dismiss();
        }
    }

    /**
     * Binds the views, loads theme values and makes sure the favourites preference holds a JSON
     * array. It then starts the first load from cache and wires the adapter and theme button
     * callbacks.
     */
    private void initializeWidget() {
        themeButton = findViewById(R.id.theme_toggle);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.toolbar_layout);
        rootLayout = findViewById(R.id.root_layout);
        bannerAdLayout = findViewById(R.id.bannerContainer);
        emptyLayout = findViewById(R.id.empty_layout);

        loadThemeColors();

        setBackButtonVisible(false);
        setFavouriteButtonVisible(true);

        gson = new Gson();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        loadingDialog = new LoadingDialog(this);
        // On first run the empty favourites list is stored as "[]", so syncFavourites has an array
        // to parse.
        if (CommonUtils.getStringPref(this, AppConstants.favouritesKey, "").equals("")) {
            String favoriteJson = gson.toJson(favourites);
            CommonUtils.putStringPref(this, AppConstants.favouritesKey, favoriteJson);
            Log.w("msg", "initializeWidget pFavourite: " + favourites.size());
        } else {
            Log.w("msg", "initializeWidget pFavourite else: " + CommonUtils.getStringPref(this, AppConstants.favouritesKey, ""));
        }

        loadWallpapers(false);
        wallpaperAdapter.setListener(new ImageListAdapter.OnImageActionListener() {
            @Override
            public void onItemClick(int position) {
                // The preview opens only after the interstitial callback reports dismissal.
                AdManager.showInterstitialAd(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdDismissed() {
                        WallpaperItem wallpaper = wallpapers.get(position);
                        Intent previewIntent = new Intent(HomeActivity.this, WallpaperPreviewSliderActivity.class);
                        previewIntent.putExtra("wallpaper_url", wallpaper.getUrl());
                        previewIntent.putExtra("wallpaper_name", CommonUtils.getFileName(wallpaper.getUrl()));
                        previewIntent.putExtra("wallpaper_position", position);
                        // The whole current list is passed as JSON together with the tapped
                        // position.
                        previewIntent.putExtra("wallpaper_list", gson.toJson(wallpapers));
                        // Without storage permission the preview is not opened; the tap only
                        // starts the permission request and is not repeated once it is granted.
                        if (hasStoragePermission()) {
                            // Request code 1010 ties this launch to onActivityResult, which
                            // re-reads favourites on RESULT_OK.
                            startActivityIfNeeded(previewIntent, 1010);
                            createAppFolder();
                        } else {
                            requestStoragePermission();
                        }


                    }
                });
            }

            @Override
            public void onItemRemove(int position) {
                WallpaperItem wallpaper = wallpapers.get(position);
                if (wallpaper.isFavourite()) {
                    CommonUtils.showConfirmDialog(HomeActivity.this, "Are you sure you want to remove the image from your favorites?");
                    CommonUtils.setConfirmListener(new CommonUtils.ConfirmListener() {
                        @Override
                        public void onPositive() {
                            try {
                                int i = 0;
                                try {
                                    while (i < favourites.size()) {
                                        if (favourites.get(i).getUrl().equals(wallpaper.getUrl())) {
                                            // The return leaves the loop after the first removed
                                            // match, yet the finally block below still runs. The
                                            // list is therefore stored and the adapter item
                                            // replaced whether or not a match was found.
                                            boolean remove = favourites.remove(favourites.get(i));

                                            if (remove) {
                                                wallpaper.setFavourite(false);
                                                wallpapers.get(position).setFavourite(false);
                                                return;
                                            } else {
                                                Toast.makeText(HomeActivity.this, "Not removed", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        i++;
                                    }
                                } catch (Exception e) {
                                    Log.e("msg", "onPositiveClick: " + e.getMessage());
                                }
                            } finally {
                                CommonUtils.putStringPref(HomeActivity.this, AppConstants.favouritesKey, gson.toJson(favourites));
                                wallpaperAdapter.replaceItem(position, wallpaper);

                            }
                        }

                        @Override
                        public void onNegative() {
                        }
                    });

                } else {
                    // A new favourite gets id size plus one, e.g. 4 when three are stored, and an
                    // empty third field; the list is persisted right away.
                    WallpaperItem favWallpaper = new WallpaperItem(favourites.size() + 1, wallpaper.getThumbUrl(), wallpaper.getUrl(), "", wallpaper.getPath());
                    favourites.add(favWallpaper);
                    wallpaper.setFavourite(true);
                    wallpapers.get(position).setFavourite(true);
                    CommonUtils.putStringPref(HomeActivity.this, AppConstants.favouritesKey, gson.toJson(favourites));
                    Log.w("msg", "onFavoriteClick: " + favourites.size());
                    wallpaperAdapter.replaceItem(position, wallpaper);
                }

            }

            @Override
            public void onItemSave(int position) {
                Log.e("LOAD MORE", "LOAD MORE");
            }
        });

        // Toggling writes the opposite theme's colors to preferences, reloads every AppConstants
        // value from them and repaints, so the choice survives restarts.
        themeButton.setOnClickListener(view -> {
            if (AppConstants.theme.equals("dark")) {
                CommonUtils.putStringPref(this, "pTHEME", "light");
                // Colors are stored as "#" plus Integer.toHexString of the ARGB int, e.g.
                // 0xFF1E1E1E becomes "#ff1e1e1e", which Color.parseColor reads as #AARRGGBB.
                CommonUtils.putStringPref(this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_txtPrimary)));
                CommonUtils.putStringPref(this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_primary)));
                CommonUtils.putStringPref(this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_background)));
                CommonUtils.putStringPref(this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_txtSecondary)));
                CommonUtils.putStringPref(this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.dark_toolbarColor)));
            } else {
                CommonUtils.putStringPref(this, "pTHEME", "dark");
                CommonUtils.putStringPref(this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.white)));
                CommonUtils.putStringPref(this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.colorPrimary)));
                CommonUtils.putStringPref(this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.background)));
                CommonUtils.putStringPref(this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.txtSecondary)));
                CommonUtils.putStringPref(this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.toolbarColor)));
            }

            AppConstants.theme = CommonUtils.getStringPref(this, "pTHEME", "");
            AppConstants.toolbarColor = CommonUtils.getStringPref(this, "pTOOLBAR_COLOR", "");
            AppConstants.statusBarColor = CommonUtils.getStringPref(this, "pSTATUS_BAR_COLOR", "");
            AppConstants.textColor = CommonUtils.getStringPref(this, "pTEXT_COLOR", "");
            AppConstants.iconColor = CommonUtils.getStringPref(this, "pICON_COLOR", "");
            AppConstants.backgroundColor = CommonUtils.getStringPref(this, "pBACKGROUND_COLOR", "");

            applyTheme();
        });
    }


    /**
     * Posts a check 200 ms later that fetches the next page only while fewer items are loaded than
     * totalItems, e.g. 30 of 120. It then clears isLoadingMore so the scroll listener can fire
     * again.
     */
    private void loadMore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (wallpapers != null) {
                    if (wallpapers.size() < totalItems) {
                        loadWallpapers(true);
                    }
                }
                int position = wallpapers.size();
                wallpaperAdapter.notifyItemRemoved(position);
                isLoadingMore = false;
            }
        }, 200);
    }

    private void initializeExtras() {

    }

    /**
     * Asks for the same permission set hasStoragePermission checks, under request code 200 handled
     * in onRequestPermissionsResult; the order of the legacy pair fixes which grantResults index
     * is which.
     */
    private void requestStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES,}, 200);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
        }

    }

    /**
     * Builds a two-button dialog; Cancel has no listener and just closes it.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton("Grant Permission", onClickListener).setNegativeButton("Cancel", null).create();
        alertDialog.show();
    }

    /**
     * Makes sure a folder named after the app exists under the public Pictures directory; a
     * failure to create it is only logged.
     */
    public void createAppFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
        if (!folder.exists()) {
            if (folder.mkdirs()) {
                Log.d("APP_FOLDER", "Created successfully");
            } else {
                Log.e("APP_FOLDER", "Fail to Create");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid is redrawn only when the preview launched with code 1010 finishes with
        // RESULT_OK; favourites are re-read from the preference first.
        if (requestCode == 1010) {
            if (resultCode == RESULT_OK) {
                syncFavourites();
                if (wallpaperAdapter != null) wallpaperAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Log.w("msg", "onBackPressed: " + AppExitState.exitRequested);
        // When AppExitState.exitRequested is set, the activity finishes and the flag is reset;
        // otherwise the exit dialog is shown.
        if (AppExitState.exitRequested) {
            finish();
            AppExitState.exitRequested = false;
        } else {
            ExitDialogHelper.showExitDialog(this, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200 && grantResults.length > 0) {
            boolean readExternalFile, writeExternalFile;
            // Result indexes follow the request order: on API 33 and above index 0 is
            // READ_MEDIA_IMAGES, below that index 0 is write and index 1 is read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                writeExternalFile = false;
            } else {
                writeExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                readExternalFile = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && readExternalFile
                    || (writeExternalFile && readExternalFile)) {

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When the system will still show a rationale, a toast appears and the dialog's
                // button asks for the permission again; otherwise the dialog's button only records
                // the tap time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) :
                        (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();

                    showPermissionDialog("We need access to your device storage \nin order to save wallpapers on your device", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Taps less than 1000 ms after the last accepted one are ignored; e.g.
                            // taps at 5000 ms and 5600 ms elapsed send the request once.
                            if (SystemClock.elapsedRealtime() - lastPermissionClickTime < 1000) {
                                return;
                            }
                            lastPermissionClickTime = SystemClock.elapsedRealtime();
                            requestStoragePermission();

                        }
                    });

                } else {
                    showPermissionDialog("We need access to your device storage \nin order to save wallpapers on your device", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (SystemClock.elapsedRealtime() - lastPermissionClickTime < 1000) {
                                return;
                            }
                            lastPermissionClickTime = SystemClock.elapsedRealtime();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // totalItems is re-read from the value saved in onStop only while no page has told it; a
        // known total is newer than the saved one.
        if (totalItems == 0)
            totalItems = offlinePrefs.getInt("totalItems", 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving on every stop lets the next start restore the list, page counter and total
        // without a network call.
        saveWallpaperCache();
    }

    /**
     * The old list is removed in one edit, and the new list is written with pageNo and totalItems
     * in a second. Both edits reach the in-memory preferences in that order, so the stored list
     * ends as the new JSON.
     */
    private void saveWallpaperCache() {
        offlinePrefs.edit().remove("WallPaperList").apply();

        Gson gsonOffline = new Gson();
        String jsonStringOffline = gsonOffline.toJson(wallpapers);

        offlinePrefs.edit()
                .putString("WallPaperList", jsonStringOffline)
                .putInt("totalItems", totalItems)
                .putInt("pageNo", pageNo)
                .apply();

    }

    /**
     * Seeds the dark theme colors on first run, when pTHEME is empty, then copies all six theme
     * preferences into the static AppConstants fields that applyTheme reads.
     */
    private void loadThemeColors() {

        if (CommonUtils.getStringPref(this, "pTHEME", "").equals("")) {
            CommonUtils.putStringPref(this, "pTHEME", "dark");
            CommonUtils.putStringPref(this, "pICON_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.white)));
            CommonUtils.putStringPref(this, "pSTATUS_BAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.colorPrimary)));
            CommonUtils.putStringPref(this, "pBACKGROUND_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.background)));
            CommonUtils.putStringPref(this, "pTEXT_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.txtSecondary)));
            CommonUtils.putStringPref(this, "pTOOLBAR_COLOR", "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.toolbarColor)));
        }

        AppConstants.theme = CommonUtils.getStringPref(this, "pTHEME", "");
        AppConstants.toolbarColor = CommonUtils.getStringPref(this, "pTOOLBAR_COLOR", "");
        AppConstants.statusBarColor = CommonUtils.getStringPref(this, "pSTATUS_BAR_COLOR", "");
        AppConstants.textColor = CommonUtils.getStringPref(this, "pTEXT_COLOR", "");
        AppConstants.iconColor = CommonUtils.getStringPref(this, "pICON_COLOR", "");
        AppConstants.backgroundColor = CommonUtils.getStringPref(this, "pBACKGROUND_COLOR", "");

    }
}
