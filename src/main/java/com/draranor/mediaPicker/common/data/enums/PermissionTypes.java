package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum PermissionTypes {
    AUDIO_PERMISSION,
    VIDEO_PERMISSION,
    CAMERA_PERMISSION,
    PHOTO_PERMISSION;
    
    private static final EntryList $ENTRIES;

    static {
        // Built once from values(), so the four permission entries keep declaration order.
        $ENTRIES = new ArrayEntryList(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
