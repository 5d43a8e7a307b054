package app.ui.theme;

import androidx.fragment.app.v_2;

import app.language2.LanguageManager;
import app.language3.LanguageStore;
import app.pickertheme.PickerTheme;
import app.rating.dialog.RatingDialog;
import app.state.SelectionCallback;
import theme.ThemeStore;

import com.draranor.rating.common.data.enums.LanguagesName;
import com.draranor.rating.common.data.enums.Theme;

import h0.g0_2;

import l0.l_2;
import l0.p_2;
import l0.s1_2;

import ng.n_2;

import r.d1_2;

import ui.dialog.SafeInvoker;

import lazy.k_2;

public final class RatingDialogs {
    public final RatingDialog ratingPrompt;

    public RatingDialogs(SelectionCallback selectionCallback) {
        this.ratingPrompt = new RatingDialog(o5.a_2.j(new String[]{LanguageManager.getStrings().ratingPromptTitle, LanguageManager.getStrings().ratingPromptMessage, LanguageManager.getStrings().ratingPromptButton}), selectionCallback);
    }

    public final void RatingStars(int rating, zg.a_2 onClickFiveStar, l_2 composer, int changed) {
        int dirty;
        n_2.H(onClickFiveStar, "onClickFiveStar");
        p_2 impl = (p_2) composer;
        impl.W(-1979196473);
        // Each parameter owns three bits of changed and dirty: 14 for rating, 112 for the callback
        // and 896 for this. Within a group, 4 (32, 256) marks changed and 2 (16, 128) unchanged.
        // With all three unchanged, 2|16|128 = 146 is the only masked value that skips; a changed
        // rating yields 4 and forces the body.
        if ((changed & 14) == 0) {
            if (impl.f(rating)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if (impl.j(onClickFiveStar)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 896) == 0) {
            if (impl.h(this)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Skip only when no input changed and the composer allows skipping
        if ((dirty & 731) != 146 || !impl.C()) {
            impl.V(-176398963);
            boolean callbackChanged = impl.j(onClickFiveStar);
            Object cached = impl.L();
            // The wrapper is rebuilt only when the callback changed or the slot still holds
            // ke.a_2.r. Otherwise the cached SafeInvoker is reused.
            if (callbackChanged || cached == ke.a_2.r) {
                SafeInvoker safeInvoker = new SafeInvoker(onClickFiveStar, 12);
                impl.i0(safeInvoker);
                cached = safeInvoker;
            }
            zg.a_2 onClick = (zg.a_2) cached;
            impl.u(false);
            // Only the rating's bits are forwarded, and 512 is always ORed in.
            this.ratingPrompt.drawStarRow(rating, onClick, impl, (dirty & 14) | 512);
        } else {
            impl.Q();
        }
        s1_2 scope = impl.w();
        if (scope != null) {
            // The scope is given this instance and the original arguments, including changed
            // rather than dirty.
            scope.d = new k_2(this, rating, onClickFiveStar, changed, 10);
        }
    }

    public final void showRatingDialog(boolean show, zg.c_2 onCloseDialog, l_2 composer, int changed, int defaults) {
        int dirty;
        Theme theme;
        LanguagesName languagesName;
        n_2.H(onCloseDialog, "onCloseDialog");
        p_2 impl = (p_2) composer;
        impl.W(-1708489511);
        // A set bit in defaults means that argument was omitted. Its group is forced to 6 (48,
        // 384) without a check, and show then falls back to true.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            if (impl.i(show)) {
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
            if (impl.j(onCloseDialog)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            if (impl.h(this)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Skip only when no input changed and the composer allows skipping
        if ((dirty & 731) != 146 || !impl.C()) {
            if ((defaults & 1) != 0) {
                show = true;
            }
            boolean darkMode = androidx.compose.foundation.a_2.m(impl);
            Theme currentTheme = ThemeStore.currentTheme;
            // Any theme outside these three cases throws, so a new constant needs a case here.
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
                    throw new v_2();
            }
            // Theme and language are applied on every non-skipped run, before the dialog is drawn.
            ThemeStore.setTheme(theme, darkMode);
            LanguagesName currentLanguage = LanguageStore.currentLanguage;
            // Unlike theme, any language other than Spanish or Portuguese falls back to English
            // instead of throwing.
            switch (LanguageManager.selectedLanguage) {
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
            impl.V(-176399236);
            boolean callbackChanged = impl.j(onCloseDialog);
            Object cached = impl.L();
            if (callbackChanged || cached == ke.a_2.r) {
                d1_2 closeAction = new d1_2(10, onCloseDialog);
                impl.i0(closeAction);
                cached = closeAction;
            }
            impl.u(false);
            ratingDialog.showRatingDialog(show, (zg.c_2) cached, impl, (dirty & 14) | 512, 0);
        } else {
            impl.Q();
        }
        s1_2 scope = impl.w();
        if (scope != null) {
            scope.d = new g0_2(this, show, onCloseDialog, changed, defaults, 3);
        }
    }
}
