package com.dravario.amazingpaperwallpaper.utils;

/**
 * The theme in force and its colours as "#AARRGGBB" strings, which the home screens set from the
 * stored theme; until then the dark theme's colours apply. Also the preference key of the
 * favourites JSON.
 */
public class AppConstants {
    /**
     * Mutable statics shared by the whole process, so a change made by one screen is seen by every
     * screen that reads them later.
     */
    public static String theme = "dark";
    public static String toolbarColor = "#ff1e1e2e";
    public static String statusBarColor = "#ff121220";
    public static String textColor = "#ffb0b0c0";
    public static String iconColor = "#ffffffff";
    public static String backgroundColor = "#ff181825";
    public static String titleColor = "#ffffffff";
    public static String emptyTextColor = "#ff9e9e9e";

    /**
     * Favourites saved under this key are not found if it is renamed.
     */
    public static final String favouritesKey = "pFAVOURITES";
}
