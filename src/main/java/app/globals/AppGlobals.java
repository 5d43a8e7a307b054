package app.globals;

import app.denoise.player.PlayerControls;
import app.media.MediaHelpers;
import app.remoteconfig.AppStartup;

/** Objects MainActivity creates for the whole app; playerControls is the audio player in use, if any. */
public final class AppGlobals {
    public static MediaHelpers mediaHelpers;
    public static AppStartup appStartup;
    public static PlayerControls playerControls;

    private AppGlobals() {
    }
}
