/*
 * Creates four static coroutine scopes when the class is first used. Each comes from the same
 * createScope call on a fresh newContext, so the names alone do not make the scopes differ.
 */
package balance.sync;

import kotlinx.coroutines.CoroutineScope;

import utils.ComposerKt;

import utils.FileInfoUtilsKt;

/**
 * Shared scopes, each built from its own new context.
 */
public abstract class Dispatchers {

    public static final CoroutineScope ioScope = FileInfoUtilsKt.createScope(ComposerKt.newContext());

    public static final CoroutineScope mainScope = FileInfoUtilsKt.createScope(ComposerKt.newContext());

    public static final CoroutineScope defaultScope = FileInfoUtilsKt.createScope(ComposerKt.newContext());

    public static final CoroutineScope unconfinedScope = FileInfoUtilsKt.createScope(ComposerKt.newContext());
}
