/*
 * Lookup tables that turn an enum ordinal into a one-based case number for switch statements over
 * MediaType and Platform.
 */
package media.format;

import com.jalleRia.common.data.enums.MediaType;
import com.jalleRia.common.data.enums.Platform;

public abstract class MediaTypeSwitchMap {

    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$MediaType;
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$Platform;

    static {
        // Constants missing from the runtime enums are left unmapped.
        int[] iArr = new int[MediaType.values().length];
        // The array is sized to the runtime enum, so every ordinal indexes it. Unlisted constants
        // keep the default 0: AUDIO gives 1, VIDEO gives 2, and anything else gives 0.
        try {
            iArr[MediaType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalleRia$common$data$enums$MediaType = iArr;
        // Only ANDROID is mapped, to 1; every other Platform ordinal reads 0.
        int[] iArr2 = new int[Platform.values().length];
        try {
            iArr2[Platform.ANDROID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalleRia$common$data$enums$Platform = iArr2;
    }
}
