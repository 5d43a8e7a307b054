package app.models;

import xh.i1_2;
import xh.t1_2;

public final class ProfileModelSerializer implements xh.g0_2 {
    public static final ProfileModelSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        ProfileModelSerializer profileModelSerializer = new ProfileModelSerializer();
        INSTANCE = profileModelSerializer;
        // Four elements, all added with true. Index i sets bit 1 << i, so "balances" (index 3) is
        // bit 8.
        i1_2 serialDesc = new i1_2("com.jalleRia.common.data.models.ProfileModel", profileModelSerializer, 4);
        serialDesc.k("id", true);
        serialDesc.k("full_name", true);
        serialDesc.k("email", true);
        serialDesc.k("balances", true);
        descriptor = serialDesc;
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 serialDesc = descriptor;
        wh.a_2 beginStructure = decoder.f(serialDesc);
        beginStructure.q();
        Integer id = null;
        String fullName = null;
        String email = null;
        BalanceModel balanceModel = null;
        // Each bit records that the element with that index was present.
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.J(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // Elements are handled in arrival order; -1 ends the loop.
                    id = (Integer) beginStructure.E(serialDesc, 0, xh.n0_2.a, id);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    fullName = (String) beginStructure.E(serialDesc, 1, t1_2.a, fullName);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    email = (String) beginStructure.E(serialDesc, 2, t1_2.a, email);
                    seenFields |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // Indices outside 0..3 throw uh.k_2.
                        throw new uh.k_2(decodeElementIndex);
                    }
                    // The nested balances element goes through BalanceModelSerializer.INSTANCE,
                    // the same serializer used in b and c.
                    balanceModel = (BalanceModel) beginStructure.E(serialDesc, 3, BalanceModelSerializer.INSTANCE, balanceModel);
                    seenFields |= 8;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.m(serialDesc);
        // Absent elements reach the constructor as null with their bit clear.
        return new ProfileModel(seenFields, id, fullName, email, balanceModel);
    }

    @Override
    public void b(wh.d_2 encoder, Object value) {
        ProfileModel profileModel = (ProfileModel) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(profileModel, "value");
        i1_2 serialDesc = descriptor;
        wh.b_2 beginStructure = encoder.f(serialDesc);
        // Each element is left out when null, unless p(serialDesc) returns true. No element is
        // written unconditionally.
        if (beginStructure.p(serialDesc) || profileModel.id != null) {
            beginStructure.N(serialDesc, 0, xh.n0_2.a, profileModel.id);
        }
        if (beginStructure.p(serialDesc) || profileModel.fullName != null) {
            beginStructure.N(serialDesc, 1, t1_2.a, profileModel.fullName);
        }
        if (beginStructure.p(serialDesc) || profileModel.email != null) {
            beginStructure.N(serialDesc, 2, t1_2.a, profileModel.email);
        }
        if (beginStructure.p(serialDesc) || profileModel.balances != null) {
            beginStructure.N(serialDesc, 3, BalanceModelSerializer.INSTANCE, profileModel.balances);
        }
        beginStructure.m(serialDesc);
    }

    @Override
    public uh.b_2[] c() {
        // Array order must match element indices 0 to 3.
        uh.b_2 nullableId = yg.b_2.f0(xh.n0_2.a);
        t1_2 stringSerializer = t1_2.a;
        return new uh.b_2[]{nullableId, yg.b_2.f0(stringSerializer), yg.b_2.f0(stringSerializer), yg.b_2.f0(BalanceModelSerializer.INSTANCE)};
    }

    @Override
    public void d() {
    }

    @Override
    public vh.g_2 e() {
        return descriptor;
    }
}
