package app.models;

import xh.i1_2;
import xh.t1_2;

public final class DeleteAccountModelSerializer implements xh.g0_2 {
    public static final DeleteAccountModelSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        DeleteAccountModelSerializer deleteAccountModelSerializer = new DeleteAccountModelSerializer();
        INSTANCE = deleteAccountModelSerializer;

        // One element, confirmation_msg, at index 0. The model constructor requires bit 1 for it,
        // so its position here must not move.
        i1_2 serialDescriptor = new i1_2(
                "com.jalleRia.common.data.models.DeleteAccountModel",
                deleteAccountModelSerializer,
                1
        );
        serialDescriptor.k("confirmation_msg", false);

        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        return new uh.b_2[] { t1_2.a };
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 descriptor = DeleteAccountModelSerializer.descriptor;
        wh.a_2 structural = decoder.f(descriptor);
        structural.q();
        boolean done = true;
        String confirmationMessage = null;
        int index = 0;

        // Reads element indices until -1 ends the loop. Index 0 sets bit 1 in the mask, and any
        // other index throws.
        while (done) {
            int item = structural.J(descriptor);
            switch(item) {
                case -1:
                    done = false;
                    break;
                case 0:
                    confirmationMessage = structural.t(descriptor, 0);
                    index |= 1;
                    break;
                default:
                    throw new uh.k_2(item);
            }
        }

        structural.m(descriptor);

        // A mask of 0 here means confirmation_msg never arrived, and the model constructor refuses
        // to build an instance from that.
        return new DeleteAccountModel(index, confirmationMessage);
    }

    @Override
    public void b(wh.d_2 encoder, Object obj) {
        DeleteAccountModel value = (DeleteAccountModel)obj;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(value, "value");
        i1_2 descriptor = DeleteAccountModelSerializer.descriptor;
        wh.b_2 output = encoder.f(descriptor);
        output.P(0, value.confirmationMessage, descriptor);
        output.m(descriptor);
    }

    @Override
    public void d() {
    }

    @Override
    public vh.g_2 e() {
        return descriptor;
    }
}
