package app.models;

/**
 * Wraps an optional LifeTimeModel, which is null when the input did not carry it.
 */
@uh.g_2
public final class BalanceModel {

    public static final BalanceModelCompanion Companion = new BalanceModelCompanion();

    public final LifeTimeModel lifetime;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BalanceModel) && ng.n_2.l(this.lifetime, ((BalanceModel) obj).lifetime);
    }

    @Override
    public final int hashCode() {
        // A null lifetime hashes to 0.
        LifeTimeModel lifeTimeModel = this.lifetime;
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
            yg.b_2.V0(mask, 0, BalanceModelSerializer.descriptor);
            throw null;
        }
        // Bit 1 means lifetime was read. With mask 0, lifetime stays null even if a value was
        // passed in.
        if ((mask & 1) == 0) {
            this.lifetime = null;
        } else {
            this.lifetime = lifeTimeModel;
        }
    }
}
