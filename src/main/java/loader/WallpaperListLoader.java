package loader;

import android.os.Handler;
import android.os.Looper;

import com.dravario.amazingpaperwallpaper.model.DataItem;
import com.dravario.amazingpaperwallpaper.model.WallpaperListResponseModel;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Fetches one page of the wallpaper API as soon as it is made, off the main thread, and answers
 * the callback on the main thread.
 */
public class WallpaperListLoader {
    /**
     * The page value is appended to this as given, without encoding.
     */
    static final String PAGE_URL = "http://api.example/wallpapers/?page=";

    public interface WallpaperListCallback {
        void onSuccess(List<DataItem> list, WallpaperListResponseModel response);

        void onFailure(Throwable throwable);
    }

    /**
     * The request starts in the constructor and cannot be cancelled. The callback arrives later on
     * the main thread.
     */
    public WallpaperListLoader(String page, WallpaperListCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                WallpaperListResponseModel response = new Gson().fromJson(
                        CommonUtils.httpGet(PAGE_URL + page), WallpaperListResponseModel.class);
                main.post(() -> callback.onSuccess(response.getData(), response));
            } catch (Exception e) {
                // Any Exception, including malformed JSON or a non-200 answer, reaches onFailure
                // on the main thread.
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }
}
