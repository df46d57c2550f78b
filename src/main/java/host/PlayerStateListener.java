/*
 * Held in PlaybackCallbacks.listener; SongPlayer calls it right after starting a song.
 */
package host;

import android.media.MediaPlayer;

/**
 * A pad screen, told of the player that its recorder widget plays a song with (null when none).
 */
public interface PlayerStateListener {
    void updatePlayerState(MediaPlayer player);
}
