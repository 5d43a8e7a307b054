/*
 * Holds a machine-learning model's id, title, short description and beta flag, all nullable. The
 * serializer is reached through Companion. The only constructor takes a bit mask of which elements
 * a decoder read. It keeps an argument only when that argument's bit is set and sets the field to
 * null otherwise. equals, hashCode and toString cover the four fields in the same order.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class MLInfoModel {
    public static final MLInfoModelCompanion Companion = new MLInfoModelCompanion();
    public final Integer id;
    public final String title;
    public final String shortDescription;
    public final Boolean isBeta;

    /**
     * Bits 1, 2, 4 and 8 stand for id, title, shortDescription and isBeta. Example: seen1 = 5
     * keeps id and shortDescription, and sets title and isBeta to null even if non-null values
     * were passed.
     */
    public MLInfoModel(int seen1, Integer id, String title, String shortDescription, Boolean isBeta) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen1,
                    0,
                    MLInfoModelSerializer.descriptor
            );
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen1 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen1 & 4) == 0) {
            this.shortDescription = null;
        } else {
            this.shortDescription = shortDescription;
        }

        if ((seen1 & 8) == 0) {
            this.isBeta = null;
        } else {
            this.isBeta = isBeta;
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MLInfoModel)) {
            return false;
        }
        MLInfoModel other = (MLInfoModel) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(shortDescription, other.shortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(isBeta, other.isBeta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, and the four fields are combined with factor 31 in declaration
        // order.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (shortDescription == null ? 0 : shortDescription.hashCode())) * 31;
        return result + (isBeta != null ? isBeta.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MLInfoModel(id=" + id + ", title=" + title + ", shortDescription=" + shortDescription + ", isBeta=" + isBeta + ")";
    }

}
