/*
 * Converts DeleteAccountModel to and from structured data through kotlinx.serialization, as an
 * object with one required string element, confirmation_msg. The static block builds the single
 * INSTANCE and the descriptor. deserialize and serialize both pass that descriptor to
 * beginStructure, to each element call and to endStructure. DeleteAccountModel's decoding
 * constructor names the same descriptor when the element is absent.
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

public final class DeleteAccountModelSerializer implements GeneratedSerializer {
    public static final DeleteAccountModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeleteAccountModelSerializer deleteAccountModelSerializer = new DeleteAccountModelSerializer();
        INSTANCE = deleteAccountModelSerializer;

        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.jalleRia.common.data.models.DeleteAccountModel",
                deleteAccountModelSerializer,
                1
        );
        // false marks the element as not optional, so input without confirmation_msg ends in the
        // missing-field error raised by DeleteAccountModel.
        serialDescriptor.addElement("confirmation_msg", false);

        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The array order matches the descriptor's element indices: index 0 is a string.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DeleteAccountModelSerializer.descriptor;
        CompositeDecoder structural = decoder.beginStructure(descriptor);
        structural.decodeSequentially();
        boolean done = true;
        String confirmationMessage = null;
        int index = 0;

        while (done) {
            // -1 means no elements remain and ends the loop; any index other than 0 is not in the
            // descriptor and fails with UnknownFieldException.
            int item = structural.decodeElementIndex(descriptor);
            switch(item) {
                case -1:
                    done = false;
                    break;
                case 0:
                    confirmationMessage = structural.decodeStringElement(descriptor, 0);
                    // Bit 0 records that the phrase was read; if the key appears twice, the later
                    // value replaces the earlier one and the bit stays set.
                    index |= 1;
                    break;
                default:
                    throw new UnknownFieldException(item);
            }
        }

        structural.endStructure(descriptor);

        // Example: input with confirmation_msg "x" gives index 1, so the constructor keeps "x";
        // input with no elements gives index 0, and the constructor throws.
        return new DeleteAccountModel(index, confirmationMessage);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeleteAccountModel value = (DeleteAccountModel)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = DeleteAccountModelSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The phrase is written unconditionally because the element is required.
        output.encodeStringElement(descriptor, 0, value.confirmationMessage);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
