/*
 * VIDEO gets case 1, AUDIO case 2, and every other constant 0, because a new int array starts
 * zeroed.
 */
package app.util2;

import com.jalleRia.common.data.enums.MediaType;

// Maps MediaType ordinals to switch case numbers.
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$MediaType;

    static {
        // Sized by values() so every ordinal has a slot.
        int[] mapping = new int[MediaType.values().length];
        try {
            mapping[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalleRia$common$data$enums$MediaType = mapping;
    }
}
