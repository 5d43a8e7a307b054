/*
 * Carries the state of one media processing job: input and output titles, URIs and paths, the
 * duration and size, target formats and a list of noise reduction entries. The constructor follows
 * a defaults mask in which each bit stands for one parameter position. A set bit discards the
 * passed argument and uses the default instead. The input and output paths and both formats are
 * non-final, so later steps can fill them in on the same instance. Changing them also changes the
 * results of equals and hashCode.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

import com.jalleRia.common.data.enums.AudioFormatMode;
import com.jalleRia.common.data.enums.MediaType;
import com.jalleRia.common.data.enums.VideoFormatMode;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProcessingModel implements Serializable {

    public final MediaType mediaType;

    public final String inputTitle;

    public final String inputUri;

    public String inputPath;

    public final String outputTitle;

    public final String outputUri;

    public String outputPath;

    public final Long duration;

    public final Long size;

    /**
     * Both format fields start as null in the constructor and can only be set by assignment
     * afterwards.
     */
    public AudioFormatMode outputAudioFormat;

    public VideoFormatMode outputVideoFormat;

    /**
     * A raw list with no element type; equality and hashing delegate to the list's own equals and
     * hashCode.
     */
    public final ArrayList noiseReductionInfoModel;

    // Each set bit of defaults replaces the matching argument with its default value.
    public ProcessingModel(MediaType mediaType, String inputTitle, String inputUri, String inputPath, String outputTitle, String outputPath, Long duration, Long size, ArrayList noiseReductionInfoModel, int defaults) {
        // Bit 1 selects MediaType.VIDEO. It is applied before the null check, so passing null with
        // this bit set still succeeds.
        if ((defaults & 1) != 0) {
            mediaType = MediaType.VIDEO;
        }
        // Bit 128 gives a duration of -1 and bit 256 gives a size of 0. For example, defaults = 1
        // | 128 = 129 yields a VIDEO model with duration -1, while size keeps the passed argument
        // because 129 & 256 = 0.
        Long durationValue = (defaults & 128) != 0 ? Long.valueOf(-1L) : duration;
        Long sizeValue = (defaults & 256) != 0 ? Long.valueOf(0L) : size;
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.mediaType = mediaType;
        // Bits 2, 4, 8, 16 and 64 null out inputTitle, inputUri, inputPath, outputTitle and
        // outputPath. When a bit is set, the value passed for it is ignored.
        this.inputTitle = (defaults & 2) != 0 ? null : inputTitle;
        this.inputUri = (defaults & 4) != 0 ? null : inputUri;
        this.inputPath = (defaults & 8) != 0 ? null : inputPath;
        this.outputTitle = (defaults & 16) != 0 ? null : outputTitle;
        this.outputUri = null;
        this.outputPath = (defaults & 64) != 0 ? null : outputPath;
        this.duration = durationValue;
        this.size = sizeValue;
        this.outputAudioFormat = null;
        this.outputVideoFormat = null;
        // Bit 2048 replaces the list with null.
        this.noiseReductionInfoModel = (defaults & 2048) != 0 ? null : noiseReductionInfoModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingModel)) {
            return false;
        }
        ProcessingModel other = (ProcessingModel) obj;
        // Covers all twelve fields, including the mutable ones, so an instance changed after it is
        // put in a hash-based collection may no longer be found there.
        return this.mediaType == other.mediaType
                && Intrinsics.areEqual(this.inputTitle, other.inputTitle)
                && Intrinsics.areEqual(this.inputUri, other.inputUri)
                && Intrinsics.areEqual(this.inputPath, other.inputPath)
                && Intrinsics.areEqual(this.outputTitle, other.outputTitle)
                && Intrinsics.areEqual(this.outputUri, other.outputUri)
                && Intrinsics.areEqual(this.outputPath, other.outputPath)
                && Intrinsics.areEqual(this.duration, other.duration)
                && Intrinsics.areEqual(this.size, other.size)
                && this.outputAudioFormat == other.outputAudioFormat
                && this.outputVideoFormat == other.outputVideoFormat
                && Intrinsics.areEqual(this.noiseReductionInfoModel, other.noiseReductionInfoModel);
    }

    @Override
    public final int hashCode() {
        int result = mediaType.hashCode() * 31;
        result = (result + (inputTitle == null ? 0 : inputTitle.hashCode())) * 31;
        result = (result + (inputUri == null ? 0 : inputUri.hashCode())) * 31;
        result = (result + (inputPath == null ? 0 : inputPath.hashCode())) * 31;
        result = (result + (outputTitle == null ? 0 : outputTitle.hashCode())) * 31;
        result = (result + (outputUri == null ? 0 : outputUri.hashCode())) * 31;
        result = (result + (outputPath == null ? 0 : outputPath.hashCode())) * 31;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        result = (result + (outputAudioFormat == null ? 0 : outputAudioFormat.hashCode())) * 31;
        result = (result + (outputVideoFormat == null ? 0 : outputVideoFormat.hashCode())) * 31;
        return result + (noiseReductionInfoModel == null ? 0 : noiseReductionInfoModel.hashCode());
    }

    @Override
    public final String toString() {
        return "ProcessingModel(mediaType=" + mediaType + ", inputTitle=" + inputTitle + ", inputUri=" + inputUri + ", inputPath=" + inputPath
                + ", outputTitle=" + outputTitle + ", outputUri=" + outputUri + ", outputPath=" + outputPath + ", duration=" + duration + ", size=" + size
                + ", outputAudioFormat=" + outputAudioFormat + ", outputVideoFormat=" + outputVideoFormat + ", noiseReductionInfoModel=" + noiseReductionInfoModel + ")";
    }
}
