/*
 * Failed ApiResult carrying a non-null NetworkError plus optional data of any type; both take part
 * in equals, hashCode and toString.
 */
package app.result;

import com.jalleRia.common.data.enums.NetworkError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWithMessage<T> extends ApiResult<T> {

    public final NetworkError error;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final Object data;

    public ErrorWithMessage(NetworkError networkError, Object data) {
        super();

        Intrinsics.checkNotNullParameter(networkError, "error");

        this.error = networkError;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorWithMessage)) {
            return false;
        }
        ErrorWithMessage result = (ErrorWithMessage) obj;
        // error is compared by reference and data with null-safe equality, so two instances with
        // null data and the same error are equal.
        return this.error == result.error && Intrinsics.areEqual(this.data, result.data);
    }

    @Override
    public final int hashCode() {
        // Example: an error hash of 7 with null data gives 7 * 31 + 0 = 217.
        int hashCode = this.error.hashCode() * 31;
        Object obj = this.data;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "ErrorWithMessage(error=" + this.error + ", data=" + this.data + ")";
    }
}
