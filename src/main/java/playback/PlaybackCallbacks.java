/*
 * One static, settable listener; SongPlayer skips the call while it is null.
 */
package playback;

import host.PlayerStateListener;

/**
 * The pad screen created last, which the recorder widget hands its song player to.
 */
public final class PlaybackCallbacks {
    public static PlayerStateListener listener;

    private PlaybackCallbacks() {
    }
}
