package com.dravario.amazingpaperwallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import apiserver.WallpaperApiServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowDialog;

/** Input made for a test (images, zip packs, a served folder) and waits on the app's threads. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static byte[] png(int rgb) throws IOException {
        // Solid 40x60 image, so each colour gives distinct PNG bytes.
        BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 60; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A zip pack holding one PNG per name. */
    public static void zip(File zipFile, String... imageNames) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (int i = 0; i < imageNames.length; i++) {
                out.putNextEntry(new ZipEntry(imageNames[i]));
                // Each entry gets its own colour, 0x203040 times its position: 0x203040 first,
                // then 0x406080. No two entries are the same image.
                out.write(png(0x203040 * (i + 1)));
                out.closeEntry();
            }
        }
    }

    /** Serves folder on a free port, as the API host through the JVM's proxy setting. */
    public static WallpaperApiServer serve(File folder, int pageSize) throws IOException {
        // Port 0 lets the system pick a free port.
        WallpaperApiServer server = new WallpaperApiServer(folder, 0, pageSize);
        server.start();
        // Routes the app's HTTP through this server, so the fixed API URLs reach it unchanged.
        server.useAsHttpProxy();
        return server;
    }

    public static File folder() throws IOException {
        return Files.createTempDirectory("served").toFile();
    }

    /** Runs main-looper work, the clock moving on, until the condition holds, while background threads go on. */
    public static void waitFor(BooleanSupplier condition) {
        // Deadline of 20 s of wall-clock time, checked after each step.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Advancing the main looper's clock 20 ms runs posted and delayed work, such as
            // callbacks the app's threads post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A real sleep gives background threads time to finish their network or file work
                // between looper steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The newest alert dialog still showing, of either AlertDialog class, or null. */
    public static Dialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks newest first and skips dismissed dialogs, so the last alert still showing is
        // returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && (d instanceof android.app.AlertDialog || d instanceof androidx.appcompat.app.AlertDialog)) return d;
        }
        return null;
    }

    public static void click(Dialog dialog, int which) {
        Button button = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        // Idling after the click runs whatever the button's handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Button indexes for click, matching DialogInterface's positive and negative buttons.
     */
    public static final int YES = DialogInterface.BUTTON_POSITIVE;
    public static final int NO = DialogInterface.BUTTON_NEGATIVE;
}
