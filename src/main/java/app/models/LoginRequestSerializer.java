/*
 * Converts LoginRequest to and from kotlinx.serialization formats with a two-element descriptor
 * keyed access_token and id_token. Decoding loops over element indexes, stores each string and
 * sets one mask bit per field. The LoginRequest mask constructor then throws unless both bits are
 * present. Encoding always writes both strings in descriptor order.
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

public final class LoginRequestSerializer implements GeneratedSerializer {

    public static final LoginRequestSerializer INSTANCE = new LoginRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.LoginRequest", INSTANCE, 2);
        // Element order sets the indexes used below: access_token is 0 and id_token is 1.
        // Reordering these lines would pair each key with the other field.
        serialDescriptor.addElement("access_token", false);
        serialDescriptor.addElement("id_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same string serializer is listed once per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        int mask = 0;
        boolean running = true;
        String accessToken = null;
        String idToken = null;
        while (running) {
            // Elements may arrive in any order. -1 ends the loop, and any index besides 0 and 1
            // throws UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                accessToken = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                idToken = composite.decodeStringElement(serialDescriptor, 1);
                // Bit 1 (value 2) records id_token, so after both keys are read the mask is 1 | 2
                // = 3, the value the constructor demands.
                mask |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // Missing keys leave their local as null. The constructor detects this through the mask
        // rather than by null checks.
        return new LoginRequest(mask, accessToken, idToken);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LoginRequest loginRequest = (LoginRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(loginRequest, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, loginRequest.accessToken);
        composite.encodeStringElement(serialDescriptor, 1, loginRequest.idToken);
        composite.endStructure(serialDescriptor);
    }
}
