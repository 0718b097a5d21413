/*
 * Checks paged loading in the home list against a local server that holds fifteen images and
 * serves twelve to a page. The first page fills the list, and scrolling to its last item fetches
 * the second page. Stopping the activity writes the list and the page counter into the
 * OfflineDataPref preferences.
 */
package com.dravario.amazingpaperwallpaper.activity;

import static com.dravario.amazingpaperwallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingpaperwallpaper.AppTestSupport;
import com.dravario.amazingpaperwallpaper.R;

import apiserver.WallpaperApiServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void showsTheFirstPageLoadsTheNextAtTheEndAndKeepsTheListOnStop() throws Exception {
        File served = AppTestSupport.folder();
        for (int i = 0; i < 15; i++) {
            // The zero-padded names w00.png to w14.png sort in numeric order, so w14.png is the
            // last image and arrives only with the second page.
            Files.write(new File(served, String.format("w%02d.png", i)).toPath(), AppTestSupport.png(0x101010 * i));
        }
        WallpaperApiServer server = AppTestSupport.serve(served, 12);
        try {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            HomeActivity home = controller.get();
            RecyclerView list = home.findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter().getItemCount() == 12);
            // a pause that does not stop the screen (a permission prompt) keeps the total for paging
            controller.pause().resume();

            // Position 11 is the last of the twelve loaded items; reaching it brings in page 2
            // with the remaining three.
            list.scrollToPosition(11);
            waitFor(() -> list.getAdapter().getItemCount() == 15);

            controller.pause().stop();
            String cached = home.getSharedPreferences("OfflineDataPref", Context.MODE_PRIVATE).getString("WallPaperList", "");
            assertTrue(cached.contains("w14.png"));
            // A value of 3 here follows two loaded pages, one above the last page fetched.
            assertEquals(3, home.getSharedPreferences("OfflineDataPref", Context.MODE_PRIVATE).getInt("pageNo", 0));
        } finally {
            server.stop();
        }
    }
}
