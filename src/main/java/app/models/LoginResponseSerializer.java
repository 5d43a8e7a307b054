package app.models;

import xh.i1_2;
import xh.t1_2;

public final class LoginResponseSerializer implements xh.g0_2 {

    public static final LoginResponseSerializer INSTANCE = new LoginResponseSerializer();

    public static final i1_2 descriptor;

    static {
        // A single required field, "key", at index 0.
        i1_2 serialDescriptor = new i1_2("com.jalleRia.common.data.models.LoginResponse", INSTANCE, 1);
        serialDescriptor.k("key", false);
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
        String key = null;
        // Index 0 stores the key and sets mask bit 1; -1 ends the loop and any other index throws.
        // A missing key leaves the mask at 0, which the LoginResponse constructor rejects.
        while (running) {
            int index = composite.J(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new uh.k_2(index);
            } else {
                key = composite.t(serialDescriptor, 0);
                mask |= 1;
            }
        }
        composite.m(serialDescriptor);
        return new LoginResponse(mask, key);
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
        LoginResponse loginResponse = (LoginResponse) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(loginResponse, "value");
        i1_2 serialDescriptor = descriptor;
        wh.b_2 composite = encoder.f(serialDescriptor);
        composite.P(0, loginResponse.key, serialDescriptor);
        composite.m(serialDescriptor);
    }
}
