/*
 * Four permission kinds for audio, video, camera and photo access; getEntries returns the entries
 * list built once from values() when the class loads.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PermissionTypes {
    AUDIO_PERMISSION,
    VIDEO_PERMISSION,
    CAMERA_PERMISSION,
    PHOTO_PERMISSION;
    
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
