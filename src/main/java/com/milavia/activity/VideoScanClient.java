/*
 * Media scanner client for a recorded video. Once connected, it scans localPath as video. When the
 * scan completes, it disconnects, closes the progress dialog, and finishes with RESULT_OK and the
 * scanned uri as the uri extra.
 */
package com.milavia.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.hyphenate.util.EMLog;

class VideoScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    final RecorderVideoActivity activity;

    VideoScanClient(RecorderVideoActivity recorderVideoActivity) {
        this.activity = recorderVideoActivity;
    }

    @Override
    public void onMediaScannerConnected() {
        this.activity.mediaScannerConnection.scanFile(this.activity.localPath, "video/*");
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        EMLog.d("RecorderVideoActivity", "scanner completed");
        this.activity.mediaScannerConnection.disconnect();
        this.activity.progressDialog.dismiss();
        this.activity.setResult(-1, this.activity.getIntent().putExtra("uri", uri));
        this.activity.finish();
    }
}
