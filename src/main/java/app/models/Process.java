/*
 * Describes one step in a processing chain. A step holds an info record, three enum classifiers,
 * an optional list of child Process objects, an index and an error message. ProcessSerializer
 * drives the bitmask constructor when decoding, and the other constructor sets every field
 * directly for code that builds instances itself. status, processIndex and errorMessage are
 * non-final, so they can be reassigned after creation.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.EnumsKt;

import com.jalleRia.common.data.enums.ProcessType;
import com.jalleRia.common.data.enums.ProcessorType;
import com.jalleRia.common.data.enums.Status;

import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class Process {
    public final ProcessInfo processInfo;
    public Status status;
    public final ProcessorType processorType;
    public final ProcessType processType;
    public final ArrayList<Process> processlist;
    public int processIndex;
    public String errorMessage;
    public static final ProcessCompanion Companion = new ProcessCompanion();

    /**
     * Indexes 1–3 hold enum serializers built from each enum's values() under its serial name.
     * ProcessSerializer reads these same slots when decoding and encoding, so reordering this
     * array mismatches the enum fields.
     */
    public static final KSerializer[] $childSerializers = {null, EnumsKt.createSimpleEnumSerializer("com.jalleRia.common.data.enums.Status", Status.values()), EnumsKt.createSimpleEnumSerializer("com.jalleRia.common.data.enums.ProcessorType", ProcessorType.values()), EnumsKt.createSimpleEnumSerializer("com.jalleRia.common.data.enums.ProcessType", ProcessType.values()), null, null, null};

    // The first six fields are required; errorMessage falls back to "" when absent.
    public Process(int seen, ProcessInfo processInfo, Status status, ProcessorType processorType, ProcessType processType, ArrayList processlist, int processIndex, String errorMessage) {
        // 0x3f is 63, the low six bits for the required elements; e.g. seen = 0x1f (processIndex
        // missing) fails and throws a missing-field exception built from the descriptor.
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, ProcessSerializer.descriptor);
            throw null;
        }
        this.processInfo = processInfo;
        this.status = status;
        this.processorType = processorType;
        this.processType = processType;
        this.processlist = processlist;
        this.processIndex = processIndex;
        if ((seen & 64) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * No defaults apply here: a null errorMessage stays null, unlike decoding, where an absent
     * errorMessage becomes "".
     */
    public Process(ProcessInfo processInfo, Status status, ProcessorType processorType, ProcessType processType, ArrayList<Process> processlist, int processIndex, String errorMessage) {
        this.processInfo = processInfo;
        this.status = status;
        this.processorType = processorType;
        this.processType = processType;
        this.processlist = processlist;
        this.processIndex = processIndex;
        this.errorMessage = errorMessage;
    }
}
