/*
 * Lists saved favourite wallpapers in a grid, reading them from a string preference that holds a
 * JSON array and writing the array back after each removal. setupViews loads the list and gives it
 * to the adapter, with one column when it is empty and two otherwise; the same rule is applied
 * again after a delete or a reload. Tapping an item shows an interstitial ad, and once the ad is
 * dismissed the preview slider opens with the position and a JSON copy of the list under request
 * code 1010. A RESULT_OK from the preview reloads from preferences, and both that reload and a
 * confirmed delete set RESULT_OK for this screen's caller.
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.AdCallback;
import app.ads.manager.AdManager;
import app.wallpaper.adapter.FavoriteImageAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.utils.AppConstants;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;

import data.WallpaperItem;

import java.util.ArrayList;
import java.util.List;

public class FavouriteActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ProgressDialog progressDialog;
    private FavoriteImageAdapter adapter;
    private ImageView backButton;
    private Gson gson;
    private LinearLayout container;
    private AppBarLayout appBar;
    /**
     * Working copy of the stored favourites. loadFavourites swaps in a new list object, so the
     * adapter has to be given it again with setItems, as onActivityResult does.
     */
    private ArrayList<WallpaperItem> favourites=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        progressDialog=new ProgressDialog(FavouriteActivity.this);
        progressDialog.setMessage("Ad loading...");
        // setupViews must run before applyTheme, because applyTheme reads container, appBar and
        // backButton, which setupViews looks up.
        setupViews();
        applyTheme();

        setFavouriteButtonVisible(false);
        setMenuButtonVisible(false);
        backButton.setOnClickListener(v -> {
            onBackPressed();
        });
        // The interstitial is preloaded only when checkInternet reports a connection; a tap on an
        // item still calls showInterstitialAd either way.
        if (checkInternet())
            AdManager.initPrefsAndLoadInterstitial(this);
    }



    /**
     * Builds new WallpaperItem objects from the current favourites, so the preview gets its own
     * serialized list rather than the live one; a null or empty list yields an empty list.
     */
    private List copyFavourites() {
        List items = new ArrayList<>();
        if (this.favourites != null && this.favourites.size() > 0) {
            for (int i = 0; i < this.favourites.size(); i++) {
                Log.w("msg", "getArrayList: " + this.favourites.get(i).getUrl());
                // Every copy gets type 1 and an empty fourth field, so the preview screen sees
                // only thumbnail, url and path of each favourite.
                items.add(new WallpaperItem(1, this.favourites.get(i).getThumbUrl(), this.favourites.get(i).getUrl(), "", this.favourites.get(i).getPath()));
            }
        }
        return items;
    }



    /**
     * Parsing uses a TypeToken for List<WallpaperItem> because a plain class token would lose the
     * element type to erasure and Gson could not build WallpaperItem objects.
     */
    private void loadFavourites() {
        this.favourites.clear();
        this.favourites=new ArrayList<>();
        // With no saved favourites the default is an empty JSON array, so a first launch shows an
        // empty list.
        favourites.addAll(gson.fromJson(CommonUtils.getStringPref(this, AppConstants.favouritesKey, "[]"), new TypeToken<List<WallpaperItem>>() {
        }.getType()));
        Log.w("msg", "getFavouriteItems: " + this.favourites.size());
    }


    /**
     * gson is created before loadFavourites, which needs it to parse the stored array.
     */
    private void setupViews() {
        recyclerView = findViewById(R.id.recycler_view);
        appBar = findViewById(R.id.app_bar);
        backButton = findViewById(R.id.back_button);
        container = findViewById(R.id.container);
        gson = new Gson();
        setTitleText(getResources().getString(R.string.favorites));
        adapter = new FavoriteImageAdapter(this);
        loadFavourites();
        adapter.setItems(favourites);
        // The column count follows the size, so zero favourites give a single-column grid and any
        // other count gives two columns.
        if (favourites.size() == 0)
            recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        else
            recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        recyclerView.setAdapter(adapter);

        adapter.setListener(new FavoriteImageAdapter.OnFavoriteActionListener() {
            @Override
            public void onItemClick(int i) {
                // The preview opens only from onAdDismissed, so navigating away depends on the ad
                // manager calling that callback.
                AdManager.showInterstitialAd(FavouriteActivity.this, new AdCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(FavouriteActivity.this, WallpaperPreviewSliderActivity.class);
                        // The copied list keeps the order of favourites, so index i still points
                        // at the tapped wallpaper in the preview.
                        intent.putExtra("wallpaper_position", i);
                        intent.putExtra("wallpaper_list", gson.toJson(copyFavourites()));
                        startActivityIfNeeded(intent, 1010);
                    }
                });
            }

            @Override
            public void onItemDelete(int i) {
                // The item is captured now so that the later confirm removes this object, not
                // whatever sits at index i by then.
                final WallpaperItem wallpaperItem = favourites.get(i);
                CommonUtils.showConfirmDialog(FavouriteActivity.this, "Are you sure you want to remove the image from your favorites?");
                // onNegative does nothing, so cancelling leaves both the list and the stored
                // preference unchanged.
                CommonUtils.setConfirmListener(new CommonUtils.ConfirmListener() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        // remove returns false when the object is no longer in the list, which
                        // leads to the toast. On success the preference is rewritten with the
                        // remaining array before the adapter drops row i.
                        if (favourites.remove(wallpaperItem)) {
                            CommonUtils.putStringPref(FavouriteActivity.this, AppConstants.favouritesKey, gson.toJson(favourites));
                            adapter.removeItem(wallpaperItem, i);
                            if (favourites.size() > 0)
                                recyclerView.setLayoutManager(new GridLayoutManager(FavouriteActivity.this,2));
                            else
                                recyclerView.setLayoutManager(new GridLayoutManager(FavouriteActivity.this,1));
                            // Tells the caller that favourites changed.
                            setResult(RESULT_OK);
                        } else {
                            Toast.makeText(FavouriteActivity.this, "Not remove", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 matches the request code used when opening the preview; only a RESULT_OK return
        // reloads the list from preferences.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            loadFavourites();
            // One column when the reloaded list is empty, as in setupViews.
            recyclerView.setLayoutManager(new GridLayoutManager(this, favourites.size() == 0 ? 1 : 2));
            adapter.setItems(favourites);
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sets the status bar icon style on API 23 and later, then the status bar colour, background
     * colour and app bar drawable from AppConstants; only a theme equal to "dark" selects the dark
     * branch.
     */
    private void applyTheme()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            View decor = getWindow().getDecorView();
            int flags=0;
            // Dark mode clears the light status bar flag for light icons, otherwise it becomes the
            // only flag set.
            if (AppConstants.theme.equals("dark"))
                flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else
                flags=View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }

        applyStatusBarColor(AppConstants.statusBarColor);
        // Color.parseColor throws IllegalArgumentException if backgroundColor is not a colour
        // string it can parse.
        this.container.setBackgroundColor(Color.parseColor(AppConstants.backgroundColor));

        // rgb stays 0 for the light theme, so Color.argb(0,0,0,0) gives fully transparent black;
        // in dark mode 255 gives opaque white.
        int rgb=0;
        if (AppConstants.theme.equals("dark"))
        {
            rgb=255;
            appBar.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gradien_top));
            backButton.setColorFilter(Color.argb(rgb,rgb,rgb,rgb));
        }
        else
        {
            appBar.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gradien_tops));
            backButton.setColorFilter(Color.argb(rgb,rgb,rgb,rgb));
        }
    }
}
