/*
 * Runs a drum-pad screen: onCreate inflates the layout, checks each expected child view, wraps
 * them in a RenrerioBinding, loads fourteen samples into one SoundPool and gives each pad a click
 * or touch listener built from this activity, a shared press animation and an index. The SoundPool
 * and the public sound ID fields are the state those listeners share with the activity. Two
 * preference keys, animation and backgroundColor, control the music animation's visibility and the
 * root background: they are applied at creation, on change while resumed, and again on every
 * resume. Playback callbacks show or hide a spinning stop icon. Back either goes to a file viewer
 * fragment or releases the pool, finishes and shows an interstitial.
 */
package renrerio.koplo.joss;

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

import host.FragmentHost;
import host.PlaybackStopListener;
import host.PlayerStateListener;

import com.google.android.gms.ads.AdView;
import views.ViewBinder;

import kotlin.Unit;

import fragments.FileViewerFragment;
import fragments.RecordFragment;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import recorder.RecorderCallbacks;

import playback.PlaybackCallbacks;

import sound.recorder.widget.util.MusicAnimationView;

import app.renrerio.listeners.AnimationStateListener;
import app.renrerio.listeners.BaseAdActivity;
import app.renrerio.listeners.PadClickListener;
import app.renrerio.listeners.PadTouchListener;
import app.renrerio.listeners.SoundLoadListener;

import app.renrerio.databinding.RenrerioBinding;

import listener.PlayerClickListener;

public final class RenrerioActivity extends BaseAdActivity implements SharedPreferences.OnSharedPreferenceChangeListener, PlaybackStopListener, PlayerStateListener, FragmentHost {
    /**
     * Read in onCreate and registered for changes there. onPause unregisters it and each onResume
     * registers it again.
     */
    public SharedPreferences preferences;
    /**
     * Sound IDs returned by SoundPool.load in onCreate, public so the pad listeners built with
     * this activity can read them. A field name does not always match its sample: soundCrash1
     * holds machine_des and soundDum holds dung.
     */
    public int soundDut;
    public int soundDong;
    public int soundTak1;
    public int soundTomTung;
    public int soundTaktis;
    public int soundTang;
    public int soundDum;
    public int soundSnare;
    public int soundKick;
    public int soundTom1;
    public int soundBell;
    public int soundCrash1;
    public int soundCrash2;
    public int soundCrash3;
    public int loadedSoundCount;
    /**
     * Null before onCreate and after the Back or onDestroy release; both release paths check for
     * null first.
     */
    public SoundPool soundPool;
    public RenrerioBinding binding;

    // Looks up a child view of the inflated layout and fails when it is missing.
    private static View requireChildView(View root, int id) {
        View child = ViewBinder.findChildViewById(root, id);
        if (child == null) {
            // getResourceName returns the package:type/entry form, so the message names the
            // missing view, for example ending in id/btn_1.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the display awake while the pads are on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View view = getLayoutInflater().inflate(R.layout.activity_renrerio_3, null, false);
        AdView bannerID = (AdView) requireChildView(view, R.id.bannerID);
        AppCompatButton btn1 = (AppCompatButton) requireChildView(view, R.id.btn_1);
        AppCompatButton btn2 = (AppCompatButton) requireChildView(view, R.id.btn_2);
        AppCompatButton btn3 = (AppCompatButton) requireChildView(view, R.id.btn_3);
        AppCompatButton btn4 = (AppCompatButton) requireChildView(view, R.id.btn_4);
        AppCompatButton btnDum = (AppCompatButton) requireChildView(view, R.id.btn_dum);
        AppCompatButton btnDut = (AppCompatButton) requireChildView(view, R.id.btn_dut);
        AppCompatButton btnKick = (AppCompatButton) requireChildView(view, R.id.btn_kick);
        // The result is discarded: btn_pilih_lagu, btnsong, btnzz, linearLayout2 and ll_board are
        // only checked for presence, so a layout without one of them throws here with its id name.
        requireChildView(view, R.id.btn_pilih_lagu);
        AppCompatButton btnPlak = (AppCompatButton) requireChildView(view, R.id.btn_plak);
        AppCompatButton btnSnare = (AppCompatButton) requireChildView(view, R.id.btn_snare);
        AppCompatButton btnTak = (AppCompatButton) requireChildView(view, R.id.btn_tak);
        AppCompatButton btnTung = (AppCompatButton) requireChildView(view, R.id.btn_tung);
        requireChildView(view, R.id.btnsong);
        requireChildView(view, R.id.btnzz);
        ImageView crash1 = (ImageView) requireChildView(view, R.id.crash1);
        ImageView crash2 = (ImageView) requireChildView(view, R.id.crash2);
        ImageView crash3 = (ImageView) requireChildView(view, R.id.crash3);
        FragmentContainerView fragmentFileViewer = (FragmentContainerView) requireChildView(view, R.id.fragmentFileViewer);
        ImageView ivStop = (ImageView) requireChildView(view, R.id.ivStop);
        // The layout's top view must be a RelativeLayout or this cast throws. It is passed to the
        // binding twice, and binding.root is the view later given the background color.
        RelativeLayout root = (RelativeLayout) view;
        requireChildView(view, R.id.linearLayout2);
        requireChildView(view, R.id.ll_board);
        MusicAnimationView musicView = (MusicAnimationView) requireChildView(view, R.id.musicView);
        LinearLayout progressCustom = (LinearLayout) requireChildView(view, R.id.progressCustom);
        FragmentContainerView recordView = (FragmentContainerView) requireChildView(view, R.id.recordView);
        this.binding = new RenrerioBinding(root, bannerID, btn1, btn2, btn3, btn4, btnDum, btnDut, btnKick,
                btnPlak, btnSnare, btnTak, btnTung, crash1, crash2, crash3, fragmentFileViewer, ivStop, root,
                musicView, progressCustom, recordView);
        setContentView(root);
        preferences = new AppPreferences(this).readPreferences();
        preferences.registerOnSharedPreferenceChangeListener(this);
        AdView adView = this.binding.bannerID;
        Intrinsics.checkNotNullExpressionValue(adView, "bannerID");
        setupBanner(adView);
        setupInterstitial();
        setupFragment(this.binding.recordView.getId(), new RecordFragment());
        // These static hooks now point at this instance so code outside the activity can call its
        // listener methods; each new instance of this screen overwrites them.
        RecorderCallbacks.listener = this;
        PlaybackCallbacks.listener = this;
        ViewBinder.currentActivity = this;
        try {
            // R.anim.rotate becomes the spin that updatePlayerState starts on ivStop; the linear
            // interpolator keeps its speed constant through each turn.
            setMPanAnim(AnimationUtils.loadAnimation(this, R.anim.rotate));
            LinearInterpolator lin = new LinearInterpolator();
            Animation mPanAnim = getMPanAnim();
            if (mPanAnim != null) {
                mPanAnim.setInterpolator(lin);
            }
            Animation mPanAnim2 = getMPanAnim();
            if (mPanAnim2 != null) {
                mPanAnim2.setStartTime(0L);
            }
            // Stays null only when getMPanAnim returned null; that case is printed and no
            // AnimationStateListener is attached.
            Unit listenerSet = null;
            Animation mPanAnim3 = getMPanAnim();
            if (mPanAnim3 != null) {
                mPanAnim3.setInterpolator(lin);
                mPanAnim3.setAnimationListener(new AnimationStateListener(0, this));
                listenerSet = Unit.INSTANCE;
            }
            if (listenerSet == null) {
                System.out.println("Error: mPanAnim is null");
            }
        } catch (Exception e) {
            // Any exception while setting up the spin is logged, so the rest of onCreate,
            // including sound loading, still runs.
            setLog(String.valueOf(e.getMessage()));
        }
        // Seven simultaneous streams on the music stream. Starting an
        // eighth sound stops an older stream, so fast rolls across many pads can cut earlier hits
        // short.
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
        // load returns the ID at once while decoding goes on in the background, so the
        // load-complete listener attached below is what reports when the samples are ready.
        this.soundDum = soundPool.load(this, R.raw.dung, 1);
        this.soundTak1 = soundPool.load(this, R.raw.tak1, 1);
        this.soundTang = soundPool.load(this, R.raw.tang, 1);
        this.soundTomTung = soundPool.load(this, R.raw.tung, 1);
        this.soundDut = soundPool.load(this, R.raw.dut, 1);
        this.soundSnare = soundPool.load(this, R.raw.snare, 1);
        this.soundKick = soundPool.load(this, R.raw.kick, 1);
        this.soundTom1 = soundPool.load(this, R.raw.tom3, 1);
        this.soundDong = soundPool.load(this, R.raw.dong, 1);
        this.soundCrash1 = soundPool.load(this, R.raw.machine_des, 1);
        this.soundTaktis = soundPool.load(this, R.raw.taktis, 1);
        this.soundBell = soundPool.load(this, R.raw.bell, 1);
        this.soundCrash2 = soundPool.load(this, R.raw.crash2, 1);
        this.soundCrash3 = soundPool.load(this, R.raw.crash3, 1);
        if (this.binding != null) {
            SoundPool pool = this.soundPool;
            if (pool != null) {
                // SoundLoadListener gets this activity and index 0, and is attached only after all
                // fourteen loads have been queued.
                pool.setOnLoadCompleteListener(new SoundLoadListener(this, 0));
            }
        }
        // This one Animation instance is shared by all fourteen pad listeners.
        Animation buttonAnim = AnimationUtils.loadAnimation(this, R.anim.button);

        RenrerioBinding binding = this.binding;
        // The first four pads respond to clicks through PadClickListener with indices 0 to 3. The
        // others use PadTouchListener, numbered 4 to 9 and then 0 to 3 again for btn4 and the
        // three crash images, so each PadTouchListener index from 0 to 9 is used once.
        binding.btnDum.setOnClickListener(new PadClickListener(this, buttonAnim, 0));
        binding = this.binding;
        binding.btnTak.setOnClickListener(new PadClickListener(this, buttonAnim, 1));
        binding = this.binding;
        binding.btnPlak.setOnClickListener(new PadClickListener(this, buttonAnim, 2));
        binding = this.binding;
        binding.btnTung.setOnClickListener(new PadClickListener(this, buttonAnim, 3));
        binding = this.binding;
        binding.btnDut.setOnTouchListener(new PadTouchListener(this, buttonAnim, 4));
        binding = this.binding;
        binding.btnSnare.setOnTouchListener(new PadTouchListener(this, buttonAnim, 5));
        binding = this.binding;
        binding.btnKick.setOnTouchListener(new PadTouchListener(this, buttonAnim, 6));
        binding = this.binding;
        binding.btn1.setOnTouchListener(new PadTouchListener(this, buttonAnim, 7));
        binding = this.binding;
        binding.btn2.setOnTouchListener(new PadTouchListener(this, buttonAnim, 8));
        binding = this.binding;
        binding.btn3.setOnTouchListener(new PadTouchListener(this, buttonAnim, 9));
        binding = this.binding;
        binding.btn4.setOnTouchListener(new PadTouchListener(this, buttonAnim, 0));
        binding = this.binding;
        binding.crash1.setOnTouchListener(new PadTouchListener(this, buttonAnim, 1));
        binding = this.binding;
        binding.crash2.setOnTouchListener(new PadTouchListener(this, buttonAnim, 2));
        binding = this.binding;
        binding.crash3.setOnTouchListener(new PadTouchListener(this, buttonAnim, 3));
        // constructed only for its side effects
        new AppPreferences(this);
        // A missing animation key defaults to false, which hides musicView; INVISIBLE keeps its
        // layout space, unlike GONE.
        if (AppPreferences.current().getBoolean("animation", false)) {
            binding = this.binding;
            binding.musicView.setVisibility(View.VISIBLE);
        } else {
            binding = this.binding;
            binding.musicView.setVisibility(View.INVISIBLE);
        }

        new AppPreferences(this);
        // -1 marks that no color is saved, so the layout's own background stays. Because -1 as an
        // ARGB int is opaque white, a saved opaque white cannot be told apart from no color here.
        if (AppPreferences.current().getInt("backgroundColor", -1) != -1) {
            binding = this.binding;
            AppPreferences appPreferences = new AppPreferences(this);
            int color = appPreferences.readPreferences().getInt("backgroundColor", -1);
            binding.root.setBackgroundColor(color);
        }
    }

    /**
     * Handles only backgroundColor and animation; any other key, or a null key, matches neither
     * branch and does nothing. Values are read again through a new AppPreferences, not from the
     * sharedPreferences argument. If backgroundColor is removed, that read gives -1 and the root
     * is painted opaque white, while onCreate and onResume skip -1.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        RenrerioBinding binding;
        int color;
        AppPreferences animationPreferences;
        AppPreferences colorPreferences;
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        if (Intrinsics.areEqual(key, "backgroundColor")) {
            binding = this.binding;

            colorPreferences = new AppPreferences(this);
            color = colorPreferences.readPreferences().getInt("backgroundColor", -1);
            binding.root.setBackgroundColor(color);
        } else if (Intrinsics.areEqual(key, "animation")) {
            animationPreferences = new AppPreferences(this);
            if (!animationPreferences.readPreferences().getBoolean("animation", false)) {
                binding = this.binding;
                binding.musicView.setVisibility(View.INVISIBLE);
            } else {
                binding = this.binding;

                binding.musicView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void showFragment(FileViewerFragment fragment) {
        RenrerioBinding binding = this.binding;

        // Fragments shown here get the first chance to handle back in onBackPressed, if they are
        // FileViewerFragments.
        this.setupFragment(binding.fragmentFileViewer.getId(), fragment);
    }

    @Override
    public final void onBackPressed() {
        // A FileViewerFragment in the file viewer takes the back press in place of closing the
        // screen.
        Fragment backHandlingFragment = getSupportFragmentManager().findFragmentById(R.id.fragmentFileViewer);
        if (backHandlingFragment instanceof FileViewerFragment) {
            ((FileViewerFragment) backHandlingFragment).handleBackPressed();
        } else {
            // Returns RESULT_OK with an Intent that carries no extras to whatever activity started
            // this one for a result.
            Intent data = new Intent();
            SoundPool soundPool = this.soundPool;
            if (soundPool != null) {
                soundPool.release();
            }
            // Nulling the field after release lets onDestroy see the pool is gone and skip a
            // second release.
            this.soundPool = null;
            // The interstitial is requested after finish() has been
            // called.
            setResult(RESULT_OK, data);
            this.finish();
            super.showInterstitial();
        }
    }

    /**
     * While the player is playing, ivStop is shown and spins with mPanAnim; when it is stopped,
     * hidePanView clears the spin and hides the icon. The click listener is replaced on each
     * non-null call, so it targets the player passed in last.
     */
    @Override
    public final void updatePlayerState(MediaPlayer player) {
        if (player != null) {
            if (player.isPlaying()) {
                this.binding.ivStop.setVisibility(View.VISIBLE);
                this.binding.ivStop.startAnimation(getMPanAnim());
            } else {
                this.binding.ivStop.setVisibility(View.GONE);
                this.hidePanView();
            }
            this.binding.ivStop.setOnClickListener(new PlayerClickListener(player, 3, this));
        } else {
            this.binding.ivStop.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spin started in updatePlayerState and hides the icon; both updatePlayerState and
     * onPlaybackStop use it, and any failure is logged, not thrown.
     */
    public final void hidePanView() {
        try {
            binding.ivStop.clearAnimation();
            binding.ivStop.setVisibility(View.GONE);
        } catch (Exception e) {
            setLog(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public final void onPlaybackStop() {
        hidePanView();
    }

    /**
     * The change listener is registered only while the screen is resumed; onResume replays the
     * keys, so edits made in the meantime still take effect.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Changes made while paused are applied here, as onCreate does.
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
            // The color is replayed only when one is saved, so an unset value leaves the layout
            // background instead of painting it white. The animation key is always replayed,
            // because its false default already means hidden.
            if (sharedPreferences.getInt("backgroundColor", -1) != -1) {
                onSharedPreferenceChanged(sharedPreferences, "backgroundColor");
            }
            onSharedPreferenceChanged(sharedPreferences, "animation");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closing without Back (rotation, system finish) frees the pool here too.
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        this.soundPool = null;
    }
}
