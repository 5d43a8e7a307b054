package app.models;

import xh.i1_2;
import xh.t1_2;

public final class TransactionModelAndroidSerializer implements xh.g0_2 {

    public static final TransactionModelAndroidSerializer INSTANCE = new TransactionModelAndroidSerializer();

    public static final i1_2 descriptor;

    static {
        // Fields are registered in order: packageName is 0, productId 1 and purchaseToken 2. All
        // three are declared required, although the model's fields may hold null.
        i1_2 serialDescriptor = new i1_2("com.jalleRia.common.data.models.TransactionModelAndroid", INSTANCE, 3);
        serialDescriptor.k("packageName", false);
        serialDescriptor.k("productId", false);
        serialDescriptor.k("purchaseToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        t1_2 stringSerializer = t1_2.a;
        return new uh.b_2[]{yg.b_2.f0(stringSerializer), yg.b_2.f0(stringSerializer), yg.b_2.f0(stringSerializer)};
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 serialDescriptor = descriptor;
        wh.a_2 composite = decoder.f(serialDescriptor);
        composite.q();
        int mask = 0;
        boolean running = true;
        String packageName = null;
        String productId = null;
        String purchaseToken = null;
        // Each index sets its own bit, so complete input gives mask 1 | 2 | 4 = 7. A missing key
        // leaves its bit clear, and the constructor rejects any mask without all three bits.
        while (running) {
            int index = composite.J(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                packageName = (String) composite.E(serialDescriptor, 0, t1_2.a, packageName);
                mask |= 1;
            } else if (index == 1) {
                productId = (String) composite.E(serialDescriptor, 1, t1_2.a, productId);
                mask |= 2;
            } else if (index != 2) {
                throw new uh.k_2(index);
            } else {
                purchaseToken = (String) composite.E(serialDescriptor, 2, t1_2.a, purchaseToken);
                mask |= 4;
            }
        }
        composite.m(serialDescriptor);
        return new TransactionModelAndroid(mask, packageName, productId, purchaseToken);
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
        TransactionModelAndroid transactionModelAndroid = (TransactionModelAndroid) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(transactionModelAndroid, "value");
        i1_2 serialDescriptor = descriptor;
        wh.b_2 composite = encoder.f(serialDescriptor);
        t1_2 stringSerializer = t1_2.a;
        // All three fields are written every time, with no presence check, unlike the serializers
        // that have optional fields.
        composite.N(serialDescriptor, 0, stringSerializer, transactionModelAndroid.packageName);
        composite.N(serialDescriptor, 1, stringSerializer, transactionModelAndroid.productId);
        composite.N(serialDescriptor, 2, stringSerializer, transactionModelAndroid.purchaseToken);
        composite.m(serialDescriptor);
    }
}
