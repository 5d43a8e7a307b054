/*
 * A navigation screen with a fixed key, whose composable content shows an AboutScreen kept across
 * recompositions. Equality and hashing use only the key, which every instance sets to the same
 * string, so any two instances are equal.
 */
package app.review.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import util.ComposerHelper;

import cafe.adriel.voyager.core.screen.Screen;

public final class PurchaseScreen implements Screen {
    public final String key;

    public PurchaseScreen() {
        this.key = "PurchaseScreen";
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        // The group key marks this restart group; endRestartGroup below must run on both the body
        // path and the skip path to keep the composer's groups balanced.
        Composer impl = composer.startRestartGroup(-669980573);
        // Bit 1 of changed forces the body. Otherwise the body runs only when the composer
        // disallows skipping. The AboutScreen is kept in the composition across runs.
        if ((changed & 1) != 0 || !impl.getSkipping()) {
            Object about = impl.rememberedValue();
            if (about == Composer.Companion.getEmpty()) {
                about = new AboutScreen();
                impl.updateRememberedValue(about);
            }
            ((AboutScreen) about).loadAndShow(impl, 8);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Lets Compose rerun Content on its own during recomposition; passing changed with bit
            // 1 set makes the restarted call always run the body.
            scope.updateScope((c, i) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseScreen)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((PurchaseScreen) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return ComposerHelper.appendToString(new StringBuilder("PurchaseScreen(key="), this.key, ')');
    }
}
