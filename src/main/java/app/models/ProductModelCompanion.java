/*
 * Returns the single shared serializer instance for ProductModel values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ProductModelCompanion {

    public final KSerializer serializer() {
        return ProductModelSerializer.INSTANCE;
    }
}
