package com.dravario.amazingpaperwallpaper.model;

/** One entry of the zip-pack list the API answers. */
public class ApiResponseModel {
    /**
     * Gson fills this from the key of the same name; there is no setter.
     */
    private String zipUrl;

    public String getZipUrl() {
        return zipUrl;
    }
}
