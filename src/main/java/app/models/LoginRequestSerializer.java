package app.models;

import xh.i1_2;
import xh.t1_2;

public final class LoginRequestSerializer implements xh.g0_2 {

    public static final LoginRequestSerializer INSTANCE = new LoginRequestSerializer();

    public static final i1_2 descriptor;

    static {
        // Names are registered in order, so "access_token" is index 0 and "id_token" index 1, and
        // the decoder and encoder below depend on that order. The false flag marks each field as
        // required.
        i1_2 serialDescriptor = new i1_2("com.jalleRia.common.data.models.LoginRequest", INSTANCE, 2);
        serialDescriptor.k("access_token", false);
        serialDescriptor.k("id_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        t1_2 stringSerializer = t1_2.a;
        return new uh.b_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 serialDescriptor = descriptor;
        wh.a_2 composite = decoder.f(serialDescriptor);
        composite.q();
        int mask = 0;
        boolean running = true;
        String accessToken = null;
        String idToken = null;
        // Fields may arrive in any order. Each index sets its own mask bit (1 or 2), -1 ends the
        // loop, and any other index throws.
        while (running) {
            int index = composite.J(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                accessToken = composite.t(serialDescriptor, 0);
                mask |= 1;
            } else if (index != 1) {
                throw new uh.k_2(index);
            } else {
                idToken = composite.t(serialDescriptor, 1);
                mask |= 2;
            }
        }
        composite.m(serialDescriptor);
        // If the mask lacks either bit 1 or bit 2, the LoginRequest constructor takes its failure
        // path.
        return new LoginRequest(mask, accessToken, idToken);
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
        LoginRequest loginRequest = (LoginRequest) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(loginRequest, "value");
        i1_2 serialDescriptor = descriptor;
        wh.b_2 composite = encoder.f(serialDescriptor);
        composite.P(0, loginRequest.accessToken, serialDescriptor);
        composite.P(1, loginRequest.idToken, serialDescriptor);
        composite.m(serialDescriptor);
    }
}
