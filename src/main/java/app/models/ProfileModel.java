/*
 * Groups an optional id, full name, email and nested BalanceModel into one profile value, and each
 * field may be null. Its constructor takes a presence mask from decoding and keeps a value only
 * when the matching bit is set. Equality, hashing and printing cover all four fields.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ProfileModel {

    public static final ProfileModelCompanion Companion = new ProfileModelCompanion();

    public final String email;

    public final String fullName;

    public final Integer id;

    public final BalanceModel balances;

    // Bits of mask tell which optional fields were present while decoding.
    public ProfileModel(int mask, Integer id, String fullName, String email, BalanceModel balances) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, ProfileModelSerializer.descriptor);
            throw null;
        }
        // Bit 1 is id, 2 fullName, 4 email and 8 balances. For example, mask 5 keeps id and email
        // and sets fullName and balances to null whatever was passed.
        this.id = (mask & 1) == 0 ? null : id;
        if ((mask & 2) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((mask & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 8) == 0) {
            this.balances = null;
        } else {
            this.balances = balances;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileModel)) {
            return false;
        }
        ProfileModel profileModel = (ProfileModel) obj;
        return Intrinsics.areEqual(this.id, profileModel.id) && Intrinsics.areEqual(this.fullName, profileModel.fullName)
                && Intrinsics.areEqual(this.email, profileModel.email) && Intrinsics.areEqual(this.balances, profileModel.balances);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Null fields count as 0. Each step multiplies the running total by 31 before adding the
        // next field, in the order id, fullName, email, balances.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String fullName = this.fullName;
        int hashCode2 = (hashCode + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String email = this.email;
        int hashCode3 = (hashCode2 + (email == null ? 0 : email.hashCode())) * 31;
        BalanceModel balances = this.balances;
        return hashCode3 + (balances != null ? balances.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the word null, and the email appears in full in the output.
        return "ProfileModel(id=" + this.id + ", fullName=" + this.fullName + ", email=" + this.email
                + ", balances=" + this.balances + ")";
    }
}
