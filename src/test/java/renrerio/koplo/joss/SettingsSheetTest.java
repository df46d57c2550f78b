/*
 * Checks the settings sheet that RenrerioActivity opens from btnSetting: a picked background
 * colour, the animation switch and the volume must be stored through AppPreferences and applied to
 * the live pad screen at once. start() and openSheet() idle the main looper, because work the
 * activity posts and the fragment transaction that shows the sheet do not run at once. The sheet
 * is found by its "settings" fragment tag. The colour test clicks inside the picker dialog's own
 * grid, and the volume test reaches the playing MediaPlayer through the stop icon's click
 * listener.
 */
package renrerio.koplo.joss;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import fragments.RecordFragment;
import listener.PlayerClickListener;
import prefs.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsSheetTest {
    private static RenrerioActivity start() {
        RenrerioActivity activity = Robolectric.buildActivity(RenrerioActivity.class).setup().get();
        // Runs whatever the activity posted while starting before a test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View openSheet(RenrerioActivity activity) {
        activity.findViewById(R.id.btnSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws when the fragment has no view, so a sheet that did not open fails
        // here and not later.
        return activity.getSupportFragmentManager().findFragmentByTag("settings").requireView();
    }

    @Test
    public void aPickedColourIsStoredAndRepaintsThePadScreen() {
        RenrerioActivity activity = start();
        View sheet = openSheet(activity);
        sheet.findViewById(R.id.layoutBackground).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("settings") == null);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView colours = picker.findViewById(R.id.picker_colors);
        // A RecyclerView makes no item views until it is measured and laid out, so without these
        // calls findViewByPosition below would give null.
        colours.measure(0, 0);
        colours.layout(0, 0, 600, 600);
        // The sheet offers its own eight colours, not the picker's defaults.
        assertEquals(8, colours.getAdapter().getItemCount());
        // Position 2 below is the third swatch of the sheet's own list.
        int third = Color.parseColor("#6a3ab2");
        colours.getLayoutManager().findViewByPosition(2).performClick();
        picker.findViewById(R.id.picker_positive).performClick();
        assertFalse(picker.isShowing());
        // 0 as the default makes a missing stored colour fail.
        assertEquals(third, new AppPreferences(activity).readPreferences().getInt("backgroundColor", 0));
        // The cast holds only if the root's background was set as a ColorDrawable of the chosen
        // colour.
        assertEquals(third, ((ColorDrawable) activity.binding.root.getBackground()).getColor());
        // The reopened sheet's swatch shows it.
        sheet = openSheet(activity);
        assertEquals(third, ((ColorDrawable) sheet.findViewById(R.id.btnColor).getBackground()).getColor());

        // Cancel keeps the stored colour.
        sheet.findViewById(R.id.layoutBackground).performClick();
        picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.picker_negative).performClick();
        assertFalse(picker.isShowing());
        assertEquals(third, new AppPreferences(activity).readPreferences().getInt("backgroundColor", 0));
    }

    @Test
    public void theAnimationRowAndBoxToggleThePadScreensMusicView() {
        RenrerioActivity activity = start();
        View sheet = openSheet(activity);
        CheckBox box = sheet.findViewById(R.id.cbAnimation);
        // With nothing stored the animation is off, so the first toggle turns it on.
        assertFalse(box.isChecked());
        // A click on the whole row must toggle the box as well; a click on the box itself then
        // turns it off, stores false and makes musicView INVISIBLE rather than GONE.
        sheet.findViewById(R.id.rlAnimation).performClick();
        assertTrue(box.isChecked());
        assertEquals(View.VISIBLE, activity.binding.musicView.getVisibility());
        box.performClick();
        // true as the default makes a missing entry fail, since false is expected.
        assertFalse(new AppPreferences(activity).readPreferences().getBoolean("animation", true));
        assertEquals(View.INVISIBLE, activity.binding.musicView.getVisibility());
    }

    @Test
    public void theVolumeIsStoredAndThePlayingSongFollows() {
        // Gives the path a 60-second length and no preparation delay before the activity starts,
        // so the shadow player has media for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/a.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        RenrerioActivity activity = start();
        RecordFragment widget = (RecordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.recordView);
        // Acts as if the record widget's song picker had chosen this file.
        widget.songPlayer.onSongSelected("/music/a.mp3");
        SeekBar seekBar = openSheet(activity).findViewById(R.id.seekBar);
        // With no stored volume the bar starts at 100.
        assertEquals(100, seekBar.getProgress());
        seekBar.setProgress(40);
        assertEquals(40, new AppPreferences(activity).readPreferences().getInt("volume", 0));
        // The pad screen's stop icon holds the playing song's player.
        MediaPlayer player = ((PlayerClickListener) shadowOf(activity.binding.ivStop).getOnClickListener()).player;
        // Progress 40 of 100 must give a player volume of 0.4; only the left channel is checked.
        assertEquals(0.4f, shadowOf(player).getLeftVolume(), 0.001);
    }
}
