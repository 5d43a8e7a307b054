/*
 * Holds the confirmation phrase of an account-deletion request, with value equality, a hash and a
 * readable form built from that one field. The no-argument constructor fills the phrase with a
 * fixed text. DeleteAccountModelSerializer.deserialize calls the two-argument constructor with a
 * bit mask of the elements it read. Companion is how callers reach that serializer.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class DeleteAccountModel {
    public final String confirmationMessage;

    public static final DeleteAccountModelCompanion Companion = new DeleteAccountModelCompanion();

    public DeleteAccountModel(){
        this.confirmationMessage = "delete permanently";
    }

    /**
     * Bit 0 of seen1 marks that confirmation_msg was read. When it is clear, the
     * kotlinx.serialization missing-field exception is raised, naming mask 1 and the serializer's
     * descriptor, so no object is built without the phrase.
     */
    public DeleteAccountModel(int seen1, String confirmationMessage) {
        if ((seen1 & 1) == 1) {
            this.confirmationMessage = confirmationMessage;
        } else {
            PluginExceptionsKt.throwMissingFieldException(
                    seen1,
                    1,
                    DeleteAccountModelSerializer.descriptor
            );
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAccountModel)) {
            return false;
        }
        DeleteAccountModel other = (DeleteAccountModel) o;
        if (!Intrinsics.areEqual(confirmationMessage, other.confirmationMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return confirmationMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeleteAccountModel(confirmationMessage=").append(confirmationMessage).append(')').toString();
    }

}
