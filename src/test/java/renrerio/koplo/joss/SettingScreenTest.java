/*
 * Checks the RenrerioSetting screen under Robolectric. Each drum must play its own raw sound on
 * touch, and the edit and save buttons must free and lock the drums. A dropped drum's spot must be
 * written to the "position" preferences and read back by a new start. The volume dialog must write
 * the music stream volume, and the loading layout must hide after the sounds load. Each test
 * builds its own activity with start(); the drop test starts a second one that reads the first
 * one's preferences, and drums() is paired by index with the sounds array of the first test.
 */
package renrerio.koplo.joss;

import android.app.AlertDialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {
    /**
     * Runs the activity through create, start, resume and visible, so its views and SoundPool
     * exist when a test begins; each call gives a new instance.
     */
    private static RenrerioSetting start() {
        return Robolectric.buildActivity(RenrerioSetting.class).setup().get();
    }

    /**
     * Returns the fifteen drum views in one fixed order, which the sounds array of the first test
     * follows index by index, so the two must change together.
     */
    private static View[] drums(RenrerioSetting s) {
        return new View[]{s.dum2Button, s.xButton, s.dutButton, s.dumButton, s.tonButton, s.tungButton, s.dakButton,
                s.taktisButton, s.tongButton, s.tangButton, s.tong1Button, s.dut1Button, s.crash1View, s.crash2View,
                s.crash3View};
    }

    @Test
    public void eachDrumPlaysItsSoundOnTouch() {
        RenrerioSetting setting = start();
        // The expected sound for each drum, by the same index as drums(): drum 0, dum2Button, must
        // play dummmxx, and drum 12, crash1View, must play machine_des.
        int[] sounds = {R.raw.dummmxx, R.raw.e_baru_ending, R.raw.machine_plak, R.raw.tum2, R.raw.tak1, R.raw.tung,
                R.raw.tek, R.raw.cetek, R.raw.dong, R.raw.tang_kw, R.raw.bell, R.raw.machine_phee, R.raw.machine_des,
                R.raw.crash2, R.raw.crash3};
        ShadowSoundPool pool = shadowOf(setting.soundPool);
        View[] drums = drums(setting);
        for (int i = 0; i < drums.length; i++) {
            // Forgets earlier plays so the check below sees only what this touch played, not a
            // sound left from the previous drum.
            pool.clearPlayed();
            // A lone ACTION_DOWN at (1,1), with no up, is expected to be enough to play the sound.
            drums[i].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertTrue("drum " + i, pool.wasResourcePlayed(sounds[i]));
        }
    }

    @Test
    public void editFreesTheDrumsAndSaveLocksThemAgain() {
        RenrerioSetting setting = start();
        setting.findViewById(R.id.iv_information).performClick();
        assertEquals(View.GONE, setting.informationText.getVisibility());
        assertEquals(View.GONE, setting.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, setting.editView.getVisibility());

        // In edit mode every drum loses its touch listener, so a touch no longer reaches the sound
        // code, and each drum carries an animation.
        setting.editView.performClick();
        assertFalse(setting.ready);
        assertEquals(View.GONE, setting.editView.getVisibility());
        assertEquals(View.VISIBLE, setting.saveView.getVisibility());
        for (View drum : drums(setting)) {
            assertNull(shadowOf(drum).getOnTouchListener());
            assertNotNull(drum.getAnimation());
        }
        // A plain click on a drum while editing must show a hint toast; only the start of its text
        // is checked.
        setting.tongButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Pindahkan"));

        // Saving brings back ready and the touch listeners and clears the animations; the toast
        // text must match exactly, leading space included.
        setting.saveView.performClick();
        assertTrue(setting.ready);
        assertEquals(View.VISIBLE, setting.editView.getVisibility());
        assertEquals(View.GONE, setting.saveView.getVisibility());
        assertEquals(" Posisi Renrerio Berhasil Disimpan", ShadowToast.getTextOfLatestToast());
        for (View drum : drums(setting)) {
            assertNotNull(shadowOf(drum).getOnTouchListener());
            assertNull(drum.getAnimation());
        }
        // Locked again, a tap gives no hint.
        ShadowToast.reset();
        setting.tongButton.performClick();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aDroppedDrumIsStoredAndRestoredOnTheNextStart() {
        RenrerioSetting setting = start();
        assertEquals(View.VISIBLE, setting.informationText.getVisibility());
        setting.editView.performClick();
        // A long click while editing must start the drag and put the drum's key, "btn4" for
        // dutButton, in savedString; the same key names the xbtn4 and ybtn4 entries checked below.
        assertTrue(setting.dutButton.performLongClick());
        assertEquals("btn4", setting.savedString);
        // The key travels as the clip description label; the board gets DRAG_STARTED before the
        // DROP, as in a real drag, and must return true for the drop.
        ClipDescription description = new ClipDescription("btn4", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN});
        setting.board2Layout.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setClipDescription(description).build());
        assertTrue(setting.board2Layout.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setX(300).setY(200).setClipDescription(description).build()));
        // The drop point becomes the drum's centre: a drop at (300,200) on a view 100 wide and 60
        // high puts it at x 250, y 170; the halves are int divisions, so an odd width rounds down.
        float x = 300 - setting.dutButton.getWidth() / 2;
        float y = 200 - setting.dutButton.getHeight() / 2;
        assertEquals(x, setting.dutButton.getX(), 0.01);
        assertEquals(y, setting.dutButton.getY(), 0.01);
        // The private preferences file "position" keeps the spots; -1 as the default makes a
        // missing entry fail the check.
        SharedPreferences positions = setting.getSharedPreferences("position", Context.MODE_PRIVATE);
        assertEquals(x, positions.getFloat("xbtn4", -1), 0.01);
        assertEquals(y, positions.getFloat("ybtn4", -1), 0.01);

        // A second activity in the same test reads the same application preferences, so it must
        // place dutButton where the drop left it.
        RenrerioSetting next = start();
        assertEquals(x, next.dutButton.getX(), 0.01);
        assertEquals(y, next.dutButton.getY(), 0.01);
        assertEquals(View.GONE, next.informationText.getVisibility());
    }

    @Test
    public void volumeDialogSetsMusicVolumeAndItsButtonsClose() {
        RenrerioSetting setting = start();
        AudioManager audio = (AudioManager) setting.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The whole dialog flow runs once per button, opening a new dialog each time.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            setting.findViewById(R.id.iv_volume).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            boolean[] cancelled = {false};
            dialog.setOnCancelListener(d -> cancelled[0] = true);
            SeekBar seekBar = dialog.findViewById(R.id.seekBar);
            // Setting 0 first makes 50 a real change, since SeekBar notifies its listener only
            // when the progress changes.
            seekBar.setProgress(0);
            seekBar.setProgress(50);
            // 50 on the bar must give half the stream maximum, rounded: with a maximum of 15,
            // Math.round(7.5f) gives 8.
            assertEquals(Math.round(max * 0.5f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            dialog.getButton(button).performClick();
            // The dialog's button handling posts its dismiss to the main looper, so the looper is
            // idled before checking.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // Only the negative button counts as a cancel; the positive one closes the dialog
            // without calling the cancel listener.
            assertEquals(button == DialogInterface.BUTTON_NEGATIVE, cancelled[0]);
        }
    }

    @Test
    public void loadingViewHidesFiveSecondsAfterSixteenLoads() {
        RenrerioSetting setting = start();
        // Hands the shared helper the pool, the count of 16 loads and the layout that must hide.
        PadScreensTest.loadAll(setting.soundPool, 16, setting.progressLayout);
    }
}
