/*
 * Five star constants each carry an int equal to their position plus one, from ONE_STAR 1 to
 * FIVE_STAR 5, so getValue is always ordinal() plus one.
 */
package com.draranor.rating.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StarTypes {
    ONE_STAR(1),
    TWO_STAR(2),
    THREE_STAR(3),
    FOUR_STAR(4),
    FIVE_STAR(5);

    /**
     * Fixed per constant at class load and never changed.
     */
    private final int value;

    StarTypes(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
