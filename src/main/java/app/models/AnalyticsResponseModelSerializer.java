package app.models;

import xh.i1_2;
import xh.t1_2;

public final class AnalyticsResponseModelSerializer implements xh.g0_2 {

    public static final AnalyticsResponseModelSerializer INSTANCE = new AnalyticsResponseModelSerializer();

    public static final i1_2 descriptor;

    static {
        // A single required field, "message", at index 0.
        i1_2 serialDescriptor = new i1_2("com.jalleRia.common.data.models.AnalyticsResponseModel", INSTANCE, 1);
        serialDescriptor.k("message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        return new uh.b_2[]{t1_2.a};
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 serialDescriptor = descriptor;
        wh.a_2 composite = decoder.f(serialDescriptor);
        composite.q();
        int mask = 0;
        boolean running = true;
        String message = null;
        // Only index 0 is accepted, and it sets mask bit 1; -1 ends the loop and any other index
        // throws. If the key never appears, the mask stays 0 and the model constructor fails.
        while (running) {
            int index = composite.J(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new uh.k_2(index);
            } else {
                message = composite.t(serialDescriptor, 0);
                mask |= 1;
            }
        }
        composite.m(serialDescriptor);
        return new AnalyticsResponseModel(mask, message);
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
        AnalyticsResponseModel analyticsResponseModel = (AnalyticsResponseModel) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(analyticsResponseModel, "value");
        i1_2 serialDescriptor = descriptor;
        wh.b_2 composite = encoder.f(serialDescriptor);
        composite.P(0, analyticsResponseModel.message, serialDescriptor);
        composite.m(serialDescriptor);
    }
}
