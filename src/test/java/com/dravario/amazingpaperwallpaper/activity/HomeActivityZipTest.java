/*
 * Exercises the zip-pack home screen against a local server that lists two packs: pack1 with two
 * images and pack2 with three. Each test launches the activity, through launch or Robolectric
 * directly, then polls with waitFor until the adapter count or a dialog reaches the expected
 * state, instead of asserting as soon as setup returns. The cases are loading the second pack,
 * relaunching from what is already unzipped, favourites, the theme toggle, opening the preview,
 * failed downloads and unzips, a missing network and the exit prompt.
 */
package com.dravario.amazingpaperwallpaper.activity;

import static com.dravario.amazingpaperwallpaper.AppTestSupport.NO;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.YES;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.alert;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.click;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingpaperwallpaper.AppTestSupport;
import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.utils.AppConstants;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;

import apiserver.WallpaperApiServer;
import app.wallpaper.adapter.ImageListAdapter;
import data.WallpaperItem;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityZipTest {
    private WallpaperApiServer server;
    private File served;

    @Before
    public void serveTwoPacks() throws Exception {
        served = AppTestSupport.folder();
        AppTestSupport.zip(new File(served, "pack1.zip"), "a.png", "b.png");
        AppTestSupport.zip(new File(served, "pack2.zip"), "c.png", "d.png", "e.png");
        server = AppTestSupport.serve(served, 10);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The list's adapter is cast to ImageListAdapter so tests can read items and their favourite
     * flag, not just the count.
     */
    private static ImageListAdapter adapter(HomeActivityZip home) {
        return (ImageListAdapter) ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * Waits until the count equals expectedItems exactly; a launch that loads more items than
     * expected does not satisfy the condition either.
     */
    private static HomeActivityZip launch(int expectedItems) {
        HomeActivityZip home = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        waitFor(() -> adapter(home).getItemCount() == expectedItems);
        return home;
    }

    @Test
    public void firstLaunchShowsPackOneLoadMoreAddsPackTwoAndARelaunchKeepsBoth() throws Exception {
        // A first launch shows only pack1, so there are 2 items and the load-more button is
        // offered for the rest.
        HomeActivityZip home = launch(2);
        View loadMore = home.findViewById(R.id.load_more_button);
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        assertEquals("Wallpapers", ((TextView) home.findViewById(R.id.tvHeaderTilte)).getText().toString());

        loadMore.performClick();
        // Adding pack2 gives 2 + 3 = 5 items, and with both packs in, the button hides.
        waitFor(() -> adapter(home).getItemCount() == 5);
        assertEquals(View.GONE, loadMore.getVisibility());
        // The downloaded pack2.zip is not left in the wallpaper folder after it is unzipped.
        assertFalse(new File(CommonUtils.getWallpaperDirPath(home), "pack2.zip").exists());

        // served packs that changed since are not fetched again: what was unzipped is shown
        AppTestSupport.zip(new File(served, "pack1.zip"), "z.png");
        HomeActivityZip again = launch(5);
        // Both packs are already on disk, so nothing is left to load and the button stays hidden.
        assertEquals(View.GONE, again.findViewById(R.id.load_more_button).getVisibility());
        assertFalse(new File(CommonUtils.getWallpaperDirPath(home), "pack1/z.png").exists());
    }

    @Test
    public void heartAddsAFavouriteAndAConfirmedSecondTapRemovesIt() {
        HomeActivityZip home = launch(2);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The row's action_button is the heart that toggles the favourite.
        View heart = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_button);

        // The first tap adds without asking. The stored favourites text then holds the item's URL,
        // and the item itself is flagged.
        heart.performClick();
        String stored = CommonUtils.getStringPref(home, AppConstants.favouritesKey, "");
        assertTrue(stored, stored.contains(adapter(home).getItem(0).getUrl()));
        assertTrue(adapter(home).getItem(0).isFavourite());

        // The row's holder is looked up again after the tap instead of reusing the earlier view.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_button).performClick();
        // A second tap asks for confirmation, and NO keeps the favourite stored.
        click(alert(), NO);
        assertTrue(CommonUtils.getStringPref(home, AppConstants.favouritesKey, "").contains(adapter(home).getItem(0).getUrl()));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_button).performClick();
        click(alert(), YES);
        // YES empties the stored list, leaving the text [].
        assertEquals("[]", CommonUtils.getStringPref(home, AppConstants.favouritesKey, ""));
        assertFalse(adapter(home).getItem(0).isFavourite());
    }

    @Test
    public void themeToggleSwitchesTheStoredTheme() {
        HomeActivityZip home = launch(2);
        // The stored theme is dark at launch. Each toggle flips both the pTHEME preference and
        // AppConstants.theme.
        assertEquals("dark", CommonUtils.getStringPref(home, "pTHEME", ""));
        home.findViewById(R.id.theme_toggle).performClick();
        assertEquals("light", CommonUtils.getStringPref(home, "pTHEME", ""));
        assertEquals("light", AppConstants.theme);
        home.findViewById(R.id.theme_toggle).performClick();
        assertEquals("dark", AppConstants.theme);
    }

    @Test
    public void tappingAWallpaperOpensThePreviewWithTheList() {
        HomeActivityZip home = launch(2);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Tapping the card at position 1 (b.png) sends that position, its name and the whole list
        // as extras.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();

        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperPreviewSliderActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("wallpaper_position", -1));
        assertEquals("b.png", preview.getStringExtra("wallpaper_name"));
        // The list extra also contains a.png, so it carries every item, not just the tapped one.
        assertTrue(preview.getStringExtra("wallpaper_list").contains("a.png"));
    }

    @Test
    public void aFailedDownloadShowsRetryWhoseYesDownloadsAgain() {
        // pack1's file can't be written (a folder stands in its place), so its download fails
        File blocked = new File(CommonUtils.getWallpaperDirPath(RuntimeEnvironment.getApplication()), "pack1.zip");
        // mkdirs must succeed, or the folder standing in place of pack1.zip would not exist and
        // the download would not fail.
        assertTrue(blocked.mkdirs());
        // With pack1 unwritable, nothing is shown at start, so the launch waits for 0 items.
        HomeActivityZip home = launch(0);
        home.findViewById(R.id.load_more_button).performClick();
        // After load-more the retry alert appears while the list is still empty.
        waitFor(() -> alert() != null);
        assertEquals(0, adapter(home).getItemCount());

        // the failed download cleared what stood in the way, so YES now succeeds
        assertFalse(blocked.exists());
        click(alert(), YES);
        // The 2 items are pack1's a.png and b.png, now downloaded and unzipped.
        waitFor(() -> adapter(home).getItemCount() == 2);
    }

    @Test
    public void aPackThatFailsToUnzipClosesTheLoadingDialogAndOffersRetry() throws Exception {
        byte[] whole = Files.readAllBytes(new File(served, "pack1.zip").toPath());
        // Keeping only the first 60 bytes leaves a cut-off archive that cannot be unzipped.
        Files.write(new File(served, "pack1.zip").toPath(), Arrays.copyOf(whole, 60));
        HomeActivityZip home = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        waitFor(() -> alert() != null);
        // loadingDialog is read straight from the activity; it must be hidden once the retry alert
        // is up.
        assertFalse(home.loadingDialog.isShowing());
    }

    @Test
    public void anEmptyPackClosesTheLoadingDialog() throws Exception {
        // pack2 is rewritten with no image names, so it unzips to nothing.
        AppTestSupport.zip(new File(served, "pack2.zip"));
        HomeActivityZip home = launch(2);
        home.findViewById(R.id.load_more_button).performClick();
        // An empty pack adds no items; the test only requires the loading dialog to close.
        waitFor(() -> !home.loadingDialog.isShowing());
    }

    @Test
    public void aFailedOrEmptyPackListClosesTheLoadingDialog() throws Exception {
        // With both packs deleted, the server answers the zip list with an empty JSON array.
        new File(served, "pack1.zip").delete();
        new File(served, "pack2.zip").delete();
        HomeActivityZip empty = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        waitFor(() -> !empty.loadingDialog.isShowing());

        // packs unzipped before still show when the server lists none
        File pack = new File(CommonUtils.getWallpaperDirPath(empty), "pack1");
        assertTrue(pack.mkdirs());
        Files.write(new File(pack, "a.png").toPath(), AppTestSupport.png(0x446688));
        // The one image already unzipped into pack1 gives one item.
        HomeActivityZip unzipped = launch(1);
        waitFor(() -> !unzipped.loadingDialog.isShowing());

        // Stopping the server makes the list request itself fail, the third case in this test.
        server.stop();
        HomeActivityZip failed = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        waitFor(() -> !failed.loadingDialog.isShowing());
    }

    @Test
    public void withoutNetworkItAsksToRetry() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the retry alert is already up when setup returns, before any
        // request is made.
        shadowOf(manager).setActiveNetworkInfo(null);
        HomeActivityZip home = Robolectric.buildActivity(HomeActivityZip.class).setup().get();
        Dialog retry = alert();
        assertNotNull(retry);

        // Connected Wi-Fi is then reported, so YES on the same dialog loads pack1's two items.
        shadowOf(manager).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        click(retry, YES);
        waitFor(() -> adapter(home).getItemCount() == 2);
    }

    @Test
    public void backAsksBeforeLeaving() {
        ActivityController<HomeActivityZip> controller = Robolectric.buildActivity(HomeActivityZip.class).setup();
        HomeActivityZip home = controller.get();
        waitFor(() -> adapter(home).getItemCount() == 2);

        // Each back press shows an exit prompt: NO keeps the activity and YES finishes it.
        home.onBackPressed();
        click(alert(), NO);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        click(alert(), YES);
        assertTrue(home.isFinishing());
    }
}
