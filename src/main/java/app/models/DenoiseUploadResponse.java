/*
 * Holds a decoded upload reply made of three optional integers and an optional list of
 * NoiseReductionInfoModel entries. All four are nullable and set once by the constructor, which
 * reads a presence bitmask. The Companion hands out DenoiseUploadResponseSerializer.
 * childSerializers supplies the element serializer for the list slot. equals, hashCode and
 * toString each walk the four fields in the same order.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class DenoiseUploadResponse {
    public static final DenoiseUploadResponseCompanion Companion = new DenoiseUploadResponseCompanion();

    /**
     * Slots follow the field order; only index 3, the list, carries a serializer here, built from
     * NoiseReductionInfoModelSerializer, while the null entries are the three integer fields.
     */
    public static final KSerializer[] childSerializers = {null, null, null, BuiltinSerializersKt.ListSerializer(NoiseReductionInfoModelSerializer.INSTANCE)};

    public final Integer id;

    public final Integer conversionStatus;

    public final Integer inQueue;

    public final ArrayList<NoiseReductionInfoModel> noiseReductionInfoModel;

    // Each bit of seen marks a field that was present in the decoded input; absent fields stay null.
    public DenoiseUploadResponse(int seen, Integer id, Integer conversionStatus, Integer inQueue, ArrayList<NoiseReductionInfoModel> noiseReductionInfoModel) {
        super();
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DenoiseUploadResponseSerializer.descriptor);
            throw null;
        }
        // Bit 1 is id, 2 conversionStatus, 4 inQueue and 8 the list; e.g. seen = 5 keeps id and
        // inQueue and leaves the other two null even if non-null arguments were passed.
        if ((seen & 1) == 0) { this.id = null; }
        else { this.id = id; }
        if ((seen & 2) == 0) { this.conversionStatus = null; }
        else { this.conversionStatus = conversionStatus; }
        if ((seen & 4) == 0) { this.inQueue = null; }
        else { this.inQueue = inQueue; }
        if ((seen & 8) == 0) { this.noiseReductionInfoModel = null; }
        else { this.noiseReductionInfoModel = noiseReductionInfoModel; }
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual treats two nulls as equal, so two responses decoded from input with
        // none of the four fields compare equal.
        if (this == other) { return true; }
        if (!(other instanceof DenoiseUploadResponse)) { return false; }
        DenoiseUploadResponse denoiseUploadResponse = (DenoiseUploadResponse) other;
        if (!Intrinsics.areEqual(this.id, denoiseUploadResponse.id)) { return false; }
        if (!Intrinsics.areEqual(this.conversionStatus, denoiseUploadResponse.conversionStatus)) { return false; }
        if (!Intrinsics.areEqual(this.inQueue, denoiseUploadResponse.inQueue)) { return false; }
        return Intrinsics.areEqual(this.noiseReductionInfoModel, denoiseUploadResponse.noiseReductionInfoModel);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Integer num = this.id;
        // Folds the fields with multiplier 31 and 0 for null; e.g. all fields null gives 0, while
        // id = 1 alone gives ((1*31+0)*31+0)*31 = 29791, plus 0 for the null list.
        int result1 = (((((num == null ? 0 : num.hashCode()) * 31)
                + (this.conversionStatus == null ? 0 : this.conversionStatus.hashCode()))
                * 31)
                + (this.inQueue == null ? 0 : this.inQueue.hashCode()))
                * 31;
        ArrayList<NoiseReductionInfoModel> arrayList = this.noiseReductionInfoModel;
        if (arrayList != null) {
            result = arrayList.hashCode();
        }
        return result1 + result;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, e.g. DenoiseUploadResponse(id=null,
        // conversionStatus=null, inQueue=null, noiseReductionInfoModel=null).
        return "DenoiseUploadResponse(id="
                + this.id
                + ", conversionStatus="
                + this.conversionStatus
                + ", inQueue="
                + this.inQueue
                + ", noiseReductionInfoModel="
                + this.noiseReductionInfoModel
                + ")";
    }


}
