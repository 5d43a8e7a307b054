/*
 * Groups the inputs for one processing step: a main job, a current job, a process type and a
 * callback. equals, hashCode and toString cover those four fields in that order.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

import app.processing2.ProcessCallback;
import app.result.ResultCallback;
import com.jalleRia.common.data.enums.ProcessType;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessParams {
    public final ProcessInfo currentProcessInfo;
    public final ProcessInfo mainProcessInfo;
    public final ResultCallback processResponse;
    public final ProcessType processType;

    public ProcessParams(ProcessInfo mainProcessInfo, ProcessInfo currentProcessInfo, ProcessType processType, ProcessCallback processResponse) {
        // The callback parameter is typed ProcessCallback but stored as a ResultCallback, so only
        // ResultCallback members are reachable through the field.
        this.mainProcessInfo = mainProcessInfo;
        this.currentProcessInfo = currentProcessInfo;
        this.processType = processType;
        this.processResponse = processResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessParams)) {
            return false;
        }
        ProcessParams processParams = (ProcessParams) obj;
        // ProcessInfo overrides no equals, so the two job fields compare by identity, and
        // processType is compared with ==.
        return Intrinsics.areEqual(this.mainProcessInfo, processParams.mainProcessInfo) && Intrinsics.areEqual(this.currentProcessInfo, processParams.currentProcessInfo) && this.processType == processParams.processType && Intrinsics.areEqual(this.processResponse, processParams.processResponse);
    }

    @Override
    public int hashCode() {
        ProcessInfo processInfo = this.mainProcessInfo;
        // Only mainProcessInfo is null-checked here, so a null currentProcessInfo, processType or
        // processResponse makes hashCode throw NullPointerException.
        return ((((((processInfo == null ? 0 : processInfo.hashCode()) * 31) + this.currentProcessInfo.hashCode()) * 31) + this.processType.hashCode()) * 31) + this.processResponse.hashCode();
    }

    @Override
    public String toString() {
        return "ProcessParams(mainProcessInfo=" + this.mainProcessInfo + ", currentProcessInfo=" + this.currentProcessInfo + ", processType=" + this.processType + ", processResponse=" + this.processResponse + ")";
    }
}
