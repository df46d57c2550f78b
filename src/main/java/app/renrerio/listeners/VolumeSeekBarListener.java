/*
 * Turns a seek bar's position into a volume. Every callback goes through apply, and type picks the
 * target: the system music stream, scaled to that stream's own maximum, or the stored volume
 * preference. owner is cast to RenrerioSetting or SettingsBottomSheet according to type, so a
 * mismatched pairing fails with ClassCastException.
 */
package app.renrerio.listeners;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import app.musicdialog.SettingsBottomSheet;
import prefs.AppPreferences;
import renrerio.koplo.joss.RenrerioSetting;

/**
 * Volume seek bars (0 to 100). Type 0, the layout editor's volume dialog, sets the music stream's
 * volume; any other type, the settings sheet, stores "volume", which the playing song follows.
 */
public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    /**
     * Kept as Object; apply casts it according to type.
     */
    public final Object owner;

    public VolumeSeekBarListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        apply(seekBar, progress);
    }

    // A touch that starts or ends the drag applies the bar's value too.
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        apply(seekBar, seekBar.getProgress());
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        apply(seekBar, seekBar.getProgress());
    }

    private void apply(SeekBar seekBar, int progress) {
        switch (type) {
            case 0:
                AudioManager audioManager = (AudioManager) ((RenrerioSetting) owner).getSystemService(Context.AUDIO_SERVICE);
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Example: a stream maximum of 15 and progress 50 on a bar with max 100 gives
                // 15*50/100f = 7.5, rounded to 8. Flag 0 shows no system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(max * progress / (float) seekBar.getMax()), 0);
                break;
            default:
                // The raw progress is stored unscaled, and apply writes it without blocking.
                new AppPreferences(((SettingsBottomSheet) owner).requireActivity()).readPreferences().edit().putInt("volume", progress).apply();
                break;
        }
    }
}
