package app.models;

import xh.i1_2;

/**
 * Handles BalanceModel and its one optional nested LifeTimeModel, delegating that field to
 * LifeTimeModelSerializer.INSTANCE.
 */
public final class BalanceModelSerializer implements xh.g0_2 {

    public static final BalanceModelSerializer INSTANCE = new BalanceModelSerializer();

    public static final i1_2 descriptor;

    static {
        i1_2 serialDescriptor = new i1_2("com.jalleRia.common.data.models.BalanceModel", INSTANCE, 1);
        // The true flag marks "lifetime" as optional, so input without that key still decodes.
        serialDescriptor.k("lifetime", true);
        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        return new uh.b_2[]{yg.b_2.f0(LifeTimeModelSerializer.INSTANCE)};
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 serialDescriptor = descriptor;
        wh.a_2 composite = decoder.f(serialDescriptor);
        composite.q();
        boolean running = true;
        int mask = 0;
        LifeTimeModel lifeTimeModel = null;
        // An absent "lifetime" leaves the mask at 0, and the BalanceModel constructor then stores
        // null.
        while (running) {
            int index = composite.J(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new uh.k_2(index);
            } else {
                lifeTimeModel = (LifeTimeModel) composite.E(serialDescriptor, 0, LifeTimeModelSerializer.INSTANCE, lifeTimeModel);
                mask |= 1;
            }
        }
        composite.m(serialDescriptor);
        return new BalanceModel(mask, lifeTimeModel);
    }

    @Override
    public vh.g_2 e() {
        return descriptor;
    }

    @Override
    public void d() {
    }

    @Override
    public void b(wh.d_2 encoder, Object value) {
        BalanceModel balanceModel = (BalanceModel) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(balanceModel, "value");
        i1_2 serialDescriptor = descriptor;
        wh.b_2 composite = encoder.f(serialDescriptor);
        // The optional field is written when defaults are encoded or it is set.
        if (composite.p(serialDescriptor) || balanceModel.lifetime != null) {
            composite.N(serialDescriptor, 0, LifeTimeModelSerializer.INSTANCE, balanceModel.lifetime);
        }
        composite.m(serialDescriptor);
    }
}
