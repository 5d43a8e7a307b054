/*
 * Builds a lookup table from PermissionTypes ordinals to case numbers: video 1, photo 2, audio 3,
 * camera 4. Any other constant keeps 0.
 */
package picker.permissions;

import com.draranor.mediaPicker.common.data.enums.PermissionTypes;

/**
 * Permission Type Mapping
 *
 * Helper object for mapping permission types.
 */
public abstract class PermissionTypeMapping {
    public static final int[] $SwitchMap$com$draranor$mediaPicker$common$data$enums$PermissionTypes;

    static {
        // The array is sized by the enum's constant count at run time, so every ordinal fits.
        int[] map = new int[PermissionTypes.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0.
        try {
            map[PermissionTypes.VIDEO_PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PermissionTypes.PHOTO_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PermissionTypes.AUDIO_PERMISSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PermissionTypes.CAMERA_PERMISSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$draranor$mediaPicker$common$data$enums$PermissionTypes = map;
    }
}
