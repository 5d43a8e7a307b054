/*
 * Pairs a required name with an optional icon string as an immutable value that compares by
 * content.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureType {

    public final String icon;

    public final String name;

    public FeatureType(String icon, String name) {
        // Because name is checked here, hashCode can call name.hashCode() without a null guard;
        // icon stays nullable.
        Intrinsics.checkNotNullParameter(name, "name");
        this.icon = icon;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureType)) {
            return false;
        }
        FeatureType other = (FeatureType) obj;
        return Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // A null icon contributes 0, so FeatureType(null, "a") hashes to "a".hashCode(), which is
        // 97.
        int result = (icon == null ? 0 : icon.hashCode()) * 31;
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FeatureType(icon=").append(icon).append(", name=").append(name).append(')').toString();
    }
}
