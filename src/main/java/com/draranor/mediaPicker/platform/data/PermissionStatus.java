package com.draranor.mediaPicker.platform.data;

import ug.a_2;
import ug.b_2;

public enum PermissionStatus {
    NOT_DETERMINED, LIMITED, AUTHORIZED, DENIED;

    /**
     * Every call returns the same instance, built once at class initialization from values().
     */
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = new b_2(values());
}
