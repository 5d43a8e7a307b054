/*
 * Wraps a RatingDialog built from three localized strings and exposes two Compose functions over
 * it. RatingStars draws the star row with a remembered wrapper around the five-star callback.
 * showRatingDialog first pushes the picker's theme and the selected language into ThemeStore and
 * LanguageStore, then shows the dialog with a remembered close callback. Both track which
 * parameters changed in a bitmask, skip when nothing changed, and register a restart lambda so
 * they can recompose alone.
 */
package app.ui.theme;

import kotlin.NoWhenBranchMatchedException;

import app.language2.LanguageManager;
import app.language3.LanguageStore;
import app.pickertheme.PickerTheme;
import app.rating.dialog.RatingDialog;
import kotlin.jvm.functions.Function3;
import theme.ThemeStore;

import com.draranor.rating.common.data.enums.LanguagesName;
import com.draranor.rating.common.data.enums.Theme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.dialog.SafeInvoker;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.DarkThemeKt;

public final class RatingDialogs {
    public final RatingDialog ratingPrompt;

    public RatingDialogs(Function3 selectionCallback) {
        // The strings are read once here, so the list keeps the texts of the language active at
        // construction.
        this.ratingPrompt = new RatingDialog(CollectionsKt.listOf(new String[]{LanguageManager.getStrings().ratingPromptTitle, LanguageManager.getStrings().ratingPromptMessage, LanguageManager.getStrings().ratingPromptButton}), selectionCallback);
    }

    /**
     * changed holds a force bit (bit 0) and then three bits per parameter: bits 1-3 for rating,
     * bits 4-6 for onClickFiveStar, bits 7-9 for this.
     */
    public final void RatingStars(int rating, Function0 onClickFiveStar, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClickFiveStar, "onClickFiveStar");
        Composer impl = composer.startRestartGroup(-1979196473);
        // When the caller sent no state for rating (bits 1-3 zero), the composer compares it: 4
        // means different, 2 means same.
        if ((changed & 14) == 0) {
            if (impl.changed(rating)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if (impl.changedInstance(onClickFiveStar)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // In the skip test, 731 keeps bit 0 plus the low and high bit of each group. It equals 146
        // (2 + 16 + 128) only when the force bit is clear and all three parameters read as same,
        // e.g. rating unchanged (2), callback unchanged (16), this unchanged (128).
        if ((changed & 896) == 0) {
            if (impl.changed(this)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Skip only when no input changed and the composer allows skipping
        if ((dirty & 731) != 146 || !impl.getSkipping()) {
            impl.startReplaceableGroup(-176398963);
            // The SafeInvoker is rebuilt only when the callback instance changes, so drawStarRow
            // gets the same wrapper object across recompositions.
            boolean callbackChanged = impl.changedInstance(onClickFiveStar);
            Object cached = impl.rememberedValue();
            if (callbackChanged || cached == Composer.Companion.getEmpty()) {
                SafeInvoker safeInvoker = new SafeInvoker(onClickFiveStar, 12);
                impl.updateRememberedValue(safeInvoker);
                cached = safeInvoker;
            }
            Function0 onClick = (Function0) cached;
            impl.endReplaceableGroup();
            // (dirty & 14) passes rating's change bits through unchanged; onClick's bits stay
            // zero, so the callee compares it itself.
            this.ratingPrompt.drawStarRow(rating, onClick, impl, (dirty & 14) | 512);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart call passes the same arguments with the force bit set, so the body runs
            // when this scope alone is invalidated.
            scope.updateScope((c, i) -> { RatingStars(rating, onClickFiveStar, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * defaults marks omitted parameters: bit 0 for show, bit 1 for onCloseDialog, bit 2 for this.
     */
    public final void showRatingDialog(boolean show, Function1 onCloseDialog, Composer composer, int changed, int defaults) {
        int dirty;
        Theme theme;
        LanguagesName languagesName;
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer impl = composer.startRestartGroup(-1708489511);
        // An omitted show gets group value 6 (binary 110). Masked by 731 this leaves 2, the same
        // as an unchanged parameter, so a defaulted parameter never blocks skipping. 48 and 384 do
        // the same for the other two groups.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            if (impl.changed(show)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            if (impl.changedInstance(onCloseDialog)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            if (impl.changed(this)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Skip only when no input changed and the composer allows skipping
        if ((dirty & 731) != 146 || !impl.getSkipping()) {
            // The default is applied only on the body path: show becomes true when bit 0 of
            // defaults is set.
            if ((defaults & 1) != 0) {
                show = true;
            }
            // Runs on every body execution, before the dialog draws; a picker value outside AUTO,
            // LIGHT and DARK throws NoWhenBranchMatchedException.
            boolean darkMode = DarkThemeKt.isSystemInDarkTheme(impl, 0);
            Theme currentTheme = ThemeStore.currentTheme;
            switch (PickerTheme.getTheme()) {
                case AUTO:
                    theme = Theme.AUTO;
                    break;
                case LIGHT:
                    theme = Theme.LIGHT;
                    break;
                case DARK:
                    theme = Theme.DARK;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ThemeStore.setTheme(theme, darkMode);
            LanguagesName currentLanguage = LanguageStore.currentLanguage;
            // Only Spanish and Portuguese are mapped explicitly; every other selected language
            // falls back to English.
            switch (LanguageManager.INSTANCE.getSelectedLanguage()) {
                case SPANISH:
                    languagesName = LanguagesName.SPANISH;
                    break;
                case PORTUGUESE:
                    languagesName = LanguagesName.PORTUGUESE;
                    break;
                default:
                    languagesName = LanguagesName.ENGLISH;
                    break;
            }
            LanguageStore.applyLanguage(languagesName);
            RatingDialog ratingDialog = this.ratingPrompt;
            impl.startReplaceableGroup(-176399236);
            // The close wrapper is rebuilt only when onCloseDialog changes, so the dialog keeps a
            // stable callback object between recompositions.
            boolean callbackChanged = impl.changedInstance(onCloseDialog);
            Object cached = impl.rememberedValue();
            if (callbackChanged || cached == Composer.Companion.getEmpty()) {
                Function1 closeAction = closed -> onCloseDialog.invoke(closed);
                impl.updateRememberedValue(closeAction);
                cached = closeAction;
            }
            impl.endReplaceableGroup();
            ratingDialog.showRatingDialog(show, (Function1) cached, impl, (dirty & 14) | 512, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // show may have been reassigned by the default, so it is copied into a final local for
            // the lambda; the restart passes this resolved value together with the original
            // defaults.
            final boolean shown = show;
            scope.updateScope((c, i) -> { showRatingDialog(shown, onCloseDialog, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return kotlin.Unit.INSTANCE; });
        }
    }
}
