/*
 * Gives each BeforeAfterAction constant a fixed case number: BEFORE is 1, AFTER is 2, and any
 * other ordinal stays 0.
 */
package app.beforeafter;

import com.jalleRia.common.data.enums.BeforeAfterAction;

// Ordinal lookup table used by switches over BeforeAfterAction.
public abstract class BeforeAfterActionMap {
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$BeforeAfterAction;

    static {
        int[] is = new int[BeforeAfterAction.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves its slot at 0
        // and does not stop the class from loading.
        try {
            is[BeforeAfterAction.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BeforeAfterAction.AFTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalleRia$common$data$enums$BeforeAfterAction = is;
    }
}
