/*
 * Declares four permission states and returns them as a Kotlin EnumEntries list through
 * getEntries, in declaration order, so NOT_DETERMINED is first.
 */
package com.draranor.mediaPicker.platform.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionStatus {
    NOT_DETERMINED, LIMITED, AUTHORIZED, DENIED;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once when the class loads, after the constants exist, so values() already holds all
     * four.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
