/*
 * Groups what a media controller needs: a file URL, a media type, and one PlayerRepository each
 * for audio and video. Only mediaType is checked for null at construction. equals, hashCode and
 * toString all tolerate null in the other three fields. Equality compares the repositories with
 * their own equals, so two models match only when both repository pairs compare equal as well.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

import app.result.PlayerRepository;
import com.jalleRia.common.data.enums.MediaType;

public final class MediaControllerModel {
    public final String fileUrl;
    public final MediaType mediaType;
    public final PlayerRepository audioPlayerRepository;
    public final PlayerRepository videoPlayerRepository;

    public MediaControllerModel(String fileUrl,MediaType mediaType, PlayerRepository audioPlayerRepository, PlayerRepository videoPlayerRepository){
        // A null mediaType fails here with an exception naming the parameter. hashCode relies on
        // this check because it calls mediaType.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.fileUrl=fileUrl;
        this.mediaType=mediaType;
        this.audioPlayerRepository=audioPlayerRepository;
        this.videoPlayerRepository=videoPlayerRepository;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaControllerModel)) {
            return false;
        }
        MediaControllerModel other = (MediaControllerModel) o;
        if (!Intrinsics.areEqual(fileUrl, other.fileUrl)) {
            return false;
        }
        if (mediaType != other.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(audioPlayerRepository, other.audioPlayerRepository)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoPlayerRepository, other.videoPlayerRepository)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null fileUrl or repository counts as 0, and factor 31 combines the four fields in
        // declaration order.
        int result = (fileUrl == null ? 0 : fileUrl.hashCode()) * 31;
        result = (mediaType.hashCode() + result) * 31;
        result = (result + (audioPlayerRepository == null ? 0 : audioPlayerRepository.hashCode())) * 31;
        return result + (videoPlayerRepository != null ? videoPlayerRepository.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaControllerModel(fileUrl=" + fileUrl + ", mediaType=" + mediaType + ", audioPlayerRepository=" + audioPlayerRepository
                + ", videoPlayerRepository=" + videoPlayerRepository + ")";
    }
}
