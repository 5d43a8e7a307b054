/*
 * Packs the arguments of one of two PickerScreen composables into a two-argument function object
 * that Compose can call back with a Composer and change flags. The owner, settings, item list and
 * flags are captured once in final fields, and kind picks the target: 0 calls ScreenContent and
 * any other value calls ListContent. The generic invoke unboxes its arguments and forwards them to
 * the typed invoke.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settings.MediaPickerSettings;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenLambda extends Lambda implements Function2 {
    public final int kind;
    public final PickerScreen owner;
    public final ArrayList items;
    public final MediaPickerSettings settings;
    public final int flags;

    public ScreenLambda(PickerScreen owner, ArrayList items, MediaPickerSettings settings, int flags, int kind) {
        // The arity of 2 matches the Function2 interface this class implements.
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.settings = settings;
        this.flags = flags;
    }

    /**
     * Takes settings before items, unlike the other constructor, and always targets ScreenContent.
     */
    public ScreenLambda(PickerScreen owner, MediaPickerSettings settings, ArrayList items, int flags) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.settings = settings;
        this.items = items;
        this.flags = flags;
    }

    public final void invoke(Composer composer, int changed) {
        int kind = this.kind;
        ArrayList items = this.items;
        MediaPickerSettings settings = this.settings;
        PickerScreen owner = this.owner;
        int flags = this.flags;
        switch (kind) {
            case 0:
                // The captured flags get their low bit set and pass through updateChangedFlags,
                // while the changed argument from the caller is ignored. The same items list
                // reference is handed on with every call.
                owner.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, settings, items);
                return;
            case 1:
                owner.ListContent(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, settings, items);
                return;
            // Kind 1 and every unrecognized kind both end in ListContent.
            default:
                owner.ListContent(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, settings, items);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
