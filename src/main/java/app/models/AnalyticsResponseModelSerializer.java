/*
 * Converts AnalyticsResponseModel to and from kotlinx.serialization formats through a one-element
 * descriptor keyed message. Decoding reads element indexes until the decoder reports the end and
 * records each field it saw in a bit mask. It then hands the mask to the model's mask constructor,
 * which rejects input that lacks message. Encoding writes the single string element between
 * beginStructure and endStructure.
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
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsResponseModelSerializer implements GeneratedSerializer {

    public static final AnalyticsResponseModelSerializer INSTANCE = new AnalyticsResponseModelSerializer();

    /**
     * The static block below builds this once. deserialize, serialize and the model's
     * missing-field check all share it, so the element order here fixes message at index 0.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.AnalyticsResponseModel", INSTANCE, 1);
        // The false flag marks message as not optional, which matches the mask check in the model.
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        int mask = 0;
        boolean running = true;
        String message = null;
        while (running) {
            // A return of -1 means the structure has no more elements. Any index other than 0 is
            // unknown to this descriptor and aborts decoding.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                message = composite.decodeStringElement(serialDescriptor, 0);
                // Setting bit 0 is what lets the constructor tell a present message from an absent
                // one, because message itself starts as null.
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AnalyticsResponseModel(mask, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AnalyticsResponseModel analyticsResponseModel = (AnalyticsResponseModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(analyticsResponseModel, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, analyticsResponseModel.message);
        composite.endStructure(serialDescriptor);
    }
}
