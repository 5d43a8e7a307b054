package feedback.model;

import k.q2_2;

import ng.n_2;

import oh.j0_2;
import oh.z0_2;

public final class UserFeedbackItem {
    public final j0_2 isSelected;
    public final String itemsName;

    /**
     * The state object is stored as passed, so any change made through it shows in this item.
     */
    public UserFeedbackItem(z0_2 mutableState, String itemsName) {
        n_2.H(itemsName, "itemsName");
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
        if (!n_2.l(this.isSelected, userFeedbackItem.isSelected)) {
            return false;
        }
        if (!n_2.l(this.itemsName, userFeedbackItem.itemsName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null in either throws. For example, an isSelected
        // hash of 2 and an itemsName hash of 5 give 2*31+5 = 67.
        return this.itemsName.hashCode() + (this.isSelected.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserFeedbackItem(isSelected=");
        sb.append(this.isSelected);
        sb.append(", itemsName=");
        return q2_2.j(sb, this.itemsName, ')');
    }
}
