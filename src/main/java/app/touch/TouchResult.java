package app.touch;

/**
 * What a touch landed on: a track (or layer part) that took the event in DrawItem.findHandler.
 */
public interface TouchResult {
}
