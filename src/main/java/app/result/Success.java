/*
 * Successful ApiResult holding data of type T, possibly null; equality and hashing use that data
 * alone.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class Success<T> extends ApiResult<T> {
    public final T data;

    public Success(T obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success result = (Success) obj;
        // Null-safe: two Success values that both hold null are equal.
        return Intrinsics.areEqual(this.data, result.data);
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0, matching the equality above.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
