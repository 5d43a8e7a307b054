/*
 * Holds the immutable outcome of one export run: the kind of media, an optional file path, a
 * success flag and the audio or video format used. Equality, hashing and the text form all cover
 * the same five fields, so instances built from equal values are interchangeable. It also
 * implements java.io.Serializable, so it can go through Java serialization.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

import com.jalleRia.common.data.enums.AudioFormatMode;
import com.jalleRia.common.data.enums.MediaType;
import com.jalleRia.common.data.enums.VideoFormatMode;

import java.io.Serializable;

public final class ExportScreenModel implements Serializable {

    public final MediaType mediaType;

    public final String path;

    public final boolean isProcessSucceed;

    public final AudioFormatMode downloadedAudioFormat;

    public final VideoFormatMode downloadedVideoFormat;

    public ExportScreenModel(MediaType mediaType, String path, boolean isProcessSucceed, AudioFormatMode downloadedAudioFormat, VideoFormatMode downloadedVideoFormat) {
        // Only mediaType is checked, and Intrinsics throws an exception naming the parameter; path
        // and both formats may be null.
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.mediaType = mediaType;
        this.path = path;
        this.isProcessSucceed = isProcessSucceed;
        this.downloadedAudioFormat = downloadedAudioFormat;
        this.downloadedVideoFormat = downloadedVideoFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportScreenModel)) {
            return false;
        }
        ExportScreenModel other = (ExportScreenModel) obj;
        // Enum fields are compared by identity. Path goes through Intrinsics.areEqual, which
        // treats two nulls as equal.
        return this.mediaType == other.mediaType
                && Intrinsics.areEqual(this.path, other.path)
                && this.isProcessSucceed == other.isProcessSucceed
                && this.downloadedAudioFormat == other.downloadedAudioFormat
                && this.downloadedVideoFormat == other.downloadedVideoFormat;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with a multiplier of 31, and null counts as 0. The flag adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        int result = mediaType.hashCode() * 31;
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        result = (result + Boolean.hashCode(isProcessSucceed)) * 31;
        result = (result + (downloadedAudioFormat == null ? 0 : downloadedAudioFormat.hashCode())) * 31;
        return result + (downloadedVideoFormat == null ? 0 : downloadedVideoFormat.hashCode());
    }

    @Override
    public final String toString() {
        return "ExportScreenModel(mediaType=" + mediaType + ", path=" + path + ", isProcessSucceed=" + isProcessSucceed
                + ", downloadedAudioFormat=" + downloadedAudioFormat + ", downloadedVideoFormat=" + downloadedVideoFormat + ")";
    }
}
