/*
 * Reads and writes DenoiseUploadResponse with kotlinx.serialization as an object of four optional,
 * nullable elements: id, conversion_status and in_queue as integers, and noise_reduction_infos as
 * a list. The list serializer is taken from DenoiseUploadResponse.childSerializers[3], so
 * childSerializers, deserialize and serialize all depend on that array holding it at index 3.
 * deserialize collects the element values and a bit mask of which ones appeared, then passes both
 * to the DenoiseUploadResponse constructor. serialize skips null elements unless the encoder asks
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DenoiseUploadResponseSerializer implements GeneratedSerializer {
    public static final DenoiseUploadResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DenoiseUploadResponseSerializer denoiseUploadResponseSerializer = new DenoiseUploadResponseSerializer();
        INSTANCE = denoiseUploadResponseSerializer;

        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.jalleRia.common.data.models.DenoiseUploadResponse",
                denoiseUploadResponseSerializer,
                4
        );

        // true marks each element as optional, so the input may leave out any of the four.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("conversion_status", true);
        serialDescriptor.addElement("in_queue", true);
        serialDescriptor.addElement("noise_reduction_infos", true);

        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow descriptor index order, and each is wrapped by getNullable so an explicit
        // null is accepted as well as a value.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable( DenoiseUploadResponse.childSerializers[3])
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean done;
        PluginGeneratedSerialDescriptor descriptor;
        int index;

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        descriptor = DenoiseUploadResponseSerializer.descriptor;
        KSerializer[] childSerializers = DenoiseUploadResponse.childSerializers;
        CompositeDecoder structural = decoder.beginStructure(descriptor);
        structural.decodeSequentially();
        done = true;
        // Every local starts at null; when an element is absent, its local is passed on as null
        // and its bit in index stays 0.
        ArrayList noiseReductionInfoModel = null;
        Integer id = null;
        Integer conversionStatus = null;
        Integer inQueue = null;
        index = 0;

        while (done) {
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // once none remain; indices above 3 fail with UnknownFieldException.
            int item = structural.decodeElementIndex(descriptor);
            switch (item) {
                case -1:
                    done = false;
                    break;
                case 0:
                    // The last argument is the value decoded so far for this element, handed to
                    // the decoder as previousValue.
                    id = (Integer) structural.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            IntSerializer.INSTANCE,
                            id
                    );
                    // Each element sets its own bit: 1, 2, 4 and 8 for indices 0 to 3. Input
                    // holding only id and in_queue gives index 1 | 4 = 5.
                    index |= 1;
                    break;
                case 1:
                    conversionStatus = (Integer) structural.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            IntSerializer.INSTANCE,
                            conversionStatus
                    );
                    index |= 2;
                    break;
                case 2:
                    inQueue = (Integer) structural.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            IntSerializer.INSTANCE,
                            inQueue
                    );
                    index |= 4;
                    break;
                case 3:
                    // Element 3 is decoded with the serializer at
                    // DenoiseUploadResponse.childSerializers[3], and the result is cast to
                    // ArrayList.
                    noiseReductionInfoModel = (ArrayList)structural.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            childSerializers[3],
                            noiseReductionInfoModel
                    );
                    index |= 8;
                    break;
                default:
                    throw new UnknownFieldException(item);
            }
        }

        structural.endStructure(descriptor);
        // The mask tells the constructor which of the four arguments came from the input and which
        // were absent.
        return new DenoiseUploadResponse(index, id, conversionStatus, inQueue, noiseReductionInfoModel);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PluginGeneratedSerialDescriptor serialDescriptor;
        DenoiseUploadResponse value;
        DenoiseUploadResponseCompanion companion;

        value = (DenoiseUploadResponse)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        companion = DenoiseUploadResponse.Companion;
        // Null elements are written only when the encoder asks for default values
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
            // Example: with the encoder not asking for defaults, id = 7 is written and id = null
            // writes nothing for element 0.
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.id);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.conversionStatus != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.conversionStatus);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.inQueue != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.inQueue);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.noiseReductionInfoModel != null) {
            // Element 3 is written with the same serializer that deserialize uses to read it.
            output.encodeNullableSerializableElement(serialDescriptor, 3, DenoiseUploadResponse.childSerializers[3], value.noiseReductionInfoModel);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
