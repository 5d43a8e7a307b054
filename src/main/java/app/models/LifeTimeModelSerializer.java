/*
 * Converts LifeTimeModel to and from any kotlinx.serialization format through a fixed descriptor
 * of two elements. Decoding reads elements in whatever order the decoder reports them and records
 * each one in a bit mask. It then hands the mask to the model's constructor, which rejects input
 * that lacks either element. Encoding always writes both elements in index order, null or not. The
 * descriptor and INSTANCE are built once in the static initializer and shared by every call.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class LifeTimeModelSerializer implements GeneratedSerializer {
    public static final LifeTimeModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LifeTimeModelSerializer lifeTimeModelSerializer = new LifeTimeModelSerializer();
        INSTANCE = lifeTimeModelSerializer;
        // The serial names differ from the field names, so the input keys are
        // available_balance_seconds and hold_balance_seconds. Both are marked non-optional, which
        // matches the constructor's mask of 3.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.LifeTimeModel", lifeTimeModelSerializer, 2);
        serialDesc.addElement("available_balance_seconds", false);
        serialDesc.addElement("hold_balance_seconds", false);
        descriptor = serialDesc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.decodeSequentially();
        String availableBalance = null;
        String holdBalance = null;
        boolean reading = true;
        // Each bit records that the element with that index was present.
        int seenFields = 0;
        while (reading) {
            // An index of -1 is the decoder's end-of-structure signal and ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            // Index 0 sets bit 1 and index 1 sets bit 2. Any other index except -1 throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The value is decoded as a nullable string, so an explicit null is accepted
                    // and still counts as present.
                    availableBalance = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, availableBalance);
                    seenFields |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    holdBalance = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, holdBalance);
                    seenFields |= 2;
                }
            } else {
                reading = false;
            }
        }
        // endStructure follows the loop so the decoder closes the object before the model is built
        // and the mask is checked.
        beginStructure.endStructure(serialDesc);
        return new LifeTimeModel(seenFields, availableBalance, holdBalance);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException.
        LifeTimeModel lifeTimeModel = (LifeTimeModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(lifeTimeModel, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are written unconditionally, null included, so the output always carries
        // both keys.
        beginStructure.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, lifeTimeModel.availableBalance);
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, lifeTimeModel.holdBalance);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both children are nullable strings, matching how deserialize and serialize treat the two
        // elements.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
