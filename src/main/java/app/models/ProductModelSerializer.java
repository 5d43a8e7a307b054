/*
 * Converts ProductModel to and from kotlinx.serialization formats using a seven-element
 * descriptor. deserialize loops over the element indices the decoder reports, decodes each one
 * into a local and sets the matching bit in a mask. It then passes the locals and the mask to
 * ProductModel's mask-taking constructor, which enforces the required name element and nulls
 * absent ones. serialize always writes the name and writes each optional element only when it is
 * non-null or the encoder asks for defaults. The descriptor order, the bit values, the switch
 * cases and ProductModel.childSerializers must all agree index for index.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductModelSerializer implements GeneratedSerializer {
    public static final ProductModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProductModelSerializer productModelSerializer = new ProductModelSerializer();
        INSTANCE = productModelSerializer;
        // Serial names differ from field names: "name" maps to title, "minute" maps to minutes,
        // and the two *_product_id keys map to the identifiers. The second argument marks an
        // element optional, and only "name" is required, matching bit 8 in ProductModel's
        // constructor.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.ProductModel", productModelSerializer, 7);
        serialDesc.addElement("id", true);
        serialDesc.addElement("apple_product_id", true);
        serialDesc.addElement("android_product_id", true);
        serialDesc.addElement("name", false);
        serialDesc.addElement("discount_percentage", true);
        serialDesc.addElement("minute", true);
        serialDesc.addElement("features", true);
        descriptor = serialDesc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        KSerializer[] childSerializers = ProductModel.childSerializers;
        beginStructure.decodeSequentially();
        Long id = null;
        String appleProductIdentifier = null;
        String androidProductIdentifier = null;
        String title = null;
        Integer discountPercentage = null;
        Double minutes = null;
        List features = null;
        boolean reading = true;
        // Each bit records that the element with that index was present.
        int seenFields = 0;
        while (reading) {
            // Returns the next element's index, or -1 when the object ends. With keyed formats the
            // order follows the input, not the descriptor.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value. Repeating a key only sets
                    // the same bit again, so the mask records presence, not a count.
                    id = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, id);
                    seenFields |= 1;
                    break;
                case 1:
                    appleProductIdentifier = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, appleProductIdentifier);
                    seenFields |= 2;
                    break;
                case 2:
                    androidProductIdentifier = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, androidProductIdentifier);
                    seenFields |= 4;
                    break;
                case 3:
                    // Element 3 is decoded as nullable, so an explicit null name passes the
                    // required check and leaves title null.
                    title = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, title);
                    seenFields |= 8;
                    break;
                case 4:
                    discountPercentage = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, discountPercentage);
                    seenFields |= 16;
                    break;
                case 5:
                    minutes = (Double) beginStructure.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, minutes);
                    seenFields |= 32;
                    break;
                case 6:
                    // Features use the shared list-of-strings serializer from ProductModel, so the
                    // list items must be strings.
                    features = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 6, childSerializers[6], features);
                    seenFields |= 64;
                    break;
                // Any index outside 0..6 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the model is built, so a missing required field is
        // reported only after the whole object has been read.
        beginStructure.endStructure(serialDesc);
        return new ProductModel(seenFields, id, appleProductIdentifier, androidProductIdentifier, title, discountPercentage, minutes, features);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast comes first, so a value of another type fails with ClassCastException before
        // the null checks run.
        ProductModel productModel = (ProductModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(productModel, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        ProductModelCompanion productModelCompanion = ProductModel.Companion;
        // An optional element is written if it is non-null, or if shouldEncodeElementDefault
        // returns true for its index. For example, with an encoder that skips defaults, a product
        // with a null id and title "Pro" leaves out "id" but still writes "name".
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || productModel.id != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, productModel.id);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || productModel.appleProductIdentifier != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, productModel.appleProductIdentifier);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || productModel.androidProductIdentifier != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, productModel.androidProductIdentifier);
        }
        // Element 3 is never skipped, even when title is null, because decoding requires it.
        beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, productModel.title);
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || productModel.discountPercentage != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, productModel.discountPercentage);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || productModel.minutes != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, productModel.minutes);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || productModel.features != null) {
            // Uses the same serializer slot as deserialize, so features are encoded and decoded
            // the same way.
            beginStructure.encodeNullableSerializableElement(serialDesc, 6, ProductModel.childSerializers[6], productModel.features);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] childSerializers = ProductModel.childSerializers;
        // Nullable wrappers in descriptor order: Long, three Strings, Int, Double and the string
        // list. They match the decodeNullable calls in deserialize.
        KSerializer nullable = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[6])};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
