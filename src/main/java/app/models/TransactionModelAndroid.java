/*
 * Holds three nullable strings, a package name, a product ID and a purchase token, as one value.
 * Equality, hashing and printing cover all three. Callers can build it directly with the
 * three-argument constructor. TransactionModelAndroidSerializer uses the mask constructor, which
 * insists all three keys were present in the input even when their values are null.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class TransactionModelAndroid {

    public static final TransactionModelAndroidCompanion Companion = new TransactionModelAndroidCompanion();

    public final String packageName;

    public final String productId;

    public final String purchaseToken;

    /**
     * There are no null checks here, unlike LoginRequest, so each field accepts null.
     */
    public TransactionModelAndroid(String packageName, String productId, String purchaseToken) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionModelAndroid)) {
            return false;
        }
        TransactionModelAndroid transactionModelAndroid = (TransactionModelAndroid) obj;
        return Intrinsics.areEqual(this.packageName, transactionModelAndroid.packageName) && Intrinsics.areEqual(this.productId, transactionModelAndroid.productId) && Intrinsics.areEqual(this.purchaseToken, transactionModelAndroid.purchaseToken);
    }

    @Override
    public final int hashCode() {
        String packageName = this.packageName;
        // hash stays 0 when purchaseToken is null, so the last field adds nothing in that case.
        int hash = 0;
        int hashCode = (packageName == null ? 0 : packageName.hashCode()) * 31;
        String productId = this.productId;
        int hashCode2 = (hashCode + (productId == null ? 0 : productId.hashCode())) * 31;
        String purchaseToken = this.purchaseToken;
        if (purchaseToken != null) {
            hash = purchaseToken.hashCode();
        }
        return hashCode2 + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransactionModelAndroid(packageName=");
        builder.append(this.packageName);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", purchaseToken=");
        return builder.append(this.purchaseToken).append(')').toString();
    }

    // Used when decoding; all three fields are required.
    public TransactionModelAndroid(int mask, String packageName, String productId, String purchaseToken) {
        // Mask 7 is bits 1, 2 and 4 together. Input that omits purchaseToken gives mask 3, and
        // since 3 & 7 = 3 differs from 7, decoding fails. An explicit null keeps its bit set.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, TransactionModelAndroidSerializer.descriptor);
            throw null;
        }
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
