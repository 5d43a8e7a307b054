/*
 * Wraps an optional LifeTimeModel under the key lifetime and compares, hashes and prints by that
 * one field. BalanceModelSerializer builds it through the mask constructor, which keeps lifetime
 * null when the input did not contain it.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class BalanceModel {

    public static final BalanceModelCompanion Companion = new BalanceModelCompanion();

    public final LifeTimeModel lifetime;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BalanceModel) && Intrinsics.areEqual(this.lifetime, ((BalanceModel) obj).lifetime);
    }

    @Override
    public final int hashCode() {
        LifeTimeModel lifeTimeModel = this.lifetime;
        // A null lifetime hashes to 0, so two empty balances are equal and share a hash code.
        if (lifeTimeModel == null) {
            return 0;
        }
        return lifeTimeModel.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BalanceModel(lifetime=");
        builder.append(this.lifetime);
        builder.append(')');
        return builder.toString();
    }

    // Used when decoding; the lifetime field is optional.
    public BalanceModel(int mask, LifeTimeModel lifeTimeModel) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, BalanceModelSerializer.descriptor);
            throw null;
        }
        // For example, mask 0 leaves lifetime null even if a value was passed. Mask 1 keeps the
        // decoded value, which may itself be null.
        if ((mask & 1) == 0) {
            this.lifetime = null;
        } else {
            this.lifetime = lifeTimeModel;
        }
    }
}
