package com.dravario.amazingpaperwallpaper.model;

import java.util.ArrayList;

/** A JSON object holding a "links" array of URLs. */
public class Links {
    /**
     * Stays null when the JSON has no links key, since Gson then leaves it unset.
     */
    private ArrayList<String> links;

    public ArrayList<String> getLinks() {
        return links;
    }
}
