package com.dravario.amazingpaperwallpaper.model;

/** One zip pack of wallpapers: where it is served, the folder it unzips into, and whether it is here. */
public class ZipItem {
    private final int id;
    private final String zipUrl;
    private final String unzipFolderName;
    private final String zipName;
    /**
     * The only mutable field, false until set. id and zipName have no getters.
     */
    private boolean download;

    public ZipItem(int id, String zipUrl, String unzipFolderName, String zipName) {
        this.id = id;
        this.zipUrl = zipUrl;
        this.unzipFolderName = unzipFolderName;
        this.zipName = zipName;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getUnzipFolderName() {
        return unzipFolderName;
    }

    public boolean isDownload() {
        return download;
    }

    /**
     * ZipDownloadListener sets this to true once the pack has unzipped.
     */
    public void setDownload(boolean download) {
        this.download = download;
    }
}
