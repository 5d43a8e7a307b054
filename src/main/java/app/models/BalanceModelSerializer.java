/*
 * Converts BalanceModel to and from kotlinx.serialization formats using a one-element descriptor
 * whose lifetime element is optional and nullable. Decoding collects the lifetime value and a
 * presence bit, then passes both to BalanceModel's mask constructor. LifeTimeModelSerializer reads
 * and writes the nested object. Encoding may skip the element entirely, so a written structure can
 * be empty.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceModelSerializer implements GeneratedSerializer {

    public static final BalanceModelSerializer INSTANCE = new BalanceModelSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.BalanceModel", INSTANCE, 1);
        // The true flag marks lifetime as optional. Input without it still decodes, leaving mask 0
        // and a null field.
        serialDescriptor.addElement("lifetime", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Wrapped with getNullable so formats see that lifetime may be an explicit null as well as
        // absent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LifeTimeModelSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean running = true;
        int mask = 0;
        LifeTimeModel lifeTimeModel = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // The previous value is passed in so that, if the key appears more than once, the
                // decoder can merge with or replace what was read earlier.
                lifeTimeModel = (LifeTimeModel) composite.decodeNullableSerializableElement(serialDescriptor, 0, LifeTimeModelSerializer.INSTANCE, lifeTimeModel);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new BalanceModel(mask, lifeTimeModel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BalanceModel balanceModel = (BalanceModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(balanceModel, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The optional field is written when defaults are encoded or it is set.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || balanceModel.lifetime != null) {
            // Writing through the nullable path means a null lifetime is emitted as an explicit
            // null when defaults are encoded.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, LifeTimeModelSerializer.INSTANCE, balanceModel.lifetime);
        }
        composite.endStructure(serialDescriptor);
    }
}
