/*
 * Picks which of four languages the dialog starts on. The stored "app_language" value is read from
 * AppPreferences, not from the SettingsHolder passed in. It is compared with each enum name,
 * ignoring case, and the position of the first match goes into both languageIndex and savedIndex.
 * If the value is null or matches nothing, both stay at 0, which is SYSTEM. languageIndexState is
 * the same flow object as languageIndex, so getSelectedIndex hands out the flow the constructor
 * wrote to.
 */
package app.language;

import android.content.SharedPreferences;

import balance.sync.AppPreferences;

import com.jalleRia.common.data.enums.LanguagesName;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.settings2.SettingsHolder;

public final class LanguageSelector {
    public final SettingsHolder preferences;
    public final MutableStateFlow<Integer> languageIndex;
    public final MutableStateFlow<Integer> languageIndexState;
    public final ArrayList<LanguagesName> languages;
    public int savedIndex;

    public LanguageSelector(SettingsHolder settingsHolder) {
        this.preferences = settingsHolder;
        this.languageIndex = StateFlowKt.MutableStateFlow(0);
        // An alias, not a copy: a value set through either field shows up in both.
        this.languageIndexState = this.languageIndex;
        // The order here fixes the indexes: SYSTEM 0, ENGLISH 1, PORTUGUESE 2, SPANISH 3.
        this.languages = CollectionsKt.arrayListOf(new LanguagesName[]{LanguagesName.SYSTEM, LanguagesName.ENGLISH, LanguagesName.PORTUGUESE, LanguagesName.SPANISH});
        SharedPreferences prefs = AppPreferences.prefs;
        Locale locale = Locale.ROOT;
        String lowerCase;
        // The default "system" matches SYSTEM at index 0 when nothing is stored.
        String defaultLanguage = "SYSTEM".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(defaultLanguage, "toLowerCase(...)");
        String languageValueFromPrefs = AppPreferences.getString("app_language", defaultLanguage);
        // A null result skips the search, so the index keeps its starting value of 0.
        if (languageValueFromPrefs != null) {
            lowerCase = languageValueFromPrefs.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }

        // Select the stored language in the list, if present.
        if (lowerCase != null) {
            int index = 0;

            for (Object language : this.languages) {
                int i = index + 1;
                // index only goes negative after int overflow, which four entries cannot reach.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String name = ((LanguagesName) language).name();
                String lowerCase2 = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // Example: a stored "Spanish" lowercases to "spanish" and matches SPANISH.name()
                // at index 3, so languageIndex and savedIndex both become 3.
                if (Intrinsics.areEqual(lowerCase2, lowerCase)) {
                    this.languageIndex.setValue(index);
                    this.savedIndex = index;
                    // Stops at the first match. Without a match the loop ends normally and
                    // savedIndex keeps its default of 0.
                    return;
                }

                index = i;
            }
        }

    }

    /** The settings whose language dialog this is. */
    public final SettingsHolder getSettings() {
        return this.preferences;
    }

    /** The language picked in the dialog, not yet applied. */
    public final MutableStateFlow<Integer> getSelectedIndex() {
        return this.languageIndexState;
    }
}
