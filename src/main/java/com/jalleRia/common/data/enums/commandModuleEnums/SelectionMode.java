/*
 * Two selection modes, each holding an int code, 2001 or 2002, returned by getValue; getEntries
 * exposes the EnumEntries list built once from values().
 */
package com.jalleRia.common.data.enums.commandModuleEnums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionMode {

    SINGLE(2001),

    BATCH(2002);

    private final int value;

    private static final EnumEntries $ENTRIES;

    static {
        EnumEntries entries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SelectionMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
