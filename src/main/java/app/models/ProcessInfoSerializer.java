/*
 * Converts ProcessInfo to and from kotlinx.serialization formats using a 21-element descriptor in
 * which no element is optional. Decoding loops over the element indexes the decoder reports,
 * stores each value in a local, and sets bit 1 << index in a seen mask. It then passes everything
 * to ProcessInfo's mask-taking constructor, which throws unless all 21 bits are set. Encoding
 * writes every element in index order with no default skipping. String and long elements use
 * built-in serializers directly, while enum and list elements come from
 * ProcessInfo.$childSerializers at the same index, so index, bit and array slot must agree
 * everywhere.
 */
package app.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.LongSerializer;

import com.jalleRia.common.data.enums.AudioFormatMode;
import com.jalleRia.common.data.enums.MediaType;
import com.jalleRia.common.data.enums.ProcessorType;
import com.jalleRia.common.data.enums.VideoFormatMode;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProcessInfoSerializer implements GeneratedSerializer {
    public static final ProcessInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is created with an element count of 21, which must equal the number of
        // addElement calls below.
        ProcessInfoSerializer processInfoserializer = new ProcessInfoSerializer();
        INSTANCE = processInfoserializer;
        PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.ProcessInfo", processInfoserializer, 21);
        // Call order assigns indexes 0 to 20, and each false flag marks the element required.
        // Inserting an element in the middle shifts every later index, seen bit and
        // $childSerializers slot.
        $serialDesc.addElement("originalInputTitle", false);
        $serialDesc.addElement("inputAudioUri", false);
        $serialDesc.addElement("inputAudioPath", false);
        $serialDesc.addElement("inputAudioTitle", false);
        $serialDesc.addElement("inputAudioFormat", false);
        $serialDesc.addElement("inputVideoUri", false);
        $serialDesc.addElement("inputVideoPath", false);
        $serialDesc.addElement("inputVideoTitle", false);
        $serialDesc.addElement("inputVideoFormat", false);
        $serialDesc.addElement("inputDuration", false);
        $serialDesc.addElement("inputAudioSize", false);
        $serialDesc.addElement("inputVideoSize", false);
        $serialDesc.addElement("inputMediaType", false);
        $serialDesc.addElement("outputTitle", false);
        $serialDesc.addElement("outputPath", false);
        $serialDesc.addElement("outputDirectory", false);
        $serialDesc.addElement("outputAudioFormat", false);
        $serialDesc.addElement("outputVideoFormat", false);
        $serialDesc.addElement("processorType", false);
        $serialDesc.addElement("command", false);
        $serialDesc.addElement("noiseReductionInfoModel", false);
        descriptor = $serialDesc;
    }

    /**
     * Returns the shared static descriptor, the same object used for every encode and decode and
     * for ProcessInfo's missing-field report.
     */
    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Only slots 12 and 16 to 20 of the shared array are read here; the others are null and
        // are covered by the string and long serializers.
        KSerializer[] serializers = ProcessInfo.$childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indexes 9 to 11 use LongSerializer without getNullable because those fields are
        // primitive long and cannot hold null. Every other element, enums and lists included, is
        // wrapped nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[12]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[16]), BuiltinSerializersKt.getNullable(serializers[17]), BuiltinSerializersKt.getNullable(serializers[18]), BuiltinSerializersKt.getNullable(serializers[19]), BuiltinSerializersKt.getNullable(serializers[20])};
    }

    @Override // KSerializer
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The array is fetched once, so the enum and list cases below use the same serializer
        // objects as childSerializers.
        KSerializer[] serializers = ProcessInfo.$childSerializers;
        beginStructure.decodeSequentially();
        // Reference locals start null, so an element the decoder never reports stays null until
        // the constructor's mask check rejects the object.
        String originalInputTitle = null;
        String inputAudioUri = null;
        String inputAudioPath = null;
        String inputAudioTitle = null;
        String inputAudioFormat = null;
        String inputVideoUri = null;
        String inputVideoPath = null;
        String inputVideoTitle = null;
        String inputVideoFormat = null;
        MediaType inputMediaType = null;
        String outputTitle = null;
        String outputPath = null;
        String outputDirectory = null;
        AudioFormatMode outputAudioFormat = null;
        VideoFormatMode outputVideoFormat = null;
        ProcessorType processorType = null;
        ArrayList command = null;
        ArrayList noiseReductionInfoModel = null;
        // The long locals start at 0, but that value never reaches a ProcessInfo unless elements 9
        // to 11 were read, because a clear bit makes the constructor throw.
        long inputDuration = 0L;
        long inputAudioSize = 0L;
        long inputVideoSize = 0L;
        // seen collects one bit per decoded element: case n sets 1 << n, so case 9 sets 512 and
        // case 20 sets 1048576. A repeated element sets the same bit again.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // String elements pass their current local as the previous value and store
                    // whatever comes back, which may be null.
                    originalInputTitle = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, originalInputTitle);
                    seen |= 1;
                    break;
                case 1:
                    inputAudioUri = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, inputAudioUri);
                    seen |= 2;
                    break;
                case 2:
                    inputAudioPath = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, inputAudioPath);
                    seen |= 4;
                    break;
                case 3:
                    inputAudioTitle = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, inputAudioTitle);
                    seen |= 8;
                    break;
                case 4:
                    inputAudioFormat = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, inputAudioFormat);
                    seen |= 16;
                    break;
                case 5:
                    inputVideoUri = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, inputVideoUri);
                    seen |= 32;
                    break;
                case 6:
                    inputVideoPath = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, inputVideoPath);
                    seen |= 64;
                    break;
                case 7:
                    inputVideoTitle = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, inputVideoTitle);
                    seen |= 128;
                    break;
                case 8:
                    inputVideoFormat = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, inputVideoFormat);
                    seen |= 256;
                    break;
                case 9:
                    // Long elements use decodeLongElement, which returns a primitive and takes no
                    // previous value.
                    inputDuration = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    inputAudioSize = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    inputVideoSize = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    // The slot-12 enum serializer was built from MediaType.values(), so only those
                    // constants can be decoded here.
                    inputMediaType = (MediaType) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, serializers[12], inputMediaType);
                    seen |= 4096;
                    break;
                case 13:
                    outputTitle = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, StringSerializer.INSTANCE, outputTitle);
                    seen |= 8192;
                    break;
                case 14:
                    outputPath = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, StringSerializer.INSTANCE, outputPath);
                    seen |= 16384;
                    break;
                case 15:
                    outputDirectory = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, StringSerializer.INSTANCE, outputDirectory);
                    seen |= 32768;
                    break;
                case 16:
                    // outputAudioFormat and outputVideoFormat decode through the slot-16 and
                    // slot-17 enum serializers, which know only the constants of AudioFormatMode
                    // and VideoFormatMode.
                    outputAudioFormat = (AudioFormatMode) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, serializers[16], outputAudioFormat);
                    seen |= 65536;
                    break;
                case 17:
                    outputVideoFormat = (VideoFormatMode) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, serializers[17], outputVideoFormat);
                    seen |= 131072;
                    break;
                case 18:
                    // processorType decodes through the slot-18 enum serializer. It is one of the
                    // fields that only this decode path can fill, since the other ProcessInfo
                    // constructor sets it to null.
                    processorType = (ProcessorType) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, serializers[18], processorType);
                    seen |= 262144;
                    break;
                case 19:
                    command = (ArrayList) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, serializers[19], command);
                    seen |= 524288;
                    break;
                case 20:
                    // Entries of noiseReductionInfoModel are decoded by
                    // NoiseReductionInfoModelSerializer through the slot-20 list serializer, which
                    // builds an ArrayList, so the cast holds.
                    noiseReductionInfoModel = (ArrayList) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, serializers[20], noiseReductionInfoModel);
                    seen |= 1048576;
                    break;
                default:
                    // An index outside 0 to 20 means the decoder found an element this descriptor
                    // lacks, and decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the constructor runs, so a missing element is reported by
        // ProcessInfo's mask check only after all input for the object has been consumed.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments follow ProcessInfo's constructor order, which differs from the order of the
        // local declarations above but matches the element indexes.
        return new ProcessInfo(seen, originalInputTitle, inputAudioUri, inputAudioPath, inputAudioTitle, inputAudioFormat, inputVideoUri, inputVideoPath, inputVideoTitle, inputVideoFormat, inputDuration, inputAudioSize, inputVideoSize, inputMediaType, outputTitle, outputPath, outputDirectory, outputAudioFormat, outputVideoFormat, processorType, command, noiseReductionInfoModel);
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if this serializer is handed anything other than a
        // ProcessInfo.
        ProcessInfo value = (ProcessInfo) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // No shouldEncodeElementDefault check is made because every element is required, so each
        // element is passed to the encoder, nulls included.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ProcessInfoCompanion companion = ProcessInfo.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The calls follow element indexes 0 to 20, the order the descriptor declares.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, value.originalInputTitle);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, value.inputAudioUri);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, value.inputAudioPath);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, value.inputAudioTitle);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, value.inputAudioFormat);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, value.inputVideoUri);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, value.inputVideoPath);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, value.inputVideoTitle);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, value.inputVideoFormat);
        // Longs are written as primitives with encodeLongElement, matching the non-nullable
        // LongSerializer entries in childSerializers.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 9, value.inputDuration);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 10, value.inputAudioSize);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 11, value.inputVideoSize);
        // Enum and list elements take their serializers from the same $childSerializers slots that
        // deserialize reads, so both directions use one mapping per element.
        KSerializer[] serializers = ProcessInfo.$childSerializers;
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, serializers[12], value.inputMediaType);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, stringSerializer, value.outputTitle);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, stringSerializer, value.outputPath);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, stringSerializer, value.outputDirectory);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, serializers[16], value.outputAudioFormat);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, serializers[17], value.outputVideoFormat);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, serializers[18], value.processorType);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, serializers[19], value.command);
        // A null noiseReductionInfoModel is passed on as null rather than as an empty list.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, serializers[20], value.noiseReductionInfoModel);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
