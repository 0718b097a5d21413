/*
 * Static helpers used across the screens. Every preference read or write goes to one private file
 * named by a string resource. Network work runs on a new thread: fetchZipList calls httpGet, which
 * collects download's body into memory, and download streams it with copy. Results are then posted
 * to the main looper. Confirm dialogs share one static listener, which must be set before a Yes or
 * No button is pressed.
 */
package com.dravario.amazingpaperwallpaper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.model.ApiResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Preferences, network, dialogs, files and images shared by the screens. */
public class CommonUtils {

    public enum ErrorDisplayMode {Dialog}

    public enum FileNameMode {NameWithExtensions, NameWithOutExtensions}

    public interface DialogCallback {
        void onRetry();

        void onClose();
    }

    public interface ConfirmListener {
        void onPositive();

        void onNegative();
    }

    /**
     * fetchZipList passes a list of ApiResponseModel through this raw ArrayList.
     */
    public interface ApiCallback {
        void onSuccess(ArrayList list);

        void onError();
    }

    /**
     * Buttons read this field when they are pressed, not when the dialog is built. A later
     * setConfirmListener call therefore also takes over dialogs that are already showing.
     */
    private static ConfirmListener confirmListener;

    private static SharedPreferences prefs(Context context) {
        // Both the getter and the setter below come through here, so they share the file named by
        // app_pref_file_name.
        return context.getSharedPreferences(context.getString(R.string.app_pref_file_name), Context.MODE_PRIVATE);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putStringPref(Context context, String key, String value) {
        // apply writes to disk in the background, but getStringPref sees the new value at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean isAnyNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager, or no active network, the answer is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when a network is connected; otherwise shows a dialog whose Retry and Close buttons call
     * the callback, and answers false.
     */
    public static boolean checkInternetConnection(Context context, ErrorDisplayMode mode, DialogCallback callback) {
        // When a network is connected, no dialog is shown and the callback is never called, so it
        // may be null in that case only.
        if (isAnyNetworkConnected(context)) return true;
        // setCancelable(false) stops back presses and outside taps from dismissing it, so the
        // dialog ends only through Retry or Close.
        new AlertDialog.Builder(context)
                .setTitle("No Internet connection")
                .setMessage("Please check your connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> callback.onRetry())
                .setNegativeButton("Close", (dialog, which) -> callback.onClose())
                .show();
        return false;
    }

    /** Shows a Yes/No question; the buttons call the listener set by setConfirmListener. */
    public static void showConfirmDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> {
                    // With no listener set, Yes and No just close the dialog.
                    if (confirmListener != null) confirmListener.onPositive();
                })
                .setNegativeButton("No", (dialog, which) -> {
                    if (confirmListener != null) confirmListener.onNegative();
                })
                .show();
    }

    public static void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    /** The last path segment of a URL or file path, with or without its extension. */
    public static String getFileNameByMode(String url, FileNameMode mode) {
        String name = Uri.parse(url).getLastPathSegment();
        // A URL or path with no segments, such as an empty one, gives the empty string.
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        // For a path ending in packs/forest.zip this gives forest, or forest.zip in the other
        // mode. Since dot must be above 0, a name like .nomedia keeps its leading dot and is
        // returned whole.
        if (mode == FileNameMode.NameWithOutExtensions && dot > 0) return name.substring(0, dot);
        return name;
    }

    public static String getFileName(String url) {
        return getFileNameByMode(url, FileNameMode.NameWithExtensions);
    }

    /** The folder, in the app's own storage, that the zip packs unzip into. */
    public static String getWallpaperDirPath(Context context) {
        // getFilesDir is private app storage, so no storage permission is needed here.
        return new File(context.getFilesDir(), "wallpapers").getAbsolutePath();
    }

    public static void createWallpaperDir(Context context) {
        File dir = new File(getWallpaperDirPath(context));
        // Failing to create the folder is only logged; callers find out later, when writing into
        // it fails.
        if (!dir.exists() && !dir.mkdirs()) Log.e("WALLPAPER_DIR", "Fail to create " + dir);
    }

    /** The app's folder in the shared Pictures directory, where saved wallpapers go. */
    public static String getAppFolderPath(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name)).getAbsolutePath();
    }

    /** Copies sourceDir/fileName into destDir and lets the media scanner add it to the gallery. */
    public static boolean copyFileToGallery(Context context, String sourceDir, String fileName, String destDir) {
        File dest = new File(destDir, fileName);
        // The parent is destDir, which is created if missing. The mkdirs result is not checked; a
        // failure shows up as the IOException from FileOutputStream below.
        dest.getParentFile().mkdirs();
        // Try-with-resources closes both streams, even when the copy fails partway.
        try (InputStream in = new FileInputStream(new File(sourceDir, fileName));
             OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
        } catch (IOException e) {
            Log.e("GALLERY", "copy failed: " + e.getMessage());
            return false;
        }
        // The scan runs only after the streams are closed, so the media scanner sees the whole
        // file. A failed copy is never scanned.
        MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, null, null);
        return true;
    }

    /** Decodes the image at no less than the asked size, halving the sample size while it allows. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The size doubles while one more halving still meets both requested sides. For a
        // 4000x3000 image asked at 1000x700, 2 passes (2000x1500) and 4 passes (1000x750), but 8
        // fails (500 < 1000), so the result is 4 and about 1000x750.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Gives the display metrics' pixel size as a Point of width and height.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Asks the API for the list of zip packs; the callback is answered on the main thread. */
    public static void fetchZipList(String url, ApiCallback callback) {
        // The Handler is bound to the main looper, not the caller's, so both callbacks reach the
        // main thread from any calling thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ArrayList<ApiResponseModel> list = new Gson().fromJson(httpGet(url),
                        new TypeToken<ArrayList<ApiResponseModel>>() {
                        }.getType());
                main.post(() -> callback.onSuccess(list));
            } catch (Exception e) {
                Log.e("API", "fetchZipList: " + e);
                main.post(callback::onError);
            }
        }).start();
    }

    /** The body of a GET answered with 200, as text. */
    public static String httpGet(String url) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        download(url, body);
        // The body is decoded as UTF-8, whatever charset the server declares.
        return body.toString(StandardCharsets.UTF_8.name());
    }

    /** Writes the body of a GET into out; any answer but 200 is an IOException. */
    public static void download(String url, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Timeouts are in milliseconds: 15 seconds to connect and 60 seconds between reads.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(60000);
        try {
            // getResponseCode sends the request and waits for the status line. A non-200 answer
            // throws before any body is read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            try (InputStream in = connection.getInputStream()) {
                copy(in, out);
            }
        } finally {
            // The disconnect in finally also runs on the non-200 throw and on read failures.
            connection.disconnect();
        }
    }

    /**
     * copy reads until -1 and closes neither stream, so callers own both. Unzipper relies on this
     * to keep reading its ZipInputStream after each entry.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
    }
}
