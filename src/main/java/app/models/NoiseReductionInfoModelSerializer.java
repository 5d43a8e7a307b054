/*
 * Reads and writes NoiseReductionInfoModel with kotlinx.serialization as an object of 13 optional,
 * nullable elements, ending with a nested ml_model handled by MLInfoModelSerializer. The static
 * block builds the single INSTANCE and the descriptor. The descriptor's element order fixes the
 * indices that childSerializers, the switch in deserialize and the writes in serialize must all
 * follow. deserialize gathers the values and a 13-bit presence mask and passes both to the
 * NoiseReductionInfoModel constructor. serialize leaves out null elements unless the encoder asks
 * for default values.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoiseReductionInfoModelSerializer implements GeneratedSerializer {
    public static final NoiseReductionInfoModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is given this same instance, so INSTANCE and descriptor belong to one
        // serializer.
        NoiseReductionInfoModelSerializer noiseReductionInfoModelSerializer = new NoiseReductionInfoModelSerializer();
        INSTANCE = noiseReductionInfoModelSerializer;

        // The last argument, 13, is the element count, and it must equal the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.jalleRia.common.data.models.NoiseReductionInfoModel",
                noiseReductionInfoModelSerializer,
                13
        );

        // These names are the keys read and written, and their order gives each its index, from 0
        // for id to 12 for ml_model. true marks every element as optional.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("original_file_name", true);
        serialDescriptor.addElement("input_audio", true);
        serialDescriptor.addElement("output_audio", true);
        serialDescriptor.addElement("is_downloadable", true);
        serialDescriptor.addElement("expire_in", true);
        serialDescriptor.addElement("duration", true);
        serialDescriptor.addElement("progress_percentage", true);
        serialDescriptor.addElement("conversion_status", true);
        serialDescriptor.addElement("in_queue", true);
        serialDescriptor.addElement("user_feedback", true);
        serialDescriptor.addElement("created_at", true);
        serialDescriptor.addElement("ml_model", true);

        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Types by index: 0 int; 1 to 3 string; 4 boolean; 5 int; 6 string; 7 to 9 int; 10 and 11
        // string; 12 MLInfoModel. Each is wrapped by getNullable so an explicit null is accepted.
        KSerializer[] childSerializers = new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(MLInfoModelSerializer.INSTANCE)
        };
        return childSerializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean done;
        PluginGeneratedSerialDescriptor descriptor;
        int index;

        // A null decoder fails here with an exception naming the parameter, before any input is
        // read.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        descriptor = NoiseReductionInfoModelSerializer.descriptor;
        CompositeDecoder structural = decoder.beginStructure(descriptor);
        structural.decodeSequentially();
        done = true;
        // All locals start at null; an element missing from the input leaves its local null and
        // its bit in index clear.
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

        while (done) {
            // -1 ends the loop; any index outside 0 to 12 raises UnknownFieldException rather than
            // being skipped.
            int item = structural.decodeElementIndex(descriptor);
            switch(item) {
                case -1:
                    done = false;
                    break;
                case 0:
                    // Each case decodes with the current value passed as previousValue, then sets
                    // the bit 1 << index in the mask.
                    id = (Integer) structural.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            IntSerializer.INSTANCE,
                            id
                    );
                    // Bits run 1, 2, 4 and so on up to 4096 for index 12, so the mask fits in 13
                    // bits. Input holding only id, duration and ml_model gives 1 + 64 + 4096 =
                    // 4161.
                    index |= 1;
                    break;
                case 1:
                    originalFileName = (String) structural.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            originalFileName
                    );
                    index |= 2;
                    break;
                case 2:
                    inputAudio = (String)structural.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer.INSTANCE,
                            inputAudio
                    );
                    index |= 4;
                    break;
                case 3:
                    outputAudio = (String)structural.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer.INSTANCE,
                            outputAudio
                    );
                    index |= 8;
                    break;
                case 4:
                    // is_downloadable is read as a nullable Boolean, so the field can be true,
                    // false or null.
                    isDownloadable = (Boolean)structural.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            BooleanSerializer.INSTANCE,
                            isDownloadable
                    );
                    index |= 16;
                    break;
                case 5:
                    expireIn = (Integer)structural.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            IntSerializer.INSTANCE,
                            expireIn
                    );
                    index |= 32;
                    break;
                case 6:
                    // duration is decoded as a string element, unlike expire_in and
                    // progress_percentage, which are integers.
                    duration = (String)structural.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            StringSerializer.INSTANCE,
                            duration
                    );
                    index |= 64;
                    break;
                case 7:
                    progressPercentage = (Integer)structural.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            IntSerializer.INSTANCE,
                            progressPercentage
                    );
                    index |= 128;
                    break;
                case 8:
                    conversionStatus = (Integer)structural.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            IntSerializer.INSTANCE,
                            conversionStatus
                    );
                    index |= 256;
                    break;
                case 9:
                    inQueue = (Integer)structural.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            IntSerializer.INSTANCE,
                            inQueue
                    );
                    index |= 512;
                    break;
                case 10:
                    userFeedback = (String)structural.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer.INSTANCE,
                            userFeedback
                    );
                    index |= 1024;
                    break;
                case 11:
                    createdAt = (String)structural.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            StringSerializer.INSTANCE,
                            createdAt
                    );
                    index |= 2048;
                    break;
                case 12:
                    // The nested ml_model object is decoded by MLInfoModelSerializer, and an
                    // explicit null in the input leaves mlInfoModel null with bit 4096 set.
                    mlInfoModel = (MLInfoModel)structural.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            MLInfoModelSerializer.INSTANCE,
                            mlInfoModel
                    );
                    index |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(item);
            }
        }

        // endStructure closes the object opened by beginStructure, and the model is built only
        // after it returns.
        structural.endStructure(descriptor);

        // Arguments follow descriptor order, with the mask first so the constructor can tell an
        // absent element from one given as null.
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
    public void serialize(Encoder encoder, Object obj) {
        NoiseReductionInfoModel value;
        PluginGeneratedSerialDescriptor serialDescriptor;

        value = (NoiseReductionInfoModel)obj;
        // value is cast before the null checks, so an object of another type fails with
        // ClassCastException first.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Null elements are written only when the encoder asks for default values
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.id);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.originalFileName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.originalFileName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.inputAudio != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.inputAudio);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.outputAudio != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.outputAudio);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.isDownloadable != null) {
            // A false isDownloadable is non-null, so it is written regardless of the defaults
            // setting; only null goes through the shouldEncodeElementDefault check.
            output.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.isDownloadable);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.expireIn != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.expireIn);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.duration != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.duration);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.progressPercentage != null) {
            // Example: progressPercentage = 40 is written at index 7 in every case, while
            // progressPercentage = null is written only when shouldEncodeElementDefault returns
            // true for index 7.
            output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.progressPercentage);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.conversionStatus != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, value.conversionStatus);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.inQueue != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, value.inQueue);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.userFeedback != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.userFeedback);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.createdAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.createdAt);
        }
        // Element 12, ml_model, is the field mlInfoModel.
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.mlInfoModel != null) {
            // The nested object is written with the same MLInfoModelSerializer that deserialize
            // reads it with.
            output.encodeNullableSerializableElement(serialDescriptor, 12, MLInfoModelSerializer.INSTANCE, value.mlInfoModel);
        }
        // endStructure must follow the last element write to close the object that beginStructure
        // opened.
        output.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
