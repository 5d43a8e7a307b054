/*
 * Converts TransactionModelAndroid to and from kotlinx.serialization formats using a three-element
 * descriptor of nullable strings keyed packageName, productId and purchaseToken. Decoding reads
 * the elements in any order, storing each value and setting its mask bit. The model's mask
 * constructor then fails unless all three bits are set. Encoding always writes all three elements,
 * using the nullable path so a null value is written as null rather than omitted.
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

public final class TransactionModelAndroidSerializer implements GeneratedSerializer {

    public static final TransactionModelAndroidSerializer INSTANCE = new TransactionModelAndroidSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.TransactionModelAndroid", INSTANCE, 3);
        // Each element is flagged required, so a key must be present in the input even though its
        // value may be null.
        serialDescriptor.addElement("packageName", false);
        serialDescriptor.addElement("productId", false);
        serialDescriptor.addElement("purchaseToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The three nullable string serializers are listed in index order, 0 to 2, matching the
        // elements added above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        int mask = 0;
        boolean running = true;
        String packageName = null;
        String productId = null;
        String purchaseToken = null;
        while (running) {
            // -1 ends the loop. Indexes 0, 1 and 2 map to the three keys, and anything else throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                packageName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, packageName);
                // The bit is set even when the decoded value is null, which is what separates an
                // explicit null from a missing key.
                mask |= 1;
            } else if (index == 1) {
                productId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, productId);
                mask |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                purchaseToken = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, purchaseToken);
                // With all three keys present the mask is 1 | 2 | 4 = 7, exactly what the
                // constructor checks for.
                mask |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        return new TransactionModelAndroid(mask, packageName, productId, purchaseToken);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TransactionModelAndroid transactionModelAndroid = (TransactionModelAndroid) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(transactionModelAndroid, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Unlike the optional elements in BalanceModelSerializer, there is no
        // shouldEncodeElementDefault check here, so every element is written on each encode, null
        // or not.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, transactionModelAndroid.packageName);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, transactionModelAndroid.productId);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, transactionModelAndroid.purchaseToken);
        composite.endStructure(serialDescriptor);
    }
}
