/*
 * Handles the end of a zip download: a non-null file is unzipped into unzipFolderName under the
 * activity's downloadDir, the zip is deleted, and the item at position is marked downloaded before
 * the list refreshes. A null file or failed unzip shows a non-cancelable retry dialog, and the
 * kept download arguments let RetryClickListener call downloadZip again.
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.app.AlertDialog;
import android.util.Log;

import com.dravario.amazingpaperwallpaper.model.ZipItem;

import java.io.File;

import zip.UnzipTask;
import zip.Unzipper;

class ZipDownloadListener implements UnzipTask.OnFileDownloadedListener {
    final HomeActivityZip activity;
    final String fileName;
    final int position;
    final String unzipFolderName;
    final String zipName;
    final String zipUrl;

    @Override
    public void onFileDownloaded(File file) {
        // A null file means the download failed and goes straight to the retry dialog.
        if (file != null) {
            Log.i("TAG", "file download completed");
            Log.e("TAG", file.getAbsolutePath());
            if (new Unzipper(this.activity, file, this.activity.downloadDir.getAbsolutePath() + "/" + this.unzipFolderName).unzip()) {
                Log.i(this.activity.TAG, "file unzip completed");
                // A failed delete is only logged; the item still counts as downloaded.
                if (file.exists()) {
                    if (file.delete()) {
                        Log.i(this.activity.TAG, "zip Deleted");
                    } else {
                        Log.e(this.activity.TAG, "zip not Deleted");
                    }
                }
                Log.d(this.activity.TAG, "zipDriveLinks unzip :: " + this.activity.zipItems.size());
                // position must be a valid index into zipItems; the flagged item is set back at
                // the same index.
                ZipItem zipItem = this.activity.zipItems.get(this.position);
                zipItem.setDownload(true);
                this.activity.zipItems.set(this.position, zipItem);
                Log.d(this.activity.TAG, "zipDriveLinks isDownload:: " + this.activity.zipItems.get(this.position).isDownload());
                this.activity.refreshList();
                if (this.activity.progressDialog != null) {
                    this.activity.progressDialog.dismiss();
                }
                return;
            }
            // On unzip failure the zip file is left on disk and the retry dialog below shows, as
            // for a failed download.
            Log.e(this.activity.TAG, "file unzip not completed");
        }
        this.activity.progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        // With cancel disabled and only YES offered, pressing YES restarts the download.
        builder.setCancelable(false);
        builder.setMessage("Something wrong. Please Try Again.");
        builder.setPositiveButton("YES", new RetryClickListener(this));
        builder.create().show();
    }
    ZipDownloadListener(HomeActivityZip homeActivityZip, String unzipFolderName, int position, String fileName, String zipUrl, String zipName) {
        this.activity = homeActivityZip;
        this.unzipFolderName = unzipFolderName;
        this.position = position;
        this.fileName = fileName;
        this.zipUrl = zipUrl;
        this.zipName = zipName;
    }  
}
