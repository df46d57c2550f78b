/*
 * Checks the three pad screens (koplo, electro, ketipung) together with the settings screen. Pads
 * are touched or clicked and the screen's SoundPool shadow must report the pad's own raw sound,
 * pad by pad. Other tests cover the loading view hidden after all sounds load, background colour
 * and animation taken live from preferences while resumed, the spinning stop icon for a playing
 * song, and how back presses and destruction release each screen's sound pool. Screens are built
 * through ActivityController so tests can pause, resume and destroy them in a chosen order.
 */
package renrerio.koplo.joss;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import adloading.Interstitial;
import fragments.FileViewerFragment;
import prefs.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PadScreensTest {
    /**
     * Sends a single ACTION_DOWN at (1, 1) with downTime and eventTime 0, which is all a touch pad
     * needs to play.
     */
    private static void touch(View pad) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /**
     * pads and sounds are parallel arrays: pads[i] must play sounds[i].
     */
    private static void assertPlays(SoundPool pool, View[] pads, int[] sounds) {
        ShadowSoundPool shadow = shadowOf(pool);
        for (int i = 0; i < pads.length; i++) {
            // Clearing before each pad keeps an earlier pad's sound from satisfying the check for
            // this one.
            shadow.clearPlayed();
            touch(pads[i]);
            assertTrue("pad " + i, shadow.wasResourcePlayed(sounds[i]));
            assertNotNull(pads[i].getAnimation());
            // Lifting the finger animates again but plays nothing.
            shadow.clearPlayed();
            pads[i].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            assertFalse("pad " + i + " on release", shadow.wasResourcePlayed(sounds[i]));
        }
    }

    @Test
    public void koploPadsPlayTheirSounds() {
        RenrerioActivity activity = Robolectric.buildActivity(RenrerioActivity.class).setup().get();
        // Koplo has two kinds of pad: the four below respond to clicks, the rest to touches
        // through assertPlays.
        app.renrerio.databinding.RenrerioBinding b = activity.binding;
        ShadowSoundPool pool = shadowOf(activity.soundPool);
        View[] clickPads = {b.btnDum, b.btnTak, b.btnPlak, b.btnTung};
        int[] clickSounds = {R.raw.dung, R.raw.tak1, R.raw.tang, R.raw.tung};
        for (int i = 0; i < clickPads.length; i++) {
            // Cleared each round so only this click's sound is seen.
            pool.clearPlayed();
            clickPads[i].performClick();
            assertTrue("click pad " + i, pool.wasResourcePlayed(clickSounds[i]));
            assertNotNull(clickPads[i].getAnimation());
        }
        // Touch pads on this screen, each with its expected sound at the same index.
        assertPlays(activity.soundPool,
                new View[]{b.btnDut, b.btnSnare, b.btnKick, b.btn1, b.btn2, b.btn3, b.btn4, b.crash1, b.crash2, b.crash3},
                new int[]{R.raw.dut, R.raw.snare, R.raw.kick, R.raw.tom3, R.raw.dong, R.raw.machine_des, R.raw.taktis,
                        R.raw.bell, R.raw.crash2, R.raw.crash3});
    }

    @Test
    public void electroPadsPlayTheirSounds() {
        RenrerioElectro activity = Robolectric.buildActivity(RenrerioElectro.class).setup().get();
        app.renrerio.databinding.ElectroBinding b = activity.binding;
        // Electro has 23 touch pads, btn1 to btn23, paired by index with these sounds.
        assertPlays(activity.soundPool,
                new View[]{b.btn1, b.btn2, b.btn3, b.btn4, b.btn5, b.btn6, b.btn7, b.btn8, b.btn9, b.btn10, b.btn11, b.btn12,
                        b.btn13, b.btn14, b.btn15, b.btn16, b.btn17, b.btn18, b.btn19, b.btn20, b.btn21, b.btn22, b.btn23},
                new int[]{R.raw.tung, R.raw.machine_dum1, R.raw.machine_dum2, R.raw.machine_tong, R.raw.tak1, R.raw.machine_plak,
                        R.raw.dut, R.raw.crash2, R.raw.tamborin, R.raw.machine_hit_hat, R.raw.machine_des, R.raw.conga_kanan,
                        R.raw.dut2_ketipung, R.raw.dut_high, R.raw.conga_center, R.raw.tang, R.raw.machine_tung2,
                        R.raw.machine_tak_tung, R.raw.machine_phee, R.raw.machine_plak_2, R.raw.snare, R.raw.machine_double,
                        R.raw.kick});
    }

    @Test
    public void ketipungPadsPlayTheirSounds() {
        RenrerioKetipung activity = Robolectric.buildActivity(RenrerioKetipung.class).setup().get();
        app.renrerio.databinding.KetipungBinding b = activity.binding;
        // Ketipung has two crash pads and eight drum pads, all touch-driven.
        assertPlays(activity.soundPool,
                new View[]{b.crash1, b.crash2, b.btn1, b.btn2, b.btn3, b.btn4, b.btn5, b.btn6, b.btn7, b.btn8},
                new int[]{R.raw.bell, R.raw.machine_des, R.raw.dut, R.raw.tak1, R.raw.tung, R.raw.taktis, R.raw.dung,
                        R.raw.tang, R.raw.dong, R.raw.tom3});
    }

    /** Reports count sound loads and checks that the loading view goes 5 s later. */
    static void loadAll(SoundPool pool, int count, View loading) {
        // Each reported load counts towards the screen's total; the resource id passed is not
        // checked, only the number of completions.
        for (int i = 0; i < count; i++) {
            shadowOf(pool).notifyResourceLoaded(R.raw.tung, true);
        }
        // At 4.9 s after the last load the view is still up and at 5.1 s it is gone, so the hide
        // delay sits between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void loadingViewHidesFiveSecondsAfterAllSoundsLoad() {
        RenrerioActivity koplo = Robolectric.buildActivity(RenrerioActivity.class).setup().get();
        // The counts passed are the number of completions each screen waits for: 14 for koplo, 24
        // for electro, 10 for ketipung.
        loadAll(koplo.soundPool, 14, koplo.binding.progressCustom);
        RenrerioElectro electro = Robolectric.buildActivity(RenrerioElectro.class).setup().get();
        loadAll(electro.soundPool, 24, electro.binding.progressCustom);
        RenrerioKetipung ketipung = Robolectric.buildActivity(RenrerioKetipung.class).setup().get();
        loadAll(ketipung.soundPool, 10, ketipung.binding.progressCustom);
        // One completion short of the count leaves the loading view up.
        RenrerioKetipung partly = Robolectric.buildActivity(RenrerioKetipung.class).setup().get();
        for (int i = 0; i < 9; i++) {
            shadowOf(partly.soundPool).notifyResourceLoaded(R.raw.dut, true);
        }
        // Ten seconds is well past the hide delay, so the view still showing means it waits for
        // the full count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, partly.binding.progressCustom.getVisibility());
    }

    private static int color(View view) {
        // Reads the colour a screen set as its plain ColorDrawable background.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void screensFollowColourAndAnimationPreferences() {
        SharedPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication()).readPreferences();
        // commit() writes synchronously, so screens built next read these values at setup.
        preferences.edit().putInt("backgroundColor", Color.BLUE).putBoolean("animation", true).commit();
        ActivityController<RenrerioActivity> koplo = Robolectric.buildActivity(RenrerioActivity.class).setup();
        ActivityController<RenrerioElectro> electro = Robolectric.buildActivity(RenrerioElectro.class).setup();
        ActivityController<RenrerioKetipung> ketipung = Robolectric.buildActivity(RenrerioKetipung.class).setup();
        assertEquals(Color.BLUE, color(koplo.get().binding.root));
        assertEquals(View.VISIBLE, koplo.get().binding.musicView.getVisibility());
        assertEquals(Color.BLUE, color(electro.get().binding.rootLayout));
        assertEquals(View.VISIBLE, electro.get().binding.musicView.getVisibility());
        assertEquals(Color.BLUE, color(ketipung.get().binding.mainLayout));

        // No screen is rebuilt here: running screens apply preference changes as they happen.
        preferences.edit().putInt("backgroundColor", Color.RED).putBoolean("animation", false).commit();
        assertEquals(Color.RED, color(koplo.get().binding.root));
        assertEquals(View.INVISIBLE, koplo.get().binding.musicView.getVisibility());
        assertEquals(Color.RED, color(electro.get().binding.rootLayout));
        assertEquals(View.INVISIBLE, electro.get().binding.musicView.getVisibility());
        assertEquals(Color.RED, color(ketipung.get().binding.mainLayout));

        // A paused screen takes changes only when it resumes.
        ActivityController<RenrerioSetting> setting = Robolectric.buildActivity(RenrerioSetting.class).setup();
        koplo.pause();
        electro.pause();
        setting.pause();
        // Ketipung is not paused here, so only the paused screens wait for resume.
        preferences.edit().putInt("backgroundColor", Color.GREEN).putBoolean("animation", true).commit();
        assertEquals(Color.RED, color(koplo.get().binding.root));
        koplo.resume();
        electro.resume();
        setting.resume();
        // On resume each paused screen picks up the colour and animation values it missed.
        assertEquals(Color.GREEN, color(koplo.get().binding.root));
        assertEquals(View.VISIBLE, koplo.get().binding.musicView.getVisibility());
        assertEquals(Color.GREEN, color(electro.get().binding.rootLayout));
        assertEquals(View.VISIBLE, electro.get().binding.musicView.getVisibility());
        assertEquals(Color.GREEN, color(setting.get().backgroundLayout));
        assertEquals(View.VISIBLE, setting.get().musicAnimationView.getVisibility());
        // After resume, live updates work again without a pause-resume cycle.
        preferences.edit().putInt("backgroundColor", Color.YELLOW).commit();
        assertEquals(Color.YELLOW, color(koplo.get().binding.root));
    }

    /**
     * Registers a 60 s clip with zero preparation delay for "/song.mp3" so that ShadowMediaPlayer
     * can prepare and start it; each call returns a new, playing player.
     */
    private static MediaPlayer playingSong() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/song.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("/song.mp3");
        player.prepare();
        player.start();
        return player;
    }

    @Test
    public void stopIconSpinsWhileASongPlaysAndATapPausesIt() throws Exception {
        RenrerioActivity koplo = Robolectric.buildActivity(RenrerioActivity.class).setup().get();
        RenrerioElectro electro = Robolectric.buildActivity(RenrerioElectro.class).setup().get();
        RenrerioKetipung ketipung = Robolectric.buildActivity(RenrerioKetipung.class).setup().get();
        host.PlayerStateListener[] hosts = {koplo, electro, ketipung};
        View[] icons = {koplo.binding.ivStop, electro.binding.ivStop, ketipung.binding.ivStop};
        for (int i = 0; i < hosts.length; i++) {
            MediaPlayer player = playingSong();
            // The screen learns of the playing song through PlayerStateListener and shows a
            // spinning stop icon.
            hosts[i].updatePlayerState(player);
            assertEquals(View.VISIBLE, icons[i].getVisibility());
            assertNotNull(icons[i].getAnimation());
            // Tapping the icon pauses the song and hides the icon.
            icons[i].performClick();
            assertFalse(player.isPlaying());
            assertEquals(View.GONE, icons[i].getVisibility());
            // The playback-stopped callback hides a spinning icon too.
            hosts[i].updatePlayerState(playingSong());
            ((host.PlaybackStopListener) hosts[i]).onPlaybackStop();
            assertEquals(View.GONE, icons[i].getVisibility());
            assertNull(icons[i].getAnimation());
        }
    }

    @Test
    public void backClosesTheFileViewerFirstThenTheScreenWithAnInterstitial() throws Exception {
        Class<?>[] screens = {RenrerioActivity.class, RenrerioElectro.class, RenrerioKetipung.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            app.renrerio.listeners.BaseAdActivity activity = Robolectric.buildActivity(
                    (Class<? extends app.renrerio.listeners.BaseAdActivity>) screen).setup().get();
            ((host.FragmentHost) activity).showFragment(new FileViewerFragment());
            shadowOf(Looper.getMainLooper()).idle();
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // The first back press only closes the file viewer; the screen keeps running and keeps
            // its sound pool.
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentFileViewer));
            assertFalse(activity.isFinishing());
            // soundPool is reached by reflection because the common BaseAdActivity type does not
            // declare it.
            assertNotNull(screen.getField("soundPool").get(activity));

            // The ad is captured first because closing the screen clears mInterstitialAd.
            Interstitial ad = activity.mInterstitialAd;
            activity.onBackPressed();
            // The second back press finishes the screen with RESULT_OK, releases its pool, shows
            // the interstitial and clears the field.
            assertTrue(activity.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertNull(screen.getField("soundPool").get(activity));
            assertTrue(ad.isShown());
            assertNull(activity.mInterstitialAd);
        }
    }

    @Test
    public void aScreenClosedWithoutBackReleasesItsPool() throws Exception {
        Class<?>[] screens = {RenrerioActivity.class, RenrerioElectro.class, RenrerioKetipung.class, RenrerioSetting.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends app.renrerio.listeners.BaseAdActivity> controller = Robolectric.buildActivity(
                    (Class<? extends app.renrerio.listeners.BaseAdActivity>) screen).setup();
            assertNotNull(screen.getField("soundPool").get(controller.get()));
            // Destroying the screen without a back press also releases and clears the pool.
            controller.pause().stop().destroy();
            assertNull(screen.getField("soundPool").get(controller.get()));
        }
    }
}
