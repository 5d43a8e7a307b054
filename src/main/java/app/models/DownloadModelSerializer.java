/*
 * Converts DownloadModel to and from kotlinx.serialization formats through a four-element
 * descriptor built once in the static initializer. Decoding takes elements in whatever order the
 * decoder reports them, records each in a seen bit mask, and hands the mask to DownloadModel's
 * constructor, which rejects input lacking element 1. Encoding writes the required element
 * unconditionally and the optional ones only when non-null or when the format asks for defaults.
 * Element indexes, seen bits and constructor argument positions must stay aligned across the
 * descriptor, childSerializers, deserialize and serialize.
 */
package app.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DownloadModelSerializer implements GeneratedSerializer {
    public static final DownloadModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DownloadModelSerializer downloadModelserializer = new DownloadModelSerializer();
        INSTANCE = downloadModelserializer;
        PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.DownloadModel", downloadModelserializer, 4);
        // The order of the addElement calls fixes indexes 0 to 3, and the boolean marks an element
        // optional. Only index 1 is required, matching the mask 2 checked in DownloadModel's
        // constructor. Index 1's serial name is not the field name, so encoded data uses that
        // serial name as its key.
        $serialDesc.addElement("message", true);
        $serialDesc.addElement("ycd", false);
        $serialDesc.addElement("duration", true);
        $serialDesc.addElement("balance", true);
        descriptor = $serialDesc;
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public KSerializer[] childSerializers() {
        // All four elements accept null, so each child serializer is wrapped with getNullable, and
        // the array order must match the element indexes.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override // KSerializer
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        String message = null;
        String isDownloadable = null;
        Double duration = null;
        Double balance = null;
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure marker. Indexes 0 to 3 decode that element and
            // set bit 1 << index in seen, so a repeated key sets the same bit again without
            // disturbing the mask. Any other index raises UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                // The current local is passed as the previous value, so a repeated
                                // element is decoded against what was already read.
                                balance = (Double) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, balance);
                                seen |= 8;
                            } else {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            duration = (Double) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DoubleSerializer.INSTANCE, duration);
                            seen |= 4;
                        }
                    } else {
                        isDownloadable = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, isDownloadable);
                        seen |= 2;
                    }
                } else {
                    message = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, message);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is closed before construction, so a missing element 1 is only detected
        // afterwards, inside the constructor.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new DownloadModel(seen, message, isDownloadable, duration, balance);
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, Object obj) {
        DownloadModel value = (DownloadModel) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Optional elements are written only when they differ from the default or defaults are encoded.
        boolean encodeMessage = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String message = value.message;
        // When defaults are not encoded and message is null, nothing is written for index 0, and a
        // reader then leaves message null, which gives the same value back.
        if (encodeMessage || message != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, message);
        }
        // Element 1 is written even when null, because it is required and a reader without it
        // would fail the constructor's mask check.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, value.isDownloadable);
        boolean encodeDuration = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        Double duration = value.duration;
        if (encodeDuration || duration != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DoubleSerializer.INSTANCE, duration);
        }
        boolean encodeBalance = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        Double balance = value.balance;
        if (encodeBalance || balance != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, balance);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
