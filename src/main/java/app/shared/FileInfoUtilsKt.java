package app.shared;

import app.player.controls.VideoControls;

public final class FileInfoUtilsKt {
    /** The video player's controls in use, if any. */
    public static VideoControls videoControls;

    private FileInfoUtilsKt() {
    }
}
