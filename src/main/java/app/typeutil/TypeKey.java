/*
 * Wraps a reflective Type for use as a key. The type is passed through b_2.y once, its raw class
 * and hash are cached at construction, and equality defers to b_2.T on the stored types.
 */
package app.typeutil;

import java.lang.reflect.Type;

import yg.b_2;

public final class TypeKey {
    public final int hash;
    public final Type type;
    public final Class<?> rawType;

    public TypeKey(Type type) {
        // Throws NullPointerException for a null type before any other work.
        type.getClass();
        this.type = b_2.y(type);
        this.rawType = b_2.h0(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypeKey) {
            TypeKey other = (TypeKey) o;
            return b_2.T(this.type, other.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return b_2.h1(this.type);
    }
}
