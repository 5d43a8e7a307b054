/*
 * Converts MLInfoModel to and from kotlinx.serialization formats using a four-element descriptor
 * of id, title, short_description and is_beta, each optional and nullable. Decoding reads elements
 * in whatever order the decoder reports them, keeps each value in a local and sets one mask bit
 * per element. It then passes the mask and values to MLInfoModel's mask constructor. Encoding
 * writes each element only when the encoder asks for defaults or the value is non-null, so a model
 * with all fields null can encode as an empty structure.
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

public final class MLInfoModelSerializer implements GeneratedSerializer {

    public static final MLInfoModelSerializer INSTANCE = new MLInfoModelSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.MLInfoModel", INSTANCE, 4);
        // All four elements are flagged optional, so input missing any or all of them still
        // decodes. Their order fixes the indexes 0 to 3 used below.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("short_description", true);
        serialDescriptor.addElement("is_beta", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each child serializer is wrapped with getNullable, matching the nullable reads and
        // writes in deserialize and serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean running = true;
        // id is held as Object because the nullable element decode returns Object. It is cast to
        // Integer only when the model is built.
        Object id = null;
        String title = null;
        String shortDescription = null;
        Boolean isBeta = null;
        // Bits 1, 2, 4 and 8 stand for id, title, short_description and is_beta. For input with
        // only id and is_beta, the mask ends as 1 | 8 = 9.
        int mask = 0;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                id = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                mask |= 1;
            } else if (index == 1) {
                title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                mask |= 2;
            } else if (index == 2) {
                shortDescription = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, shortDescription);
                mask |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                isBeta = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, isBeta);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        // Absent elements reach the constructor as null with their mask bit clear.
        return new MLInfoModel(mask, (Integer) id, title, shortDescription, isBeta);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MLInfoModel mLInfoModel = (MLInfoModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mLInfoModel, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Optional fields are written when defaults are encoded or they are set.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || mLInfoModel.id != null) {
            // When defaults are being encoded, a null id is written as an explicit null rather
            // than skipped.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, mLInfoModel.id);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || mLInfoModel.title != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mLInfoModel.title);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || mLInfoModel.shortDescription != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mLInfoModel.shortDescription);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || mLInfoModel.isBeta != null) {
            // is_beta follows the same rule: with defaults off, a null isBeta leaves the key out
            // entirely.
            composite.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, mLInfoModel.isBeta);
        }
        // endStructure closes the object even when none of the four elements was written.
        composite.endStructure(serialDescriptor);
    }
}
