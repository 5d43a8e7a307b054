package com.jalleRia.common.data.enums.commandModuleEnums;

import ug.a_2;
import ug.b_2;

/**
 * The int passed on comes from getValue, not the ordinal; keep 2001 and 2002 distinct.
 */
public enum SelectionMode {

    SINGLE(2001),

    BATCH(2002);

    private final int value;

    private static final a_2 $ENTRIES;

    static {
        b_2 entries = new b_2(values());
        $ENTRIES = entries;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    SelectionMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
