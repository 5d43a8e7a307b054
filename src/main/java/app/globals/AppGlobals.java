package app.globals;

import app.denoise.player.PlayerControls;

/** Stop-gap of the start branch's holder (its version, with more fields, replaces this one): the audio player in use, if any. */
public final class AppGlobals {
    public static PlayerControls playerControls;

    private AppGlobals() {
    }
}
