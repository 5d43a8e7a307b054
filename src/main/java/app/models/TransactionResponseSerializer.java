/*
 * Converts TransactionResponse to and from kotlinx.serialization formats with a one-element
 * descriptor keyed message, whose value may be null. Decoding reads that element with the nullable
 * string serializer and records its presence in bit 0. The TransactionResponse mask constructor
 * then throws if the key never appeared. Encoding always writes the element, as an explicit null
 * when the message is null.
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

public final class TransactionResponseSerializer implements GeneratedSerializer {

    public static final TransactionResponseSerializer INSTANCE = new TransactionResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.TransactionResponse", INSTANCE, 1);
        // The false flag makes message a required key, so unlike BalanceModel's lifetime it cannot
        // be left out of the input.
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // getNullable lets the message element carry null, which the descriptor's required flag
        // alone does not prevent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
            // -1 ends the loop, and any index besides 0 is unknown to this one-element descriptor
            // and raises UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                message = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                // The bit is set whether the decoded message is a string or null, so presence is
                // tracked apart from the value.
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new TransactionResponse(mask, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TransactionResponse transactionResponse = (TransactionResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(transactionResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // There is no shouldEncodeElementDefault check here, so the required message key is
        // written on every encode.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, transactionResponse.message);
        composite.endStructure(serialDescriptor);
    }
}
