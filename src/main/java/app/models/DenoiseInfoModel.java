/*
 * Value holder for a denoise result entry: an id, an output path, a title and a short description,
 * all nullable and set once in the constructor. It implements java.io.Serializable, so it can go
 * through Java object serialization. equals, hashCode and toString all cover the same four fields
 * in the same order.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DenoiseInfoModel implements Serializable {
    public final Integer id;
    public final String outputPath;
    public final String title;
    public final String shortDescription;

    public DenoiseInfoModel(Integer id, String outputPath, String title, String shortDescription) {
        this.id = id;
        this.outputPath = outputPath;
        this.title = title;
        this.shortDescription = shortDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DenoiseInfoModel)) {
            return false;
        }
        DenoiseInfoModel other = (DenoiseInfoModel) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputPath, other.outputPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(shortDescription, other.shortDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with factor 31 in declaration order, and a null field counts as 0.
        // With all four null the result is 0; with only id = 1 it is 1*31*31*31 = 29791.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (outputPath == null ? 0 : outputPath.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        return result + (shortDescription != null ? shortDescription.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DenoiseInfoModel(id=").append(id).append(", outputPath=").append(outputPath)
                .append(", title=").append(title).append(", shortDescription=").append(shortDescription).append(')').toString();
    }
}
