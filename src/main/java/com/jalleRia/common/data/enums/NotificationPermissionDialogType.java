/*
 * Three permission dialog kinds, system, custom and settings, with no attached data, listed by
 * getEntries in declaration order.
 */
package com.jalleRia.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationPermissionDialogType {
    SYSTEM_PERMISSION_DIALOG, CUSTOM_PERMISSION_DIALOG, SETTING_PERMISSION_DIALOG;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
