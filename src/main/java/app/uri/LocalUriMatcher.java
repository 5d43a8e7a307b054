/*
 * Tests whether a Uri names a local resource, with mode choosing the test. Mode 0 accepts absolute
 * file paths outside android_asset, and any other mode accepts android.resource URIs with an
 * authority and two path segments.
 */
package app.uri;

import android.graphics.Bitmap;
import android.net.Uri;

import text.StringBytes;

import imaging.BitmapConfigs;

import intrinsics.ComposeIntrinsics;

import collections.ListExtensions;

public final class LocalUriMatcher implements Mapper {
    public final int mode;

    public LocalUriMatcher(int mode) {
        this.mode = mode;
    }

    public final boolean matches(Uri data) {
        switch (this.mode) {
            case 0:
                Bitmap.Config[] configs = BitmapConfigs.configs;
                if (ComposeIntrinsics.areEqual(data.getScheme(), "file") && ComposeIntrinsics.areEqual(ListExtensions.firstOrNull(data.getPathSegments()), "android_asset")) {
                    return false;
                }
                String scheme = data.getScheme();
                // A missing scheme is allowed, so a bare /sdcard/a.jpg can match, while content or
                // http schemes fail.
                if (scheme != null && !ComposeIntrinsics.areEqual(scheme, "file")) {
                    return false;
                }
                String path = data.getPath();
                // A null path becomes an empty string and fails the slash test. The path also
                // needs at least one segment, so a lone / is rejected.
                return StringBytes.startsWith(path == null ? "" : path, '/') && ListExtensions.firstOrNull(data.getPathSegments()) != null;
            default:
                if (!ComposeIntrinsics.areEqual(data.getScheme(), "android.resource")) {
                    return false;
                }
                String authority = data.getAuthority();
                return !(authority == null || StringBytes.isBlank(authority)) && data.getPathSegments().size() == 2;
        }
    }
}
