package app.models;

import xh.i1_2;
import xh.t1_2;

public final class TransactionResponseSerializer implements xh.g0_2 {

    public static final TransactionResponseSerializer INSTANCE = new TransactionResponseSerializer();

    public static final i1_2 descriptor;

    static {
        i1_2 serialDescriptor = new i1_2("com.jalleRia.common.data.models.TransactionResponse", INSTANCE, 1);
        // "message" is declared required, so its key must appear, but the value it carries may be
        // null.
        serialDescriptor.k("message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        return new uh.b_2[]{yg.b_2.f0(t1_2.a)};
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
        // Index 0 sets mask bit 1, -1 ends the loop, and any other index throws. Without the key,
        // the TransactionResponse constructor rejects mask 0.
        while (running) {
            int index = composite.J(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new uh.k_2(index);
            } else {
                message = (String) composite.E(serialDescriptor, 0, t1_2.a, message);
                mask |= 1;
            }
        }
        composite.m(serialDescriptor);
        return new TransactionResponse(mask, message);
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
        TransactionResponse transactionResponse = (TransactionResponse) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(transactionResponse, "value");
        i1_2 serialDescriptor = descriptor;
        wh.b_2 composite = encoder.f(serialDescriptor);
        // The message is passed on unconditionally, even when it is null.
        composite.N(serialDescriptor, 0, t1_2.a, transactionResponse.message);
        composite.m(serialDescriptor);
    }
}
