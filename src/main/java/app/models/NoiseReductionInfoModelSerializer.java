package app.models;

import xh.i1_2;
import xh.t1_2;

/**
 * Serializer for thirteen elements. The descriptor order, child serializer array, decoder cases
 * and encoder calls all share one index per field, so they must change together.
 */
public final class NoiseReductionInfoModelSerializer implements xh.g0_2 {
    public static final NoiseReductionInfoModelSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        NoiseReductionInfoModelSerializer noiseReductionInfoModelSerializer = new NoiseReductionInfoModelSerializer();
        INSTANCE = noiseReductionInfoModelSerializer;

        // The count 13 must equal the number of names added below.
        i1_2 serialDescriptor = new i1_2(
                "com.jalleRia.common.data.models.NoiseReductionInfoModel",
                noiseReductionInfoModelSerializer,
                13
        );

        // Element order fixes indices 0 to 12. Moving a name shifts both its index and its mask
        // bit 1 << index; for example, ml_model at 12 uses bit 4096.
        serialDescriptor.k("id", true);
        serialDescriptor.k("original_file_name", true);
        serialDescriptor.k("input_audio", true);
        serialDescriptor.k("output_audio", true);
        serialDescriptor.k("is_downloadable", true);
        serialDescriptor.k("expire_in", true);
        serialDescriptor.k("duration", true);
        serialDescriptor.k("progress_percentage", true);
        serialDescriptor.k("conversion_status", true);
        serialDescriptor.k("in_queue", true);
        serialDescriptor.k("user_feedback", true);
        serialDescriptor.k("created_at", true);
        serialDescriptor.k("ml_model", true);

        descriptor = serialDescriptor;
    }

    @Override
    public uh.b_2[] c() {
        // One entry per element, in descriptor order. Entry 12 delegates to MLInfoModelSerializer
        // for the nested model.
        uh.b_2[] childSerializers = new uh.b_2[]{
                yg.b_2.f0(xh.n0_2.a),
                yg.b_2.f0(t1_2.a),
                yg.b_2.f0(t1_2.a),
                yg.b_2.f0(t1_2.a),
                yg.b_2.f0(xh.g_2.a),
                yg.b_2.f0(xh.n0_2.a),
                yg.b_2.f0(t1_2.a),
                yg.b_2.f0(xh.n0_2.a),
                yg.b_2.f0(xh.n0_2.a),
                yg.b_2.f0(xh.n0_2.a),
                yg.b_2.f0(t1_2.a),
                yg.b_2.f0(t1_2.a),
                yg.b_2.f0(MLInfoModelSerializer.INSTANCE)
        };
        return childSerializers;
    }

    @Override
    public Object a(wh.c_2 decoder) {
        boolean done;
        i1_2 descriptor;
        int index;

        ng.n_2.H(decoder, "decoder");
        descriptor = NoiseReductionInfoModelSerializer.descriptor;
        wh.a_2 structural = decoder.f(descriptor);
        structural.q();
        done = true;
        MLInfoModel mlInfoModel = null;
        Integer id = null;
        String originalFileName = null;
        String inputAudio = null;
        String outputAudio = null;
        Boolean isDownloadable = null;
        Integer expireIn = null;
        String duration = null;
        Integer progressPercentage = null;
        Integer conversionStatus = null;
        Integer inQueue = null;
        String userFeedback = null;
        String createdAt = null;
        index = 0;

        // The loop accepts elements in any order, and any of them may be missing. Each case stores
        // its value and sets bit 1 << index, and -1 ends the loop.
        while (done) {
            int item = structural.J(descriptor);
            switch(item) {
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
                    originalFileName = (String) structural.E(
                            descriptor,
                            1,
                            t1_2.a,
                            originalFileName
                    );
                    index |= 2;
                    break;
                case 2:
                    inputAudio = (String)structural.E(
                            descriptor,
                            2,
                            t1_2.a,
                            inputAudio
                    );
                    index |= 4;
                    break;
                case 3:
                    outputAudio = (String)structural.E(
                            descriptor,
                            3,
                            t1_2.a,
                            outputAudio
                    );
                    index |= 8;
                    break;
                case 4:
                    isDownloadable = (Boolean)structural.E(
                            descriptor,
                            4,
                            xh.g_2.a,
                            isDownloadable
                    );
                    index |= 16;
                    break;
                case 5:
                    expireIn = (Integer)structural.E(
                            descriptor,
                            5,
                            xh.n0_2.a,
                            expireIn
                    );
                    index |= 32;
                    break;
                case 6:
                    duration = (String)structural.E(
                            descriptor,
                            6,
                            t1_2.a,
                            duration
                    );
                    index |= 64;
                    break;
                case 7:
                    progressPercentage = (Integer)structural.E(
                            descriptor,
                            7,
                            xh.n0_2.a,
                            progressPercentage
                    );
                    index |= 128;
                    break;
                case 8:
                    conversionStatus = (Integer)structural.E(
                            descriptor,
                            8,
                            xh.n0_2.a,
                            conversionStatus
                    );
                    index |= 256;
                    break;
                case 9:
                    inQueue = (Integer)structural.E(
                            descriptor,
                            9,
                            xh.n0_2.a,
                            inQueue
                    );
                    index |= 512;
                    break;
                case 10:
                    userFeedback = (String)structural.E(
                            descriptor,
                            10,
                            t1_2.a,
                            userFeedback
                    );
                    index |= 1024;
                    break;
                case 11:
                    createdAt = (String)structural.E(
                            descriptor,
                            11,
                            t1_2.a,
                            createdAt
                    );
                    index |= 2048;
                    break;
                case 12:
                    mlInfoModel = (MLInfoModel)structural.E(
                            descriptor,
                            12,
                            MLInfoModelSerializer.INSTANCE,
                            mlInfoModel
                    );
                    index |= 4096;
                    break;
                // Indices outside 0 to 12 throw instead of being skipped.
                default:
                    throw new uh.k_2(item);
            }
        }

        structural.m(descriptor);

        // index is a bitmask, not a position. All thirteen elements present gives 8191; only id
        // and ml_model gives 1 | 4096 = 4097.
        return new NoiseReductionInfoModel(
                index,
                id,
                originalFileName,
                inputAudio,
                outputAudio,
                isDownloadable,
                expireIn,
                duration,
                progressPercentage,
                conversionStatus,
                inQueue,
                userFeedback,
                createdAt,
                mlInfoModel
        );
    }

    @Override
    public void b(wh.d_2 encoder, Object obj) {
        NoiseReductionInfoModel value;
        i1_2 serialDescriptor;

        value = (NoiseReductionInfoModel)obj;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(value, "value");
        serialDescriptor = descriptor;
        wh.b_2 output = encoder.f(serialDescriptor);
        // Null elements are written only when the encoder asks for default values
        if (output.p(serialDescriptor) || value.id != null) {
            output.N(serialDescriptor, 0, xh.n0_2.a, value.id);
        }
        if (output.p(serialDescriptor) || value.originalFileName != null) {
            output.N(serialDescriptor, 1, t1_2.a, value.originalFileName);
        }
        if (output.p(serialDescriptor) || value.inputAudio != null) {
            output.N(serialDescriptor, 2, t1_2.a, value.inputAudio);
        }
        if (output.p(serialDescriptor) || value.outputAudio != null) {
            output.N(serialDescriptor, 3, t1_2.a, value.outputAudio);
        }
        if (output.p(serialDescriptor) || value.isDownloadable != null) {
            output.N(serialDescriptor, 4, xh.g_2.a, value.isDownloadable);
        }
        if (output.p(serialDescriptor) || value.expireIn != null) {
            output.N(serialDescriptor, 5, xh.n0_2.a, value.expireIn);
        }
        if (output.p(serialDescriptor) || value.duration != null) {
            output.N(serialDescriptor, 6, t1_2.a, value.duration);
        }
        if (output.p(serialDescriptor) || value.progressPercentage != null) {
            output.N(serialDescriptor, 7, xh.n0_2.a, value.progressPercentage);
        }
        if (output.p(serialDescriptor) || value.conversionStatus != null) {
            output.N(serialDescriptor, 8, xh.n0_2.a, value.conversionStatus);
        }
        if (output.p(serialDescriptor) || value.inQueue != null) {
            output.N(serialDescriptor, 9, xh.n0_2.a, value.inQueue);
        }
        if (output.p(serialDescriptor) || value.userFeedback != null) {
            output.N(serialDescriptor, 10, t1_2.a, value.userFeedback);
        }
        if (output.p(serialDescriptor) || value.createdAt != null) {
            output.N(serialDescriptor, 11, t1_2.a, value.createdAt);
        }
        // The model field is mlModel while the decoder local is mlInfoModel; both refer to element
        // 12, ml_model.
        if (output.p(serialDescriptor) || value.mlModel != null) {
            output.N(serialDescriptor, 12, MLInfoModelSerializer.INSTANCE, value.mlModel);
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
