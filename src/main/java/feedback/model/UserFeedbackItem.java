/*
 * Pairs a feedback option's name with the flow that holds whether it is selected. Equality and the
 * hash cover both parts.
 */
package feedback.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class UserFeedbackItem {
    public final StateFlow isSelected;
    public final String itemsName;

    /**
     * Accepts a mutable flow but stores it with a read-only type, so only the caller's reference
     * can change the selection.
     */
    public UserFeedbackItem(MutableStateFlow mutableState, String itemsName) {
        Intrinsics.checkNotNullParameter(itemsName, "itemsName");
        this.isSelected = mutableState;
        this.itemsName = itemsName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFeedbackItem)) {
            return false;
        }
        UserFeedbackItem userFeedbackItem = (UserFeedbackItem) obj;
        // Compares the flow objects themselves through their equals, not the selected value they
        // hold right now.
        if (!Intrinsics.areEqual(this.isSelected, userFeedbackItem.isSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemsName, userFeedbackItem.itemsName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes isSelected's hash times 31 plus the name's hash; for example, 2*31 + 5 = 67.
        return this.itemsName.hashCode() + (this.isSelected.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserFeedbackItem(isSelected=");
        sb.append(this.isSelected);
        sb.append(", itemsName=");
        return sb.append(this.itemsName).append(')').toString();
    }
}
