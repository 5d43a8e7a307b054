package balance.sync;

import scopes.Scope;

import utils.ComposerKt;

import utils.FileInfoUtilsKt;

/**
 * Shared scopes, each built from its own new context.
 */
public abstract class Dispatchers {

    /**
     * All four scopes are built the same way from separate contexts; their names do not change how
     * each is created.
     */
    public static final Scope ioScope = FileInfoUtilsKt.createScope(ComposerKt.newContext());

    public static final Scope mainScope = FileInfoUtilsKt.createScope(ComposerKt.newContext());

    public static final Scope defaultScope = FileInfoUtilsKt.createScope(ComposerKt.newContext());

    public static final Scope unconfinedScope = FileInfoUtilsKt.createScope(ComposerKt.newContext());
}
