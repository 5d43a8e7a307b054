/*
 * Lookup table that maps a ProcessType ordinal to a one-based case number for switch statements
 * over that enum.
 */
package media.process;

import com.jalleRia.common.data.enums.ProcessType;

public abstract class ProcessTypeSwitchMap {

    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$ProcessType;

    static {
        // Constants missing from the runtime enum are left unmapped.
        int[] iArr = new int[ProcessType.values().length];
        // AUDIO_DENOISE, VIDEO_DENOISE, SAVE_DENOISED_AUDIO and SAVE_DENOISED_VIDEO map to 1
        // through 4 in that order; any other constant reads 0.
        try {
            iArr[ProcessType.AUDIO_DENOISE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProcessType.VIDEO_DENOISE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProcessType.SAVE_DENOISED_AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProcessType.SAVE_DENOISED_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalleRia$common$data$enums$ProcessType = iArr;
    }
}
