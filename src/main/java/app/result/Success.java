package app.result;

import ng.n_2;

/**
 * Successful outcome; data may be null.
 */
public final class Success extends ApiResult {
    public final Object data;

    public Success(Object obj) {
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
        return n_2.l(this.data, result.data);
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0, so every Success(null) shares one hash code.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
