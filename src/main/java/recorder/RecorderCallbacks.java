/*
 * A static holder with no instances; SongPlayer reads listener on every stop and skips it when
 * null.
 */
package recorder;

import host.PlaybackStopListener;

/**
 * The pad screen created last, which the recorder widget tells when its song stops.
 */
public final class RecorderCallbacks {
    public static PlaybackStopListener listener;

    private RecorderCallbacks() {
    }
}
