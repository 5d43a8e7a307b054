/*
 * Maps Platform ordinals to switch case numbers: ANDROID gets 1 and every other constant stays 0.
 * If that constant is missing at run time, NoSuchFieldError leaves its entry at 0.
 */
package app.review.ui;

import com.jalleRia.common.data.enums.Platform;

public abstract class PlatformSwitchMap {
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$Platform;

    static {
        int[] platformMapping = new int[Platform.values().length];
        try {
            platformMapping[Platform.ANDROID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalleRia$common$data$enums$Platform = platformMapping;
    }
}
