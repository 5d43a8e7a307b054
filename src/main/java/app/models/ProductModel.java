/*
 * Describes a purchasable product built in one of two ways. The first constructor builds it from
 * decoded serialized data, taking a bit mask of elements read by ProductModelSerializer. It
 * requires the name element and sets each absent optional element to null. The second constructor
 * builds it directly from an Android product identifier, title, price, currency and payload. Each
 * constructor leaves the other's fields null. Title, discount, minutes and features stay mutable,
 * and equality and hashing cover all ten fields.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


@kotlinx.serialization.Serializable
public final class ProductModel {

    public static final ProductModelCompanion Companion = new ProductModelCompanion();

    /**
     * Indexed like the descriptor's seven elements, but only slot 6 is filled: the list-of-strings
     * serializer for features. The other elements use serializers named directly in
     * ProductModelSerializer.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)};

    public final Long id;

    public final String appleProductIdentifier;

    public final String androidProductIdentifier;

    public String title;

    public Integer discountPercentage;

    public Double minutes;

    /**
     * A raw List; when it is decoded, its elements are strings, as set by childSerializers[6].
     */
    public List features;

    public final Double price;

    public final String currency;

    public final String androidPayLoad;

    public ProductModel(int seenFields, Long id, String appleProductIdentifier, String androidProductIdentifier, String title, Integer discountPercentage, Double minutes, List features) {
        // Bit 8 is element 3, the required "name" key. For example, seenFields 7 (id and both
        // identifiers only) gives 7 & 8 = 0 and throws a missing-field exception.
        if (8 != (seenFields & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 8, ProductModelSerializer.descriptor);
            throw null;
        }
        // Each optional element is kept only if its bit is set, so a key absent from the input
        // yields null here whatever argument was passed.
        if ((seenFields & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenFields & 2) == 0) {
            this.appleProductIdentifier = null;
        } else {
            this.appleProductIdentifier = appleProductIdentifier;
        }
        if ((seenFields & 4) == 0) {
            this.androidProductIdentifier = null;
        } else {
            this.androidProductIdentifier = androidProductIdentifier;
        }
        // title needs no bit check because the required-field test above already guarantees that
        // bit 8 is set.
        this.title = title;
        if ((seenFields & 16) == 0) {
            this.discountPercentage = null;
        } else {
            this.discountPercentage = discountPercentage;
        }
        if ((seenFields & 32) == 0) {
            this.minutes = null;
        } else {
            this.minutes = minutes;
        }
        if ((seenFields & 64) == 0) {
            this.features = null;
        } else {
            this.features = features;
        }
        // These three fields are not part of the serialized form, so decoded products never carry
        // values for them.
        this.price = null;
        this.currency = null;
        this.androidPayLoad = null;
    }

    /**
     * Builds a product without the serializer; id, appleProductIdentifier, discount, minutes and
     * features are all null.
     */
    public ProductModel(String androidProductIdentifier, String title, Double price, String currency, String androidPayLoad) {
        this.id = null;
        this.appleProductIdentifier = null;
        this.androidProductIdentifier = androidProductIdentifier;
        this.title = title;
        this.discountPercentage = null;
        this.minutes = null;
        this.features = null;
        this.price = price;
        this.currency = currency;
        this.androidPayLoad = androidPayLoad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductModel)) {
            return false;
        }
        ProductModel other = (ProductModel) obj;
        // A decoded product and a directly built one are unequal whenever price, currency or
        // payload differ, even if every shared field matches.
        return Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.appleProductIdentifier, other.appleProductIdentifier)
                && Intrinsics.areEqual(this.androidProductIdentifier, other.androidProductIdentifier)
                && Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.discountPercentage, other.discountPercentage)
                && Intrinsics.areEqual(this.minutes, other.minutes)
                && Intrinsics.areEqual(this.features, other.features)
                && Intrinsics.areEqual(this.price, other.price)
                && Intrinsics.areEqual(this.currency, other.currency)
                && Intrinsics.areEqual(this.androidPayLoad, other.androidPayLoad);
    }

    @Override
    public final int hashCode() {
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (appleProductIdentifier == null ? 0 : appleProductIdentifier.hashCode())) * 31;
        result = (result + (androidProductIdentifier == null ? 0 : androidProductIdentifier.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (discountPercentage == null ? 0 : discountPercentage.hashCode())) * 31;
        result = (result + (minutes == null ? 0 : minutes.hashCode())) * 31;
        result = (result + (features == null ? 0 : features.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        return result + (androidPayLoad == null ? 0 : androidPayLoad.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProductModel(id=").append(id).append(", appleProductIdentifier=").append(appleProductIdentifier)
                .append(", androidProductIdentifier=").append(androidProductIdentifier).append(", title=").append(title)
                .append(", discountPercentage=").append(discountPercentage).append(", minutes=").append(minutes).append(", features=")
                .append(features).append(", price=").append(price).append(", currency=").append(currency).append(", androidPayLoad=").append(androidPayLoad).append(')').toString();
    }
}
