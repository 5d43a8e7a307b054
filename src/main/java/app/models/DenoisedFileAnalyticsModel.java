/*
 * Holds three optional analytics values about a denoised file: whether it was played, whether it
 * was downloaded, and the download format. equals, hashCode and toString walk them in the order
 * played, downloaded, format. An instance is built either directly, with a mask choosing which
 * arguments become null, or from a mask of decoded elements whose missing-field report uses
 * DenoisedFileAnalyticsModelSerializer's descriptor.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DenoisedFileAnalyticsModel {
    public final String downloadedFormat;
    public final Boolean isDownloadedAfterDenoise;
    public final Boolean isPlayedAfterDenoise;

    public static final DenoisedFileAnalyticsModelCompanion Companion = new DenoisedFileAnalyticsModelCompanion();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DenoisedFileAnalyticsModel)) {
            return false;
        }
        DenoisedFileAnalyticsModel denoisedFileAnalyticsModel = (DenoisedFileAnalyticsModel) obj;
        return Intrinsics.areEqual(this.isPlayedAfterDenoise, denoisedFileAnalyticsModel.isPlayedAfterDenoise) && Intrinsics.areEqual(this.isDownloadedAfterDenoise, denoisedFileAnalyticsModel.isDownloadedAfterDenoise) && Intrinsics.areEqual(this.downloadedFormat, denoisedFileAnalyticsModel.downloadedFormat);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isPlayedAfterDenoise;
        int i = 0;
        // Each step multiplies the running value by 31 and adds the next field's hash, counting
        // null as 0. With only isPlayedAfterDenoise set to true the result is 1231 * 31 * 31 =
        // 1182991; with all three fields null it is 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.isDownloadedAfterDenoise;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str = this.downloadedFormat;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "DenoisedFileAnalyticsModel(isPlayedAfterDenoise=" + this.isPlayedAfterDenoise + ", isDownloadedAfterDenoise=" + this.isDownloadedAfterDenoise + ", downloadedFormat=" + this.downloadedFormat + ")";
    }

    // Bits of defaults that are set select null for the matching argument.
    public DenoisedFileAnalyticsModel(Boolean isPlayedAfterDenoise, Boolean isDownloadedAfterDenoise, String downloadedFormat, int defaults) {
        // For example, defaults = 6 (bits 2 and 4) keeps only isPlayedAfterDenoise and nulls the
        // other two, while defaults = 0 keeps all three arguments.
        this.isPlayedAfterDenoise = (defaults & 1) != 0 ? null : isPlayedAfterDenoise;
        this.isDownloadedAfterDenoise = (defaults & 2) != 0 ? null : isDownloadedAfterDenoise;
        this.downloadedFormat = (defaults & 4) != 0 ? null : downloadedFormat;
    }

    public DenoisedFileAnalyticsModel(int seen, Boolean isPlayedAfterDenoise, Boolean isDownloadedAfterDenoise, String downloadedFormat) {
        // The required-element mask here is 0, so this test is false for any seen value and no
        // element is reported missing.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DenoisedFileAnalyticsModelSerializer.descriptor);
            throw null;
        }
        // Bits 1, 2 and 4 stand for the three elements in that order; seen = 5 keeps played and
        // format and leaves downloaded null.
        if ((seen & 1) == 0) {
            this.isPlayedAfterDenoise = null;
        } else {
            this.isPlayedAfterDenoise = isPlayedAfterDenoise;
        }
        if ((seen & 2) == 0) {
            this.isDownloadedAfterDenoise = null;
        } else {
            this.isDownloadedAfterDenoise = isDownloadedAfterDenoise;
        }
        if ((seen & 4) == 0) {
            this.downloadedFormat = null;
        } else {
            this.downloadedFormat = downloadedFormat;
        }
    }
}
