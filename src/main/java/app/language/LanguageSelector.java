package app.language;

import android.content.SharedPreferences;

import balance.sync.AppPreferences;

import com.jalleRia.common.data.enums.LanguagesName;

import gh.t_2;

import java.util.ArrayList;
import java.util.Locale;

import ng.n_2;

import oh.z0_2;

import app.settings2.SettingsHolder;

public final class LanguageSelector {
    public final SettingsHolder preferences;
    public final z0_2 languageIndex;
    public final z0_2 languageIndexState;
    public final ArrayList languages;
    public int selectedIndex;

    public LanguageSelector(SettingsHolder settingsHolder) {
        this.preferences = settingsHolder;
        this.languageIndex = t_2.i(0);
        // Both fields refer to the same object.
        this.languageIndexState = this.languageIndex;
        // The list order fixes the indices: 0 is SYSTEM, 1 ENGLISH, 2 PORTUGUESE, 3 SPANISH.
        this.languages = o5.a_2.j(new LanguagesName[]{LanguagesName.SYSTEM, LanguagesName.ENGLISH, LanguagesName.PORTUGUESE, LanguagesName.SPANISH});
        SharedPreferences prefs = AppPreferences.prefs;
        Locale locale = Locale.ROOT;
        String lowerCase;
        // Lowercase "system" matches SYSTEM, so an absent preference selects index 0.
        String defaultLanguage = "SYSTEM".toLowerCase(locale);
        n_2.G(defaultLanguage, "toLowerCase(...)");
        String languageValueFromPrefs = AppPreferences.getString("app_language", defaultLanguage);
        if (languageValueFromPrefs != null) {
            // Locale.ROOT keeps casing independent of the device locale. For example, under a
            // Turkish locale "I" would not lowercase to "i".
            lowerCase = languageValueFromPrefs.toLowerCase(locale);
            n_2.G(lowerCase, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }

        // Select the stored language in the list, if present.
        if (lowerCase != null) {
            int index = 0;

            for (Object language : this.languages) {
                int i = index + 1;
                if (index < 0) {
                    o5.a_2.v0();
                    throw null;
                }

                String name = ((LanguagesName) language).name();
                String lowerCase2 = name.toLowerCase(Locale.ROOT);
                n_2.G(lowerCase2, "toLowerCase(...)");
                // The first match wins. With no match, both index fields stay 0 (SYSTEM).
                if (n_2.l(lowerCase2, lowerCase)) {
                    // The observable index and selectedIndex are set together and must stay in
                    // step.
                    this.languageIndex.h(index);
                    this.selectedIndex = index;
                    return;
                }

                index = i;
            }
        }

    }
}
