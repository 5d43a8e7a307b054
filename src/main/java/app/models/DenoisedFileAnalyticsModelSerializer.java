/*
 * Converts DenoisedFileAnalyticsModel to and from kotlinx.serialization encoders through one
 * shared instance. The static block builds the descriptor once. It lists three optional elements,
 * two booleans and a string, and their indexes 0–2 tie deserialize, serialize and childSerializers
 * together. deserialize collects decoded values and a presence bitmask, then passes both to the
 * model's bitmask constructor. serialize writes each element only when it is non-null or the
 * format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class DenoisedFileAnalyticsModelSerializer implements GeneratedSerializer {
    public static final DenoisedFileAnalyticsModelSerializer INSTANCE = new DenoisedFileAnalyticsModelSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    public DenoisedFileAnalyticsModelSerializer() {
    }

    static {
        // The first argument is the serial name and 3 is the element count; passing true for each
        // element marks it optional, so input lacking any of them still decodes.
        PluginGeneratedSerialDescriptor modelDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.DenoisedFileAnalyticsModel", INSTANCE, 3);
        modelDescriptor.addElement("is_played_after_denoise", true);
        modelDescriptor.addElement("is_downloaded_after_denoise", true);
        modelDescriptor.addElement("downloaded_format", true);
        descriptor = modelDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entries are wrapped nullable in index order, matching the Boolean, Boolean and String
        // fields that deserialize and serialize address by the same indexes.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        int seen = 0;
        Boolean isPlayedAfterDenoise = null;
        Boolean isDownloadedAfterDenoise = null;
        String downloadedFormat = null;
        boolean reading = true;
        while (reading) {
            // Elements are handled in whatever order the input presents them; decodeElementIndex
            // returns -1 once the structure ends, which stops the loop.
            int elementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                isPlayedAfterDenoise = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, isPlayedAfterDenoise);
                // Bits 1, 2 and 4 record which of the three elements appeared; e.g. input carrying
                // only downloaded_format leaves seen = 4 and both booleans null.
                seen |= 1;
            } else if (elementIndex == 1) {
                isDownloadedAfterDenoise = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, isDownloadedAfterDenoise);
                seen |= 2;
            } else if (elementIndex == 2) {
                downloadedFormat = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, downloadedFormat);
                seen |= 4;
            } else {
                // Any index outside 0–2 aborts decoding with UnknownFieldException rather than
                // being skipped.
                throw new UnknownFieldException(elementIndex);
            }
        }
        // endStructure must run after the loop so the decoder closes the object before the model
        // is built from the gathered values.
        beginStructure.endStructure(descriptor2);
        return new DenoisedFileAnalyticsModel(seen, isPlayedAfterDenoise, isDownloadedAfterDenoise, downloadedFormat);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DenoisedFileAnalyticsModel denoisedFileAnalyticsModel = (DenoisedFileAnalyticsModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(denoisedFileAnalyticsModel, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Null fields are skipped unless defaults are encoded
        boolean encodePlayed = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
        Boolean isPlayedAfterDenoise = denoisedFileAnalyticsModel.isPlayedAfterDenoise;
        // When the format declines defaults and the value is null, element 0 is left out of the
        // output entirely; the same test repeats for elements 1 and 2 below.
        if (encodePlayed || isPlayedAfterDenoise != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, isPlayedAfterDenoise);
        }
        boolean encodeDownloaded = beginStructure.shouldEncodeElementDefault(descriptor2, 1);
        Boolean isDownloadedAfterDenoise = denoisedFileAnalyticsModel.isDownloadedAfterDenoise;
        if (encodeDownloaded || isDownloadedAfterDenoise != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, isDownloadedAfterDenoise);
        }
        boolean encodeFormat = beginStructure.shouldEncodeElementDefault(descriptor2, 2);
        String downloadedFormat = denoisedFileAnalyticsModel.downloadedFormat;
        if (encodeFormat || downloadedFormat != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, downloadedFormat);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Every caller gets the same static descriptor, so the element indexes used in deserialize
        // and serialize stay consistent.
        return descriptor;
    }
}
