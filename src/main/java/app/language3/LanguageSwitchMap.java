/*
 * Maps each LanguagesName ordinal to a case number, 1 for SYSTEM through 4 for PORTUGUESE, so a
 * switch stays correct even if the enum's constants are reordered.
 */
package app.language3;

import com.draranor.rating.common.data.enums.LanguagesName;

public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$draranor$rating$common$data$enums$LanguagesName;

    static {
        int[] ordinals = new int[LanguagesName.values().length];
        try {
            // If a constant is missing from the enum at run time, the access throws
            // NoSuchFieldError. The error is swallowed and that slot stays 0, a value no case
            // matches.
            ordinals[LanguagesName.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[LanguagesName.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[LanguagesName.SPANISH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[LanguagesName.PORTUGUESE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$draranor$rating$common$data$enums$LanguagesName = ordinals;
    }
}
