package zip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dravario.amazingpaperwallpaper.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Downloads one zip pack into the path it was made with, off the main thread. Back on the main
 * thread the listener gets the file (null when the download failed), then, when a file came, the
 * callback's onFinish runs with it.
 */
public class UnzipTask {
    private final String path;
    /**
     * When set, a file already at path is used without checking its content. Only a failed
     * download removes a partial file.
     */
    private final boolean reuseExisting;
    private final UnzipCallback callback;
    /**
     * Not final: it is set after construction, before execute, and read on the main thread.
     */
    private OnFileDownloadedListener listener;

    public interface UnzipCallback {
        void onFinish(ArrayList resultList);
    }

    public interface OnFileDownloadedListener {
        void onFileDownloaded(File file);
    }

    /** reuseExisting: a file already at path is taken as downloaded. */
    public UnzipTask(String path, Context context, boolean reuseExisting, UnzipCallback callback) {
        // context is accepted but not kept.
        this.path = path;
        this.reuseExisting = reuseExisting;
        this.callback = callback;
    }

    public UnzipTask setOnFileDownloadedListener(OnFileDownloadedListener listener) {
        this.listener = listener;
        return this;
    }

    public void execute(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(path);
            // Downloads unless reuseExisting is set and the file exists. A failed download turns
            // file into null.
            if (!(reuseExisting && file.exists()) && !download(url, file)) file = null;
            // Copied into an effectively final variable so the posted lambda can capture it.
            File result = file;
            main.post(() -> {
                // The listener runs first, then the callback. On failure only the listener is
                // told, with null.
                if (listener != null) listener.onFileDownloaded(result);
                if (result != null && callback != null) {
                    ArrayList<File> files = new ArrayList<>();
                    files.add(result);
                    callback.onFinish(files);
                }
            });
        }).start();
    }

    private static boolean download(String url, File file) {
        // The mkdirs result is ignored. If it fails, opening the stream throws and download
        // answers false.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            CommonUtils.download(url, out);
            return true;
        } catch (Exception e) {
            Log.e("UnzipTask", "download failed: " + e);
            // try-with-resources has already closed the stream here. The partial file is removed
            // so a later reuseExisting run won't take it as complete.
            file.delete();
            return false;
        }
    }
}
