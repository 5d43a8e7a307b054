package app.result;

/**
 * A player that a MediaControllerModel carries for its audio or video; the previews build the
 * model without one.
 */
public interface PlayerRepository {
}
