package com.jalleRia.common.data.enums;

import ug.a_2;
import ug.b_2;

public enum NotificationPermissionDialogType {
    SYSTEM_PERMISSION_DIALOG, CUSTOM_PERMISSION_DIALOG, SETTING_PERMISSION_DIALOG;

    /**
     * Returns one shared instance, created once from values() when the enum loads.
     */
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = new b_2(values());
}
