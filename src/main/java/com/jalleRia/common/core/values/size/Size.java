package com.jalleRia.common.core.values.size;

import ug.a_2;
import ug.b_2;

public enum Size {
    XXL, XL, LG, MD, SM, XS;

    /**
     * Returns one shared instance, created once from values() when the enum loads.
     */
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = new b_2(values());
}
