package com.dravario.amazingpaperwallpaper.model;

import java.util.List;

/** One page of the wallpaper API: the total count and that page's wallpapers. */
public class WallpaperListResponseModel {
    /**
     * These stay 0 and null when the JSON lacks those keys.
     */
    private int totalItems;
    private List<DataItem> data;

    public int getTotalItems() {
        return totalItems;
    }

    public List<DataItem> getData() {
        return data;
    }
}
