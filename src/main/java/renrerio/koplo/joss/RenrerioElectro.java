/*
 * Runs a screen of 23 sound pads. onCreate builds the view binding by hand, loads the raw sound
 * samples into one SoundPool, and gives each pad button its own ElectroPadTouchListener carrying
 * this activity. It also hosts a record fragment and a file viewer fragment, and stores itself in
 * static callback fields so that other code can call updatePlayerState and onPlaybackStop, which
 * show or hide the spinning ivStop icon. Two preferences, background colour and animation
 * visibility, are applied at start, on resume and on change while in the foreground. The pool is
 * released on Back when no file viewer is showing, or in onDestroy.
 */
package renrerio.koplo.joss;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import playback.PlaybackCallbacks;

import app.renrerio.listeners.AnimationStateListener;
import app.renrerio.listeners.BaseAdActivity;
import app.renrerio.listeners.ElectroPadTouchListener;
import app.renrerio.listeners.ElectroSoundLoadListener;

import host.FragmentHost;
import host.PlayerStateListener;
import host.PlaybackStopListener;

import com.google.android.gms.ads.AdView;

import kotlin.Unit;

import app.renrerio.databinding.ElectroBinding;

import fragments.FileViewerFragment;
import fragments.RecordFragment;

import listener.PlayerClickListener;

import prefs.AppPreferences;

import recorder.RecorderCallbacks;

import sound.recorder.widget.util.MusicAnimationView;

import views.ViewBinder;

import java.util.Objects;

/**
 * Calls inherited helpers for banner, interstitial and rewarded ads, for setupFragment, for setLog
 * and for the mPanAnim accessors. The four interfaces let preference, playback-stop, player-state
 * and fragment callbacks reach this activity.
 */
public final class RenrerioElectro extends BaseAdActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener,
                PlaybackStopListener,
                PlayerStateListener,
                FragmentHost {

    public static final int DEFAULT_STATE = 0;

    /**
     * Preference keys read from the store that AppPreferences returns; onSharedPreferenceChanged
     * matches incoming keys against the same strings.
     */
    private static final String K_ANIMATION = "animation";
    private static final String K_BACKGROUND_COLOR = "backgroundColor";
    /**
     * Fallback passed to getInt when the background key has no value; onCreate and onResume use
     * the literal -1 as the same "no colour saved" marker.
     */
    public static final int DEFAULT_ID = -1;

    /**
     * Assigned in onCreate, and every view access below goes through it; updatePlayerState
     * dereferences it without a null check, unlike clearPanAnimation.
     */
    public ElectroBinding binding;
    /**
     * Built in onCreate, then released and set to null on Back or in onDestroy, so any use
     * afterwards has to check for null.
     */
    public SoundPool soundPool;
    /**
     * Each of these holds the ID returned by SoundPool.load for one raw sample; the ID is valid
     * only for this pool, and a sound plays only after its load has completed.
     */
    public int soundTung;
    public int soundMachineDum1;
    public int soundMachineDum2;
    public int soundMachineTong;
    public int soundTak;
    public int soundMachinePlak;
    public int soundDut;
    public int soundCrash;
    public int soundTamborin;
    public int soundMachineHitHat;
    public int soundMachineDes;
    public int soundCongaKanan;
    public int soundDutKetipung;
    public int soundDutHigh;
    public int soundCongaTengah;
    public int soundTang;
    public int soundMachineTung2;
    public int soundMachineTakTung;
    public int soundMachinePhee;
    public int soundMachinePlak2;
    public int soundSnare;
    public int soundMachineDouble;
    public int soundKick;
    /**
     * Kept so that onPause and onResume can unregister and re-register this activity on the same
     * store.
     */
    public SharedPreferences preferences;
    /**
     * Set back to 0 when Back closes the screen. Like the sound IDs, it is public, so any object
     * handed this activity can reach it.
     */
    public int activeSoundId;

    /**
     * Places the given file viewer into the fragmentFileViewer container; onBackPressed later
     * looks it up by that same container ID and passes Back to it.
     */
    @Override
    public final void showFragment(FileViewerFragment fileViewerFragment) {
        setupFragment(binding.fragmentFileViewer.getId(), fileViewerFragment);
    }

    /**
     * Stops the ivStop rotation and takes the icon out of the layout; onPlaybackStop uses it, and
     * so does updatePlayerState when the player is not playing.
     */
    public final void clearPanAnimation() {
        try {
            this.binding.ivStop.clearAnimation();
            // Exceptions here are logged rather than thrown, so calling this before
            // binding is set only writes a log line.
            this.binding.ivStop.setVisibility(View.GONE);
        } catch (Exception e) {
            setLog(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public final void onPlaybackStop() {
        clearPanAnimation();
    }

    /**
     * Keeps the stop icon in step with the given player. The icon is visible and rotating while
     * the player plays and gone otherwise. When mp is null the icon is hidden and its click
     * listener is left as it was.
     */
    @Override
    public final void updatePlayerState(MediaPlayer mp) {
        if (mp != null) {
            if (mp.isPlaying()) {
                // The spinning icon shows only while the player reports it is
                // playing.
                this.binding.ivStop.setVisibility(View.VISIBLE);
                this.binding.ivStop.startAnimation(getMPanAnim());
            } else {
                this.binding.ivStop.setVisibility(View.GONE);
                clearPanAnimation();
            }
            // The click listener is replaced on every non-null call, so tapping ivStop acts on the
            // most recent player passed in.
            this.binding.ivStop.setOnClickListener(new PlayerClickListener(mp, 4, this));
        } else {
            this.binding.ivStop.setVisibility(View.GONE);
        }
    }

    // Looks up a child view of the layout, failing with the resource name when it is absent.
    private static View requireView(View root, int id) {
        View found = ViewBinder.findChildViewById(root, id);
        // A null result means the inflated layout lacks this ID; the resource name in the message
        // identifies which view is missing.
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while pads are played.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Inflated with a null parent, so the RelativeLayout root is handed straight to
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_renrerio_electro, null, false);
        AdView bannerView = (AdView) requireView(view, R.id.bannerID);
        AppCompatButton btn1 = (AppCompatButton) requireView(view, R.id.btn_1);
        AppCompatButton btn10 = (AppCompatButton) requireView(view, R.id.btn_10);
        AppCompatButton btn11 = (AppCompatButton) requireView(view, R.id.btn_11);
        AppCompatButton btn12 = (AppCompatButton) requireView(view, R.id.btn_12);
        AppCompatButton btn13 = (AppCompatButton) requireView(view, R.id.btn_13);
        AppCompatButton btn14 = (AppCompatButton) requireView(view, R.id.btn_14);
        AppCompatButton btn15 = (AppCompatButton) requireView(view, R.id.btn_15);
        AppCompatButton btn16 = (AppCompatButton) requireView(view, R.id.btn_16);
        AppCompatButton btn17 = (AppCompatButton) requireView(view, R.id.btn_17);
        AppCompatButton btn18 = (AppCompatButton) requireView(view, R.id.btn_18);
        AppCompatButton btn19 = (AppCompatButton) requireView(view, R.id.btn_19);
        AppCompatButton btn2 = (AppCompatButton) requireView(view, R.id.btn_2);
        AppCompatButton btn20 = (AppCompatButton) requireView(view, R.id.btn_20);
        AppCompatButton btn21 = (AppCompatButton) requireView(view, R.id.btn_21);
        AppCompatButton btn22 = (AppCompatButton) requireView(view, R.id.btn_22);
        AppCompatButton btn23 = (AppCompatButton) requireView(view, R.id.btn_23);
        AppCompatButton btn3 = (AppCompatButton) requireView(view, R.id.btn_3);
        AppCompatButton btn4 = (AppCompatButton) requireView(view, R.id.btn_4);
        AppCompatButton btn5 = (AppCompatButton) requireView(view, R.id.btn_5);
        AppCompatButton btn6 = (AppCompatButton) requireView(view, R.id.btn_6);
        AppCompatButton btn7 = (AppCompatButton) requireView(view, R.id.btn_7);
        AppCompatButton btn8 = (AppCompatButton) requireView(view, R.id.btn_8);
        AppCompatButton btn9 = (AppCompatButton) requireView(view, R.id.btn_9);
        // This lookup and the ones for linearLayout and ll_board only check that the views exist;
        // their results are not kept.
        requireView(view, R.id.btn_pilih_lagu);
        FragmentContainerView fileViewerContainer = (FragmentContainerView) requireView(view, R.id.fragmentFileViewer);
        ImageView ivStop = (ImageView) requireView(view, R.id.ivStop);
        RelativeLayout rootView = (RelativeLayout) view;
        requireView(view, R.id.linearLayout);
        requireView(view, R.id.ll_board);
        MusicAnimationView musicView = (MusicAnimationView) requireView(view, R.id.musicView);
        LinearLayout progressCustom = (LinearLayout) requireView(view, R.id.progressCustom);
        FragmentContainerView recordContainer = (FragmentContainerView) requireView(view, R.id.recordView);
        // The root RelativeLayout is passed twice, once as the binding root and once as
        // rootLayout, so setting rootLayout's background recolours the whole screen.
        binding = new ElectroBinding(rootView, bannerView, btn1, btn10, btn11, btn12, btn13, btn14, btn15,
                btn16, btn17, btn18, btn19, btn2, btn20, btn21, btn22, btn23, btn3, btn4, btn5, btn6, btn7,
                btn8, btn9, fileViewerContainer, ivStop, rootView, musicView, progressCustom, recordContainer);
        setContentView(rootView);
        (preferences = new AppPreferences(RenrerioElectro.this).readPreferences())
                .registerOnSharedPreferenceChangeListener(this);

        AdView adView = binding.banner;
        setupBanner(adView);
        setupInterstitial();
        setupRewardInterstitial();
        ElectroBinding electroBinding = RenrerioElectro.this.binding;
        FragmentContainerView fragmentContainerView = electroBinding.recordView;
        // The record fragment goes into recordView when the activity is created, while the file
        // viewer container is filled through showFragment.
        setupFragment(fragmentContainerView.getId(), new RecordFragment());
        // Stores this activity in three static fields so code outside it can reach the current
        // screen; each field keeps the reference until it is reassigned.
        RecorderCallbacks.listener = RenrerioElectro.this;
        PlaybackCallbacks.listener = RenrerioElectro.this;
        ViewBinder.currentActivity = RenrerioElectro.this;

        // Any exception while loading or configuring the rotation is logged, and onCreate carries
        // on with the preference, sound and pad setup.
        try {
            RenrerioElectro.this.setMPanAnim(AnimationUtils.loadAnimation(RenrerioElectro.this, R.anim.rotate));
            // A linear interpolator keeps the rotation at a steady speed instead of easing in and
            // out on each turn.
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            Animation mPanAnim = RenrerioElectro.this.getMPanAnim();
            if (mPanAnim != null) {
                mPanAnim.setInterpolator(linearInterpolator);
            }

            mPanAnim = RenrerioElectro.this.getMPanAnim();
            if (mPanAnim != null) {
                mPanAnim.setStartTime(0L);
            }

            mPanAnim = RenrerioElectro.this.getMPanAnim();
            // result only records whether the animation was non-null at this point, and it is used
            // just to decide on the message below.
            Unit result;
            if (mPanAnim != null) {
                mPanAnim.setInterpolator(linearInterpolator);
                mPanAnim.setAnimationListener(new AnimationStateListener(1, RenrerioElectro.this));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

            // The message is printed when the animation is null.
            if (result == null) System.out.println("Error: mPanAnim is null");

        } catch (Exception e) {
            setLog(String.valueOf(e.getMessage()));
        }

        new AppPreferences(RenrerioElectro.this);
        boolean animationEnabled = AppPreferences.current().getBoolean(K_ANIMATION, false);
        if (animationEnabled) {
            electroBinding = RenrerioElectro.this.binding;
            // The default of false keeps the animation hidden until the preference
            // is set.
            electroBinding.musicView.setVisibility(View.VISIBLE);

        } else {
            electroBinding = RenrerioElectro.this.binding;
            // INVISIBLE, not GONE, so hiding the animation keeps its space and the pads do not
            // shift.
            electroBinding.musicView.setVisibility(View.INVISIBLE);
        }

        new AppPreferences(RenrerioElectro.this);
        // For example, with nothing stored getInt returns -1, so the root keeps its layout
        // background; a stored value is read again through readPreferences and applied.
        int backgroundColor = AppPreferences.current().getInt(K_BACKGROUND_COLOR, -1);
        if (backgroundColor != -1) {
            RelativeLayout rootLayout = RenrerioElectro.this.binding.rootLayout;
            rootLayout.setBackgroundColor(new AppPreferences(RenrerioElectro.this).readPreferences().getInt(K_BACKGROUND_COLOR, -1));
        }

        // Up to 5 streams play at once, on the music stream. A sixth concurrent hit
        // stops an older stream.
        RenrerioElectro.this.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load returns an ID at once while decoding continues in the background; every sample is
        // loaded with priority 1.
        RenrerioElectro.this.soundTung = RenrerioElectro.this.soundPool.load(RenrerioElectro.this, R.raw.tung, 1);
        RenrerioElectro.this.soundMachineDum1 = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_dum1, 1);
        RenrerioElectro.this.soundMachineDum2 = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_dum2, 1);
        RenrerioElectro.this.soundMachineTong = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_tong, 1);
        RenrerioElectro.this.soundTak = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.tak1, 1);
        RenrerioElectro.this.soundMachinePlak = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_plak, 1);
        RenrerioElectro.this.soundDut = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.dut, 1);
        RenrerioElectro.this.soundCrash = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.crash2, 1);
        RenrerioElectro.this.soundTamborin = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.tamborin, 1);
        RenrerioElectro.this.soundMachineHitHat = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_hit_hat, 1);
        RenrerioElectro.this.soundMachineDes = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_des, 1);
        RenrerioElectro.this.soundCongaKanan = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.conga_kanan, 1);
        RenrerioElectro.this.soundDutKetipung = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.dut2_ketipung, 1);
        RenrerioElectro.this.soundDutHigh = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.dut_high, 1);
        RenrerioElectro.this.soundCongaTengah = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.conga_tengah, 1);
        RenrerioElectro.this.soundCongaTengah = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.conga_center, 1);
        RenrerioElectro.this.soundTang = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.tang, 1);
        RenrerioElectro.this.soundMachineTung2 = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_tung2, 1);
        RenrerioElectro.this.soundMachineTakTung = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_tak_tung, 1);
        RenrerioElectro.this.soundMachinePhee = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_phee, 1);
        RenrerioElectro.this.soundMachinePlak2 = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_plak_2, 1);
        RenrerioElectro.this.soundSnare = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.snare, 1);
        RenrerioElectro.this.soundMachineDouble = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_double, 1);
        RenrerioElectro.this.soundKick = Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.kick, 1);
        Objects.requireNonNull(RenrerioElectro.this.soundPool).load(RenrerioElectro.this, R.raw.machine_tung_3, 1);
        if (RenrerioElectro.this.soundPool != null) {
            RenrerioElectro.this.soundPool.setOnLoadCompleteListener(new ElectroSoundLoadListener(RenrerioElectro.this, 1));
        }


        electroBinding = binding;
        // Each pad gets its own listener with a distinct number. Across btn1 to btn23 the numbers
        // 0 to 22 each appear exactly once, but not in button order: btn2 gets 11, and btn11 gets
        // 1.
        electroBinding.btn1.setOnTouchListener(new ElectroPadTouchListener(0, RenrerioElectro.this));


        electroBinding = binding;
        electroBinding.btn2.setOnTouchListener(new ElectroPadTouchListener(11, RenrerioElectro.this));

        electroBinding = binding;
        electroBinding.btn3.setOnTouchListener(new ElectroPadTouchListener(15, RenrerioElectro.this));

        electroBinding = binding;
        electroBinding.btn4.setOnTouchListener(new ElectroPadTouchListener(16, RenrerioElectro.this));

        electroBinding = binding;
        electroBinding.btn5.setOnTouchListener(new ElectroPadTouchListener(17, RenrerioElectro.this));

        electroBinding = binding;
        electroBinding.btn6.setOnTouchListener(new ElectroPadTouchListener(18, RenrerioElectro.this));

        electroBinding = binding;
        electroBinding.btn7.setOnTouchListener(new ElectroPadTouchListener(19, RenrerioElectro.this));

        electroBinding = binding;
        electroBinding.btn8.setOnTouchListener(new ElectroPadTouchListener(20, RenrerioElectro.this));

        electroBinding = binding;
        electroBinding.btn9.setOnTouchListener(new ElectroPadTouchListener(21, RenrerioElectro.this));

        electroBinding = binding;
        electroBinding.btn10.setOnTouchListener(new ElectroPadTouchListener(22, RenrerioElectro.this));


        electroBinding = binding;
        electroBinding.btn11.setOnTouchListener(new ElectroPadTouchListener(1, RenrerioElectro.this));


        // electroBinding is not reassigned from here on; it still refers to binding, so these
        // calls reach the same views.
        electroBinding.btn12.setOnTouchListener(new ElectroPadTouchListener(2, RenrerioElectro.this));


        electroBinding.btn13.setOnTouchListener(new ElectroPadTouchListener(3, RenrerioElectro.this));


        electroBinding.btn14.setOnTouchListener(new ElectroPadTouchListener(4, RenrerioElectro.this));


        electroBinding.btn15.setOnTouchListener(new ElectroPadTouchListener(5, RenrerioElectro.this));


        electroBinding.btn16.setOnTouchListener(new ElectroPadTouchListener(6, RenrerioElectro.this));


        electroBinding.btn17.setOnTouchListener(new ElectroPadTouchListener(7, RenrerioElectro.this));


        electroBinding.btn18.setOnTouchListener(new ElectroPadTouchListener(8, RenrerioElectro.this));


        electroBinding.btn19.setOnTouchListener(new ElectroPadTouchListener(9, RenrerioElectro.this));


        electroBinding.btn20.setOnTouchListener(new ElectroPadTouchListener(10, RenrerioElectro.this));


        // btn21 to btn23 take 12 to 14, filling the gap between btn2's 11 and btn3's 15.
        electroBinding.btn21.setOnTouchListener(new ElectroPadTouchListener(12, RenrerioElectro.this));


        electroBinding.btn22.setOnTouchListener(new ElectroPadTouchListener(13, RenrerioElectro.this));


        electroBinding.btn23.setOnTouchListener(new ElectroPadTouchListener(14, RenrerioElectro.this));

        // A SoundPool holds a single load-complete listener, so this call, with argument 0,
        // replaces the one set right after the load calls.
        if (RenrerioElectro.this.binding != null) {
            if (RenrerioElectro.this.soundPool != null)
                RenrerioElectro.this.soundPool.setOnLoadCompleteListener(new ElectroSoundLoadListener(RenrerioElectro.this, 0));
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closing without Back (rotation, system finish) frees the pool here too.
        if (soundPool != null)
            soundPool.release();
        // Clearing the field after release lets onBackPressed and onDestroy both run without
        // releasing the same pool twice.
        soundPool = null;
    }


    @Override
    public final void onBackPressed() {
        // Back goes first to a FileViewerFragment in the fragmentFileViewer container. Only when
        // none is there does the screen close: the pool is released, RESULT_OK is returned with an
        // empty Intent, and then the interstitial is requested.
        FragmentManager fm = getSupportFragmentManager();

        Fragment active = fm.findFragmentById(R.id.fragmentFileViewer);

        if (active instanceof FileViewerFragment) {
            ((FileViewerFragment) active).handleBackPressed();
        } else {
            Intent outIntent = new Intent();
            if (soundPool != null) {
                soundPool.release();
            }
            activeSoundId = 0;
            // Nulling the field here makes the null check in onDestroy skip a second release.
            soundPool = null;
            setResult(RESULT_OK, outIntent);
            finish();
            // finish only schedules the close, so the activity is still alive when
            // showInterstitial runs after it.
            showInterstitial();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (Objects.equals(key, K_BACKGROUND_COLOR)) {
            RelativeLayout rootLayout = binding.rootLayout;
            // Unlike onCreate, this applies the value even when it equals DEFAULT_ID, so removing
            // the colour key sets the background to -1.
            rootLayout.setBackgroundColor(new AppPreferences(RenrerioElectro.this).readPreferences().getInt(K_BACKGROUND_COLOR, DEFAULT_ID));
        } else if (Objects.equals(key, K_ANIMATION)) {
            boolean animationEnabled = new AppPreferences(RenrerioElectro.this).readPreferences().getBoolean(K_ANIMATION, false);
            if (!animationEnabled) {
                binding.musicView.setVisibility(View.INVISIBLE);
            } else {
                binding.musicView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Preference changes are only delivered between onResume and onPause; onResume applies
        // edits made while paused.
        if (preferences != null)
            preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (preferences != null)
            preferences.registerOnSharedPreferenceChangeListener(this);
        // The colour is reapplied only when one is saved, while animation visibility is reapplied
        // every time, so it catches up with edits made while paused even when switched back to
        // false.
        if (preferences != null && preferences.getInt(K_BACKGROUND_COLOR, -1) != -1)
            onSharedPreferenceChanged(preferences, K_BACKGROUND_COLOR);
        onSharedPreferenceChanged(preferences, K_ANIMATION);
    }

}
