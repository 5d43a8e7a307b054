/*
 * Builds two lookup tables from enum ordinals to switch case numbers: Theme maps AUTO to 1, LIGHT
 * to 2 and DARK to 3, and LanguagesName maps ENGLISH to 1, SPANISH to 2 and PORTUGUESE to 3.
 * Constants not listed stay 0. Each assignment is wrapped so that a constant missing from its enum
 * at run time raises NoSuchFieldError, leaves that entry at 0, and does not stop the class from
 * loading.
 */
package app.ui.theme;

import com.jalleRia.common.data.enums.LanguagesName;
import com.jalleRia.common.data.enums.Theme;

public abstract class ThemeLanguageMap {
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$Theme;
    public static final int[] $SwitchMap$com$jalleRia$common$data$enums$LanguagesName;

    static {
        int[] themeMapping = new int[Theme.values().length];
        try {
            themeMapping[Theme.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeMapping[Theme.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeMapping[Theme.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalleRia$common$data$enums$Theme = themeMapping;
        int[] languageMapping = new int[LanguagesName.values().length];
        try {
            languageMapping[LanguagesName.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            languageMapping[LanguagesName.SPANISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            languageMapping[LanguagesName.PORTUGUESE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jalleRia$common$data$enums$LanguagesName = languageMapping;
    }
}
