package app.models;

import xh.i1_2;
import xh.t1_2;

public final class LifeTimeModelSerializer implements xh.g0_2 {
    public static final LifeTimeModelSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        LifeTimeModelSerializer lifeTimeModelSerializer = new LifeTimeModelSerializer();
        INSTANCE = lifeTimeModelSerializer;
        // Both elements are added with false. LifeTimeModel's constructor demands both bits (mask
        // 3), so input lacking either element builds no model.
        i1_2 serialDesc = new i1_2("com.jalleRia.common.data.models.LifeTimeModel", lifeTimeModelSerializer, 2);
        serialDesc.k("available_balance_seconds", false);
        serialDesc.k("hold_balance_seconds", false);
        descriptor = serialDesc;
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 serialDesc = descriptor;
        wh.a_2 beginStructure = decoder.f(serialDesc);
        beginStructure.q();
        String availableBalance = null;
        String holdBalance = null;
        boolean reading = true;
        // Each bit records that the element with that index was present.
        int seenFields = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.J(serialDesc);
            // Index 0 sets bit 1 and index 1 sets bit 2. Any other index except -1 throws uh.k_2.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    availableBalance = (String) beginStructure.E(serialDesc, 0, t1_2.a, availableBalance);
                    seenFields |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        throw new uh.k_2(decodeElementIndex);
                    }
                    holdBalance = (String) beginStructure.E(serialDesc, 1, t1_2.a, holdBalance);
                    seenFields |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.m(serialDesc);
        return new LifeTimeModel(seenFields, availableBalance, holdBalance);
    }

    @Override
    public void b(wh.d_2 encoder, Object value) {
        LifeTimeModel lifeTimeModel = (LifeTimeModel) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(lifeTimeModel, "value");
        i1_2 serialDesc = descriptor;
        wh.b_2 beginStructure = encoder.f(serialDesc);
        t1_2 stringSerializer = t1_2.a;
        // Both balances are written every time without a null check, unlike the optional elements
        // in ProductModel and ProfileModel.
        beginStructure.N(serialDesc, 0, stringSerializer, lifeTimeModel.availableBalance);
        beginStructure.N(serialDesc, 1, stringSerializer, lifeTimeModel.holdBalance);
        beginStructure.m(serialDesc);
    }

    @Override
    public uh.b_2[] c() {
        t1_2 stringSerializer = t1_2.a;
        // Order matches element indices 0 and 1.
        return new uh.b_2[]{yg.b_2.f0(stringSerializer), yg.b_2.f0(stringSerializer)};
    }

    @Override
    public void d() {
    }

    @Override
    public vh.g_2 e() {
        return descriptor;
    }
}
