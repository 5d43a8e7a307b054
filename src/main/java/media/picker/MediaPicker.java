/*
 * A navigation screen with the fixed key "MediaPickerScreen". Content renders a new PickerScreen's
 * Body inside a Compose restart group and registers itself to run again on recomposition. Equality
 * and hashing use only the key. Every instance gets the same key, so all MediaPicker instances are
 * equal and share one hash code.
 */
package media.picker;

import util.ComposerHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;

import navigation.Screen;

public final class MediaPicker implements Screen {
    public final String key;

    public MediaPicker(){
        String simpleName;
        simpleName = "MediaPickerScreen";
        String simpleName2 = simpleName;
        key = simpleName2;
    }


    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1332590780);
        // Bit 1 of i forces the body to run; without it, the group is skipped whenever the
        // composer reports that skipping is allowed.
        if ((i & 1) != 0 || !composerImpl.getSkipping()) {
             // A new PickerScreen is created on every run of this group.
             final PickerScreen pickerScreen = new PickerScreen() ;
            pickerScreen.Body(composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope was recorded, and then nothing is
        // registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls Content again with bit 1 set, so a recomposition always
            // runs the body instead of skipping it.
            scope.updateScope((c, n) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return kotlin.Unit.INSTANCE; });
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPicker)) {
            return false;
        }
        MediaPicker mediaPickerScreen = (MediaPicker) other;
        if (!Intrinsics.areEqual(key, mediaPickerScreen.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        MediaPicker mediaPickerScreen = this;
        String str = mediaPickerScreen.key;
        return str;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the key, so equal instances always hash alike.
        int i = key.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaPicker(key=");
        // Appends the key and a closing parenthesis, giving "MediaPicker(key=MediaPickerScreen)".
        return ComposerHelper.appendToString(sb, key, ')');
    }


}
