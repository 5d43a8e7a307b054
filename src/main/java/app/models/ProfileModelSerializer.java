/*
 * Converts ProfileModel to and from kotlinx.serialization formats using a four-element descriptor:
 * id, full name, email and balances. deserialize reads elements in the order the decoder reports
 * them and sets one mask bit per element index. It then passes the mask and the decoded values to
 * ProfileModel's mask-taking constructor. serialize writes each element only when it is non-null
 * or the encoder asks for defaults, so a profile with every field null may produce a structure
 * with no elements. Balances go through BalanceModelSerializer in both directions.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileModelSerializer implements GeneratedSerializer {
    public static final ProfileModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProfileModelSerializer profileModelSerializer = new ProfileModelSerializer();
        INSTANCE = profileModelSerializer;
        // All four elements are marked optional; "full_name" maps to fullName and "balances" maps
        // to balances. The element order here fixes indices 0 to 3, which set bits 1, 2, 4 and 8
        // below.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.ProfileModel", profileModelSerializer, 4);
        serialDesc.addElement("id", true);
        serialDesc.addElement("full_name", true);
        serialDesc.addElement("email", true);
        serialDesc.addElement("balances", true);
        descriptor = serialDesc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.decodeSequentially();
        Integer id = null;
        String fullName = null;
        String email = null;
        BalanceModel balanceModel = null;
        // Each bit records that the element with that index was present.
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 signals the end of the object. Indices arrive in input order, so
            // elements may be read in any sequence.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // Each element is decoded as nullable, with the current local passed as the
                    // previous value, so an explicit null still sets the bit.
                    id = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, id);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    fullName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, fullName);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    email = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, email);
                    seenFields |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // Indices outside 0..3 throw UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The nested balances object is read by BalanceModelSerializer inside this
                    // same structure.
                    balanceModel = (BalanceModel) beginStructure.decodeNullableSerializableElement(serialDesc, 3, BalanceModelSerializer.INSTANCE, balanceModel);
                    seenFields |= 8;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(serialDesc);
        // The mask reports presence per element. For example, input with only email and balances
        // gives seenFields = 4 | 8 = 12.
        return new ProfileModel(seenFields, id, fullName, email, balanceModel);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Casting before the null checks means a value of the wrong type fails with
        // ClassCastException.
        ProfileModel profileModel = (ProfileModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(profileModel, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // An element is written when shouldEncodeElementDefault is true for its index or its value
        // is non-null. With an encoder that skips defaults, a null id is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || profileModel.id != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, profileModel.id);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || profileModel.fullName != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, profileModel.fullName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || profileModel.email != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, profileModel.email);
        }
        // balances is encoded through BalanceModelSerializer, the same serializer that deserialize
        // uses.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || profileModel.balances != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, BalanceModelSerializer.INSTANCE, profileModel.balances);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow descriptor order: a nullable Int, two nullable Strings, then nullable
        // balances.
        KSerializer nullableId = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableId, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BalanceModelSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
