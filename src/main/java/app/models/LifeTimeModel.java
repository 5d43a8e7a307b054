/*
 * Holds two balance values as strings and is built by its serializer from decoded input. The
 * constructor takes a bit mask of the elements that were read. It refuses to build an instance
 * unless both elements were present.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class LifeTimeModel {

    public static final LifeTimeModelCompanion Companion = new LifeTimeModelCompanion();

    public final String availableBalance;

    public final String holdBalance;

    public LifeTimeModel(int seenFields, String availableBalance, String holdBalance) {
        // Mask 3 covers bit 1 (available balance) and bit 2 (hold balance). For example,
        // seenFields 1 gives 1 & 3 = 1, so decoding fails with a missing-field exception. An
        // element that is present with a null value still passes.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, LifeTimeModelSerializer.descriptor);
            throw null;
        }
        this.availableBalance = availableBalance;
        this.holdBalance = holdBalance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifeTimeModel)) {
            return false;
        }
        LifeTimeModel lifeTimeModel = (LifeTimeModel) obj;
        return Intrinsics.areEqual(this.availableBalance, lifeTimeModel.availableBalance) && Intrinsics.areEqual(this.holdBalance, lifeTimeModel.holdBalance);
    }

    public int hashCode() {
        String str = this.availableBalance;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.holdBalance;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "LifeTimeModel(availableBalance=" + this.availableBalance + ", holdBalance=" + this.holdBalance + ')';
    }
}
