/*
 * Converts LoginResponse to and from kotlinx.serialization formats with a one-element descriptor
 * keyed key. Decoding loops until the decoder signals the end, reading the key string and setting
 * bit 0 when it appears. The LoginResponse mask constructor then rejects input without it.
 * Encoding writes the string as element 0.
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

public final class LoginResponseSerializer implements GeneratedSerializer {

    public static final LoginResponseSerializer INSTANCE = new LoginResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.LoginResponse", INSTANCE, 1);
        // The false flag marks key as required. It must match the mask check of 1 in
        // LoginResponse.
        serialDescriptor.addElement("key", false);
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
        String key = null;
        while (running) {
            // -1 ends the loop. An index other than 0 cannot belong to this descriptor and throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // decodeStringElement reads a non-null string, so a present key is never null
                // here.
                key = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // If the key was absent, key is still null here and mask is 0, which the constructor turns
        // into a missing-field error.
        return new LoginResponse(mask, key);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LoginResponse loginResponse = (LoginResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(loginResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, loginResponse.key);
        composite.endStructure(serialDescriptor);
    }
}
