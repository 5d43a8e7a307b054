/*
 * Carries a download-availability answer: an optional message, a required isDownloadable string,
 * and optional duration and balance numbers. equals and hashCode compare and fold the four fields
 * in the order message, isDownloadable, duration, balance, and two nulls count as equal. The only
 * constructor takes the mask of elements a decoder read, so instances come from decoded data
 * through DownloadModelSerializer.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DownloadModel {
    public static final DownloadModelCompanion Companion = new DownloadModelCompanion();
    public final Double balance;
    public final Double duration;
    public final String isDownloadable;
    public final String message;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadModel)) {
            return false;
        }
        DownloadModel downloadModel = (DownloadModel) obj;
        return Intrinsics.areEqual(this.message, downloadModel.message) && Intrinsics.areEqual(this.isDownloadable, downloadModel.isDownloadable) && Intrinsics.areEqual(this.duration, downloadModel.duration) && Intrinsics.areEqual(this.balance, downloadModel.balance);
    }

    @Override
    public int hashCode() {
        String str = this.message;
        int i = 0;
        // Each step multiplies by 31 and adds the next field's hash, 0 for null, so a model with
        // all fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.isDownloadable;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.duration;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.balance;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "DownloadModel(message=" + this.message + ", isDownloadable=" + this.isDownloadable + ", duration=" + this.duration + ", balance=" + this.balance + ")";
    }

    public DownloadModel(int seen, String message, String isDownloadable, Double duration, Double balance) {
        // Only the isDownloadable element is required.
        if (2 == (seen & 2)) {
            // Bits 1, 4 and 8 mark message, duration and balance. For example, seen = 11 keeps
            // message, isDownloadable and balance and leaves duration null.
            if ((seen & 1) == 0) {
                this.message = null;
            } else {
                this.message = message;
            }
            this.isDownloadable = isDownloadable;
            if ((seen & 4) == 0) {
                this.duration = null;
            } else {
                this.duration = duration;
            }
            if ((seen & 8) == 0) {
                this.balance = null;
            } else {
                this.balance = balance;
            }
            return;
        }
        // Reached when bit 2 is clear, for example seen = 1. The library call throws a
        // missing-field exception, so the throw null after it only ends this path for the final
        // fields.
        PluginExceptionsKt.throwMissingFieldException(seen, 2, DownloadModelSerializer.descriptor);
        throw null;
    }
}
