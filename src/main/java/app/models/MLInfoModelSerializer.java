package app.models;

import xh.i1_2;
import xh.t1_2;

public final class MLInfoModelSerializer implements xh.g0_2 {

    public static final MLInfoModelSerializer INSTANCE = new MLInfoModelSerializer();

    public static final i1_2 descriptor;

    static {
        // All four fields are optional, so any subset of keys decodes, including none at all.
        i1_2 serialDescriptor = new i1_2("com.jalleRia.common.data.models.MLInfoModel", INSTANCE, 4);
        serialDescriptor.k("id", true);
        serialDescriptor.k("title", true);
        serialDescriptor.k("short_description", true);
        serialDescriptor.k("is_beta", true);
        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        t1_2 stringSerializer = t1_2.a;
        return new uh.b_2[]{yg.b_2.f0(xh.n0_2.a), yg.b_2.f0(stringSerializer), yg.b_2.f0(stringSerializer), yg.b_2.f0(xh.g_2.a)};
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 serialDescriptor = descriptor;
        wh.a_2 composite = decoder.f(serialDescriptor);
        composite.q();
        boolean running = true;
        // The locals start as null, so any key that never appears gives a null field in the model.
        Object id = null;
        String title = null;
        String shortDescription = null;
        Boolean isBeta = null;
        int mask = 0;
        // The mask bits are 1 for id, 2 for title, 4 for short_description and 8 for is_beta.
        // Input with only title and is_beta gives mask 2 | 8 = 10, and the other fields stay null.
        while (running) {
            int index = composite.J(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // id is held as an Object here and cast to Integer when the model is built.
                id = composite.E(serialDescriptor, 0, xh.n0_2.a, id);
                mask |= 1;
            } else if (index == 1) {
                title = (String) composite.E(serialDescriptor, 1, t1_2.a, title);
                mask |= 2;
            } else if (index == 2) {
                shortDescription = (String) composite.E(serialDescriptor, 2, t1_2.a, shortDescription);
                mask |= 4;
            } else if (index != 3) {
                throw new uh.k_2(index);
            } else {
                isBeta = (Boolean) composite.E(serialDescriptor, 3, xh.g_2.a, isBeta);
                mask |= 8;
            }
        }
        composite.m(serialDescriptor);
        return new MLInfoModel(mask, (Integer) id, title, shortDescription, isBeta);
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
        MLInfoModel mLInfoModel = (MLInfoModel) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(mLInfoModel, "value");
        i1_2 serialDescriptor = descriptor;
        wh.b_2 composite = encoder.f(serialDescriptor);
        // Optional fields are written when defaults are encoded or they are set.
        if (composite.p(serialDescriptor) || mLInfoModel.id != null) {
            composite.N(serialDescriptor, 0, xh.n0_2.a, mLInfoModel.id);
        }
        if (composite.p(serialDescriptor) || mLInfoModel.title != null) {
            composite.N(serialDescriptor, 1, t1_2.a, mLInfoModel.title);
        }
        if (composite.p(serialDescriptor) || mLInfoModel.shortDescription != null) {
            composite.N(serialDescriptor, 2, t1_2.a, mLInfoModel.shortDescription);
        }
        if (composite.p(serialDescriptor) || mLInfoModel.isBeta != null) {
            composite.N(serialDescriptor, 3, xh.g_2.a, mLInfoModel.isBeta);
        }
        composite.m(serialDescriptor);
    }
}
