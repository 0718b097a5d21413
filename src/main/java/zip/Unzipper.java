/*
 * Streams the zip file entry by entry. Directory entries become folders; each file entry is
 * written to destDir joined with the entry's name, creating missing parent folders first. The
 * first IOException ends the whole run.
 */
package zip;

import android.content.Context;
import android.util.Log;

import com.dravario.amazingpaperwallpaper.utils.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Extracts every entry of a zip file under a destination folder. */
public class Unzipper {
    private final File zipFile;
    private final String destDir;

    public Unzipper(Context context, File zipFile, String destDir) {
        this.zipFile = zipFile;
        this.destDir = destDir;
    }

    /** True when every entry was extracted. */
    public boolean unzip() {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // At the end of the current entry, the ZipInputStream's read returns -1, so
                    // copy stops there. Because copy does not close the stream, the loop goes on
                    // to the next entry.
                    CommonUtils.copy(in, os);
                }
            }
            return true;
        } catch (IOException e) {
            Log.e("Unzipper", "unzip failed: " + e);
            // Files extracted before the failure stay on disk.
            return false;
        }
    }
}
