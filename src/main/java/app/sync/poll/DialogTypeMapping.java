/*
 * Builds a lookup table from DialogType ordinals to small case numbers: 1 for the system
 * permission dialog and 2 for the custom one.
 */
package app.sync.poll;

import com.draranor.mediaPicker.common.data.enums.DialogType;

public abstract class DialogTypeMapping {
    public static final int[] $SwitchMap$com$draranor$mediaPicker$common$data$enums$DialogType;

    static {
        int[] map = new int[DialogType.values().length];
        // If a constant is missing at run time, the error is caught and its slot stays 0.
        try {
            map[DialogType.SYSTEM_PERMISSION_DIALOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DialogType.CUSTOM_PERMISSION_DIALOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$draranor$mediaPicker$common$data$enums$DialogType = map;
    }
}
