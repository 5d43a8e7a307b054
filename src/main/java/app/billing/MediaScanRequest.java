/*
 * Holds one media scan's file path, MIME type and scanner connection; the constructor binds a
 * listener to it, while the path and connection are filled in later.
 */
package app.billing;

import android.media.MediaScannerConnection;

public final class MediaScanRequest {

    public String filePath;

    public MediaScannerConnection connection;

    public final String mimeType;

    public final MediaScanListener scanListener;

    public MediaScanRequest(String mimeType) {
        this.mimeType = mimeType;
        this.scanListener = new MediaScanListener(this);
    }
}
