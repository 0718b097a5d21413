package com.dravario.amazingpaperwallpaper.model;

/** One wallpaper of a page from the wallpaper API. */
public class DataItem {
    /**
     * Gson fills both fields by name from the page JSON; there are no setters.
     */
    private String imgUrl;
    private String thumbImage;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumbImage() {
        return thumbImage;
    }
}
