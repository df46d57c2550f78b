/*
 * Keeps at most one MediaPlayer: each selection releases the previous one, prepares the new file
 * synchronously and starts it. While a player exists, a preferences listener reapplies the volume
 * whenever the "volume" key changes, and release removes that listener together with the player.
 * Stops, whether asked for or reached at the end, are reported to the static RecorderCallbacks
 * listener. A started player is handed to PlaybackCallbacks.
 */
package fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import app.musicdialog.SongSelectCallback;

import host.PlaybackStopListener;
import host.PlayerStateListener;

import common.Globals;

import events.SheetEventListener;

import playback.PlaybackCallbacks;

import prefs.AppPreferences;

import recorder.RecorderCallbacks;

import java.io.IOException;

/**
 * Plays the song picked in the song sheet or the file viewer, one at a time, at the "volume"
 * preference.
 */
public final class SongPlayer implements SongSelectCallback {

    private final Context context;
    private final SharedPreferences preferences;
    // Kept in a field: SharedPreferences holds its listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener volumeListener = (prefs, key) -> {
        if ("volume".equals(key)) {
            applyVolume();
        }
    };
    private MediaPlayer player;

    public SongPlayer(Context context) {
        this.context = context;
        this.preferences = new AppPreferences(context).readPreferences();
    }

    @Override
    public void onSongSelected(String path) {
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            // String.valueOf turns a null exception message into the text null instead of failing.
            Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            return;
        }
        player = mediaPlayer;
        applyVolume();
        // Registered only after player is set, so applyVolume finds a player when the listener
        // fires.
        preferences.registerOnSharedPreferenceChangeListener(volumeListener);
        mediaPlayer.setOnCompletionListener(mp -> {
            // At the end the player is freed before listeners hear of it, so isPlaying already
            // reports false to them.
            release();
            notifyStopped();
            SheetEventListener sheet = Globals.eventListener;
            if (sheet != null) {
                sheet.stopIconAnimation();
            }
        });
        mediaPlayer.start();
        PlayerStateListener listener = PlaybackCallbacks.listener;
        if (listener != null) {
            listener.updatePlayerState(mediaPlayer);
        }
    }

    @Override
    public void onStop() {
        // Skipped when nothing plays; release and the stop notice still run, so listeners hear of
        // it even then.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        release();
        notifyStopped();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Frees the player, if any, without telling anyone.
     */
    public void release() {
        if (player != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(volumeListener);
            player.release();
            player = null;
        }
    }

    private void applyVolume() {
        if (player != null) {
            // The preference is a percentage: 50 gives 0.5 on both channels, and a missing key
            // means full volume.
            float volume = preferences.getInt("volume", 100) / 100f;
            player.setVolume(volume, volume);
        }
    }

    private static void notifyStopped() {
        PlaybackStopListener listener = RecorderCallbacks.listener;
        if (listener != null) {
            listener.onPlaybackStop();
        }
    }
}
