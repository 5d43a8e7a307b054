package app.models;

import java.util.ArrayList;

import xh.i1_2;

/**
 * Four-element serializer. Element 3 takes its serializer from
 * DenoiseUploadResponse.childSerializers, so c, a and b must all keep reading slot 3.
 */
public final class DenoiseUploadResponseSerializer implements xh.g0_2 {
    public static final DenoiseUploadResponseSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        DenoiseUploadResponseSerializer denoiseUploadResponseSerializer = new DenoiseUploadResponseSerializer();
        INSTANCE = denoiseUploadResponseSerializer;

        i1_2 serialDescriptor = new i1_2(
                "com.jalleRia.common.data.models.DenoiseUploadResponse",
                denoiseUploadResponseSerializer,
                4
        );

        serialDescriptor.k("id", true);
        serialDescriptor.k("conversion_status", true);
        serialDescriptor.k("in_queue", true);
        serialDescriptor.k("noise_reduction_infos", true);

        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        // Entries follow descriptor order. The first three share one element serializer, and the
        // fourth handles the noise_reduction_infos list.
        return new uh.b_2[] {
                yg.b_2.f0(xh.n0_2.a),
                yg.b_2.f0(xh.n0_2.a),
                yg.b_2.f0(xh.n0_2.a),
                yg.b_2.f0( DenoiseUploadResponse.childSerializers[3])
        };
    }

    @Override
    public Object a(wh.c_2 decoder) {
        boolean done;
        i1_2 descriptor;
        int index;

        ng.n_2.H(decoder, "decoder");
        descriptor = DenoiseUploadResponseSerializer.descriptor;
        uh.b_2[] childSerializers = DenoiseUploadResponse.childSerializers;
        wh.a_2 structural = decoder.f(descriptor);
        structural.q();
        done = true;
        ArrayList noiseReductionInfoModel = null;
        Integer id = null;
        Integer conversionStatus = null;
        Integer inQueue = null;
        index = 0;

        // Any element may be absent. The bits run 1, 2, 4 and 8, so a response with only id and
        // noise_reduction_infos yields a mask of 9.
        while (done) {
            int item = structural.J(descriptor);
            switch (item) {
                case -1:
                    done = false;
                    break;
                case 0:
                    id = (Integer) structural.E(
                            descriptor,
                            0,
                            xh.n0_2.a,
                            id
                    );
                    index |= 1;
                    break;
                case 1:
                    conversionStatus = (Integer) structural.E(
                            descriptor,
                            1,
                            xh.n0_2.a,
                            conversionStatus
                    );
                    index |= 2;
                    break;
                case 2:
                    inQueue = (Integer) structural.E(
                            descriptor,
                            2,
                            xh.n0_2.a,
                            inQueue
                    );
                    index |= 4;
                    break;
                case 3:
                    // The cast assumes childSerializers[3] produces an ArrayList; any other result
                    // throws ClassCastException here.
                    noiseReductionInfoModel = (ArrayList)structural.E(
                            descriptor,
                            3,
                            childSerializers[3],
                            noiseReductionInfoModel
                    );
                    index |= 8;
                    break;
                default:
                    throw new uh.k_2(item);
            }
        }

        structural.m(descriptor);
        return new DenoiseUploadResponse(index, id, conversionStatus, inQueue, noiseReductionInfoModel);
    }

    @Override
    public void b(wh.d_2 encoder, Object obj) {
        i1_2 serialDescriptor;
        DenoiseUploadResponse value;
        DenoiseUploadResponseCompanion companion;

        value = (DenoiseUploadResponse)obj;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(value, "value");
        serialDescriptor = descriptor;
        wh.b_2 output = encoder.f(serialDescriptor);
        companion = DenoiseUploadResponse.Companion;
        // Null elements are written only when the encoder asks for default values
        if (output.p(serialDescriptor) || value.id != null) {
            output.N(serialDescriptor, 0, xh.n0_2.a, value.id);
        }
        if (output.p(serialDescriptor) || value.conversionStatus != null) {
            output.N(serialDescriptor, 1, xh.n0_2.a, value.conversionStatus);
        }
        if (output.p(serialDescriptor) || value.inQueue != null) {
            output.N(serialDescriptor, 2, xh.n0_2.a, value.inQueue);
        }
        // The field noiseReductionInfos is element 3, which the decoder reads into
        // noiseReductionInfoModel; both are tied by the name noise_reduction_infos.
        if (output.p(serialDescriptor) || value.noiseReductionInfos != null) {
            output.N(serialDescriptor, 3, DenoiseUploadResponse.childSerializers[3], value.noiseReductionInfos);
        }
        output.m(serialDescriptor);
    }

    @Override
    public void d() {
    }

    @Override
    public vh.g_2 e() {
        return descriptor;
    }
}
