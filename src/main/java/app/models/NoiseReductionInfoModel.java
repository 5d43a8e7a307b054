/*
 * Holds one noise-reduction job record decoded by NoiseReductionInfoModelSerializer. It has
 * thirteen nullable final fields, filled from a presence bitmask, plus a mutable outputPath that
 * decoding never fills. The constructor keeps an argument only when its bit is set, so missing
 * fields end up null. equals, hashCode and toString cover all fourteen fields including
 * outputPath. Assigning outputPath after decoding therefore changes an instance's equality and
 * hash.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class NoiseReductionInfoModel {
    public static final NoiseReductionInfoModelCompanion Companion = new NoiseReductionInfoModelCompanion();

    public final Integer id;

    public final String originalFileName;

    public final String inputAudio;

    public final String outputAudio;

    public final Boolean isDownloadable;

    public final Integer expireIn;

    public final String duration;

    public final Integer progressPercentage;

    public final Integer conversionStatus;

    public final Integer inQueue;

    public final String userFeedback;

    public final String createdAt;

    /**
     * Nested record tracked by bit 4096; equality and hashing here delegate to its own equals and
     * hashCode.
     */
    public final MLInfoModel mlInfoModel;

    /**
     * outputPath is the only non-final field and not among the constructor's arguments; it can
     * only be set by assignment after construction.
     */
    public String outputPath = null;

    // Each bit of seen marks a field that was present in the decoded input; absent fields stay null.
    public NoiseReductionInfoModel(int seen, Integer id, String originalFileName, String inputAudio, String outputAudio, Boolean isDownloadable, Integer expireIn, String duration, Integer progressPercentage, Integer conversionStatus, Integer inQueue, String userFeedback, String createdAt, MLInfoModel mlInfoModel) {
        super();
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NoiseReductionInfoModelSerializer.descriptor);
            throw null;
        }
        // Bits start at 1 for id and double per field in parameter order up to 4096 for
        // mlInfoModel; e.g. seen = 1 | 4 = 5 keeps id and inputAudio and nulls everything else.
        if ((seen & 1) == 0) { this.id = null; }
        else { this.id = id; }
        if ((seen & 2) == 0) { this.originalFileName = null; }
        else { this.originalFileName = originalFileName; }
        if ((seen & 4) == 0) { this.inputAudio = null; }
        else { this.inputAudio = inputAudio; }
        if ((seen & 8) == 0) { this.outputAudio = null; }
        else { this.outputAudio = outputAudio; }
        if ((seen & 16) == 0) { this.isDownloadable = null; }
        else { this.isDownloadable = isDownloadable; }
        if ((seen & 32) == 0) { this.expireIn = null; }
        else { this.expireIn = expireIn; }
        if ((seen & 64) == 0) { this.duration = null; }
        else { this.duration = duration; }
        if ((seen & 128) == 0) { this.progressPercentage = null; }
        else { this.progressPercentage = progressPercentage; }
        if ((seen & 256) == 0) { this.conversionStatus = null; }
        else { this.conversionStatus = conversionStatus; }
        if ((seen & 512) == 0) { this.inQueue = null; }
        else { this.inQueue = inQueue; }
        if ((seen & 1024) == 0) { this.userFeedback = null; }
        else { this.userFeedback = userFeedback; }
        if ((seen & 2048) == 0) { this.createdAt = null; }
        else { this.createdAt = createdAt; }
        if ((seen & 4096) == 0) { this.mlInfoModel = null; }
        else { this.mlInfoModel = mlInfoModel; }
        // outputPath is reset to null regardless of seen, so every freshly decoded instance starts
        // without one.
        this.outputPath = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof NoiseReductionInfoModel)) { return false; }
        NoiseReductionInfoModel noiseReductionInfoModel = (NoiseReductionInfoModel) other;
        // Fields are compared in declaration order with null equal to null, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.id, noiseReductionInfoModel.id)) { return false; }
        if (!Intrinsics.areEqual(this.originalFileName, noiseReductionInfoModel.originalFileName)) { return false; }
        if (!Intrinsics.areEqual(this.inputAudio, noiseReductionInfoModel.inputAudio)) { return false; }
        if (!Intrinsics.areEqual(this.outputAudio, noiseReductionInfoModel.outputAudio)) { return false; }
        if (!Intrinsics.areEqual(this.isDownloadable, noiseReductionInfoModel.isDownloadable)) { return false; }
        if (!Intrinsics.areEqual(this.expireIn, noiseReductionInfoModel.expireIn)) { return false; }
        if (!Intrinsics.areEqual(this.duration, noiseReductionInfoModel.duration)) { return false; }
        if (!Intrinsics.areEqual(this.progressPercentage, noiseReductionInfoModel.progressPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversionStatus, noiseReductionInfoModel.conversionStatus)) { return false; }
        if (!Intrinsics.areEqual(this.inQueue, noiseReductionInfoModel.inQueue)) { return false; }
        if (!Intrinsics.areEqual(this.userFeedback, noiseReductionInfoModel.userFeedback)) { return false; }
        if (!Intrinsics.areEqual(this.createdAt, noiseReductionInfoModel.createdAt)) { return false; }
        if (!Intrinsics.areEqual(this.mlInfoModel, noiseReductionInfoModel.mlInfoModel)) { return false; }
        // Because outputPath takes part, two records decoded from identical input stop being equal
        // once only one of them has outputPath assigned.
        return Intrinsics.areEqual(this.outputPath, noiseReductionInfoModel.outputPath);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Integer num = this.id;
        // Fields are folded in the same order as equals, with multiplier 31 and 0 for null, so
        // equal objects hash alike. With only id = 2 set, the result is 2 × 31^13, wrapped to a
        // 32-bit int since overflow silently wraps.
        int result1 = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.originalFileName;
        int result4 = (((result1 + (str == null ? 0 : str.hashCode())) * 31)
                + (this.inputAudio == null ? 0 : this.inputAudio.hashCode()))
                * 31;
        String str2 = this.outputAudio;
        int result7 = (((result4 + (str2 == null ? 0 : str2.hashCode())) * 31)
                + (this.isDownloadable == null ? 0 : this.isDownloadable.hashCode()))
                * 31;
        Integer num2 = this.expireIn;
        int result9 = (result7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str3 = this.duration;
        int result12 = (result9 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num3 = this.progressPercentage;
        int result15 = (((((((result12 + (num3 == null ? 0 : num3.hashCode())) * 31)
                + (this.conversionStatus == null ? 0 : this.conversionStatus.hashCode()))
                * 31)
                + (this.inQueue == null ? 0 : this.inQueue.hashCode()))
                * 31)
                + (this.userFeedback == null ? 0 : this.userFeedback.hashCode()))
                * 31;
        String str4 = this.createdAt;
        int result16 = ((result15 + (str4 == null ? 0 : str4.hashCode())) * 31)
                + (this.mlInfoModel == null ? 0 : this.mlInfoModel.hashCode());
        String str5 = this.outputPath;
        // The final multiply by 31 makes room for outputPath, which adds 0 when null.
        int result17 = result16 * 31;
        if (str5 != null) {
            result = str5.hashCode();
        }
        return result17 + result;
    }

    @Override
    public final String toString() {
        // Every field is appended in declaration order, and null fields appear as the text null.
        return new StringBuilder("NoiseReductionInfoModel(id=")
                .append(this.id)
                .append(", originalFileName=")
                .append(this.originalFileName)
                .append(", inputAudio=")
                .append(this.inputAudio)
                .append(", outputAudio=")
                .append(this.outputAudio)
                .append(", isDownloadable=")
                .append(this.isDownloadable)
                .append(", expireIn=")
                .append(this.expireIn)
                .append(", duration=")
                .append(this.duration)
                .append(", progressPercentage=")
                .append(this.progressPercentage)
                .append(", conversionStatus=")
                .append(this.conversionStatus)
                .append(", inQueue=")
                .append(this.inQueue)
                .append(", userFeedback=")
                .append(this.userFeedback)
                .append(", createdAt=")
                .append(this.createdAt)
                .append(", mlInfoModel=")
                .append(this.mlInfoModel)
                .append(", outputPath=").append(this.outputPath).append(')').toString();
    }


}
