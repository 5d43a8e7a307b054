/*
 * Shared static Compose states, one starting as an empty string and one as zero, each reachable
 * under two field names, plus a scope field that can be set.
 */
package app.mediapicker2;

import compose.ComposeHelpers;

import scopes.Scope;

import state.MutableState;

public abstract class AppStateHolder {

    public static String emptyText = "";
    public static final MutableState emptyTextState;

    static {
        emptyTextState = ComposeHelpers.mutableStateOf("");
    }

    /**
     * Must stay below the static block above, because static initializers run in text order;
     * placed earlier, it would copy null.
     */
    public static final MutableState textState = emptyTextState;
    public static final MutableState zeroIntState;

    static {
        zeroIntState = ComposeHelpers.mutableStateOf(0);
    }

    public static final MutableState zeroState = zeroIntState;
    public static Scope scope;
}
