package com.dravario.amazingpaperwallpaper.utils;

import com.dravario.amazingpaperwallpaper.model.Links;

/** The links shared between screens, null until some screen sets them. */
public class LinksHolder {
    /**
     * Static, so the value is lost with the process and readers can see null again.
     */
    public static Links links;
}
