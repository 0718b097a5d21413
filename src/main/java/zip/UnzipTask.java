package zip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dravario.amazingpaperwallpaper.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads one zip pack into the path it was made with, off the main thread. Back on the main
 * thread the listener gets the file (null when the download failed), then, when a file came, the
 * callback's onFinish runs with it.
 */
public class UnzipTask {
    private final String path;
    private final Context context;
    private final boolean reuseExisting;
    private final UnzipCallback callback;
    private OnFileDownloadedListener listener;

    public interface UnzipCallback {
        void onFinish(ArrayList resultList);
    }

    public interface OnFileDownloadedListener {
        void onFileDownloaded(File file);
    }

    /** reuseExisting: a file already at path is taken as downloaded. */
    public UnzipTask(String path, Context context, boolean reuseExisting, UnzipCallback callback) {
        this.path = path;
        this.context = context;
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
            if (!(reuseExisting && file.exists()) && !download(url, file)) file = null;
            File result = file;
            main.post(() -> {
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
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return false;
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    CommonUtils.copy(in, out);
                }
                return true;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("UnzipTask", "download failed: " + e);
            file.delete();
            return false;
        }
    }
}
