/*
 * Drives one media scan for its MediaScanRequest: once the scanner connects, it scans the
 * request's file path with its MIME type, and when the scan completes it disconnects.
 */
package app.billing;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    public final MediaScanRequest owner;

    public MediaScanListener(MediaScanRequest mediaScanRequest) {
        this.owner = mediaScanRequest;
    }

    @Override  // android.media.MediaScannerConnection$MediaScannerConnectionClient
    public final void onMediaScannerConnected() {
        // The owner's connection must already be set; checkNotNull throws NullPointerException
        // when it is null, both here and in onScanCompleted.
        Intrinsics.checkNotNull(this.owner.connection);
        if (this.owner.connection.isConnected()) {
            Intrinsics.checkNotNull(this.owner.connection);
            this.owner.connection.scanFile(this.owner.filePath, this.owner.mimeType);
        }
    }

    @Override  // android.media.MediaScannerConnection$OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Intrinsics.checkNotNull(this.owner.connection);
        this.owner.connection.disconnect();
    }
}
