/*
 * Held in RecorderCallbacks.listener; SongPlayer calls it after releasing its player.
 */
package host;

/**
 * A pad screen, told that the song started from its recorder widget has stopped.
 */
public interface PlaybackStopListener {
    void onPlaybackStop();
}
