package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class
 * in its method signatures, which SDK 35 lacks, so the shadow can't load and WallpaperManager fails.
 * Only its name is needed; SDK 35 never calls those methods.
 */
public final class WallpaperDescription {
}
