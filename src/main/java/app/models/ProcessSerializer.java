/*
 * Encodes and decodes Process through one shared instance and a seven-element descriptor built in
 * the static block. The first six elements are required and errorMessage is optional, matching the
 * bitmask check in Process's decoding constructor. Enum elements reuse the serializers in
 * Process.$childSerializers. The processlist element wraps this same serializer in a list
 * serializer, so nested child processes follow the same rules. deserialize gathers values and
 * presence bits before building a Process, and serialize writes every element except an
 * errorMessage equal to "" when defaults are not requested.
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

import com.jalleRia.common.data.enums.ProcessType;
import com.jalleRia.common.data.enums.ProcessorType;
import com.jalleRia.common.data.enums.Status;

import java.util.ArrayList;

public final class ProcessSerializer implements GeneratedSerializer {
    public static final ProcessSerializer INSTANCE = new ProcessSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    public ProcessSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor processDescriptor = new PluginGeneratedSerialDescriptor("com.jalleRia.common.data.models.Process", INSTANCE, 7);
        // false marks an element required; input missing any of indexes 0–5 passes the decoding
        // loop but then fails in Process's constructor.
        processDescriptor.addElement("processInfo", false);
        processDescriptor.addElement("status", false);
        processDescriptor.addElement("processorType", false);
        processDescriptor.addElement("processType", false);
        processDescriptor.addElement("processlist", false);
        processDescriptor.addElement("processIndex", false);
        // errorMessage is the only optional element, at index 6 and tracked by bit 64.
        processDescriptor.addElement("errorMessage", true);
        descriptor = processDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer[] childSerializers = Process.$childSerializers;
        // processIndex alone uses the plain IntSerializer; every other entry is wrapped nullable,
        // so a required element can still be present with a null value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ProcessInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[1]), BuiltinSerializersKt.getNullable(childSerializers[2]), BuiltinSerializersKt.getNullable(childSerializers[3]), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(INSTANCE)), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] childSerializers = Process.$childSerializers;
        beginStructure.decodeSequentially();
        ProcessInfo processInfo = null;
        Status status = null;
        ProcessorType processorType = null;
        ProcessType processType = null;
        ArrayList processlist = null;
        String errorMessage = null;
        int seen = 0;
        // processIndex starts at 0, but Process's constructor rejects input whose bit 32 never got
        // set, so this starting value never reaches a built object.
        int processIndex = 0;
        boolean reading = true;
        while (reading) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (elementIndex) {
                // -1 signals the end of the object; continue re-tests reading and leaves the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    processInfo = (ProcessInfo) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ProcessInfoSerializer.INSTANCE, processInfo);
                    seen |= 1;
                    continue;
                case 1:
                    status = (Status) beginStructure.decodeNullableSerializableElement(descriptor2, 1, childSerializers[1], status);
                    seen |= 2;
                    continue;
                case 2:
                    processorType = (ProcessorType) beginStructure.decodeNullableSerializableElement(descriptor2, 2, childSerializers[2], processorType);
                    seen |= 4;
                    continue;
                case 3:
                    processType = (ProcessType) beginStructure.decodeNullableSerializableElement(descriptor2, 3, childSerializers[3], processType);
                    seen |= 8;
                    continue;
                case 4:
                    // A list serializer over INSTANCE is built on each visit, so each child entry
                    // decodes through this same method, recursing once per nesting level.
                    processlist = (ArrayList) beginStructure.decodeNullableSerializableElement(descriptor2, 4, BuiltinSerializersKt.ListSerializer(INSTANCE), processlist);
                    seen |= 16;
                    continue;
                case 5:
                    // processIndex takes the primitive path and passes no previous value, unlike
                    // the nullable elements.
                    processIndex = beginStructure.decodeIntElement(descriptor2, 5);
                    seen |= 32;
                    continue;
                case 6:
                    errorMessage = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, errorMessage);
                    seen |= 64;
                    continue;
                default:
                    // Unknown indexes abort decoding rather than being ignored.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // seen carries bits 1 through 64; e.g. all seven elements give 127, while a payload
        // without errorMessage gives 63, which passes the required check and yields errorMessage
        // "".
        return new Process(seen, processInfo, status, processorType, processType, processlist, processIndex, errorMessage);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Process process = (Process) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(process, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements 0–5 are written unconditionally, nulls included, because decoding requires all
        // six to be present.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, ProcessInfoSerializer.INSTANCE, process.processInfo);
        KSerializer[] childSerializers = Process.$childSerializers;
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, childSerializers[1], process.status);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, childSerializers[2], process.processorType);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, childSerializers[3], process.processType);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, BuiltinSerializersKt.ListSerializer(INSTANCE), process.processlist);
        beginStructure.encodeIntElement(descriptor2, 5, process.processIndex);
        // errorMessage is only written when defaults are encoded or it differs from its default ""
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(process.errorMessage, "")) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, process.errorMessage);
        }
        // endStructure closes the object only after the optional errorMessage decision, so that
        // element lands inside it.
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // All callers share the static descriptor, keeping the element indexes used by deserialize
        // and serialize in step.
        return descriptor;
    }
}
