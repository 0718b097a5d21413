/*
 * Immutable holder of one introduction slide's button text, title and picture, all fixed in the
 * constructor; only the title and the picture have getters.
 */
package com.dravario.amazingpaperwallpaper.model;

import android.graphics.drawable.Drawable;

/** One introduction slide. */
public class HelpUserItem {
    private final String buttonText;
    private final String title;
    private final Drawable image;

    public HelpUserItem(String buttonText, String title, Drawable image) {
        this.buttonText = buttonText;
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getImage() {
        return image;
    }
}
