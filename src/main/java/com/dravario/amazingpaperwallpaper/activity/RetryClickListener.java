/*
 * Retries a failed zip download when its dialog button is pressed, reusing the saved listener's
 * arguments.
 */
package com.dravario.amazingpaperwallpaper.activity;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final ZipDownloadListener parent;
    RetryClickListener(ZipDownloadListener listener) {
        this.parent = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ZipDownloadListener listener = this.parent;
        // Same position, so a successful retry marks the same list item.
        listener.activity.downloadZip(listener.fileName, listener.zipUrl, listener.unzipFolderName, listener.zipName, listener.position);
    }
}
