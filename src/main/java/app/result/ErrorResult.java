/*
 * Failed ApiResult carrying a non-null NetworkError; equality and hashing depend on that error
 * alone, not on the type argument T.
 */
package app.result;

import com.jalleRia.common.data.enums.NetworkError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult<T> extends ApiResult<T> {

    public final NetworkError error;

    public ErrorResult(NetworkError networkError) {
        super();

        // A null error throws here, so error is never null and hashCode cannot fail on it.
        Intrinsics.checkNotNullParameter(networkError, "error");

        this.error = networkError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult result = (ErrorResult) obj;
        // Reference comparison: equal only when both hold the same NetworkError instance.
        return this.error == result.error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
