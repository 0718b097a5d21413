package data;

/**
 * One wallpaper as the screens hand it on, and as favourites and the offline list store it in
 * JSON: the thumbnail, the full image (for unzipped files both are the file's absolute path), an
 * image URL kept as given, and the page folder or file name.
 */
public class WallpaperItem {
    /**
     * Non-final so JSON can fill the fields. imageUrl has no getter and is only carried through
     * JSON.
     */
    private int type;
    private String thumbUrl;
    private String url;
    private String imageUrl;
    private String path;
    /**
     * Not a constructor argument. It starts false until setFavourite is called.
     */
    private boolean favourite;

    public WallpaperItem(int type, String thumbUrl, String url, String imageUrl, String path) {
        this.type = type;
        this.thumbUrl = thumbUrl;
        this.url = url;
        this.imageUrl = imageUrl;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
