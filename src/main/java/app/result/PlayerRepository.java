package app.result;

/**
 * What an audio or video player reports to (a MediaControllerModel carries one for each, the
 * players keep it as their host or listener): onPlay when playback starts.
 */
public interface PlayerRepository {
    void onPlay();
}
