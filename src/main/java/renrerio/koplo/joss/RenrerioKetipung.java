/*
 * Runs a drum-pad screen: it inflates the layout by hand, checks that each required view exists,
 * and wraps the views in a binding that every other method reads. onCreate registers the activity
 * as the preference listener and as the static recorder and playback listener. It also loads the
 * rotate animation and ten samples into one SoundPool, and gives each of ten pads a touch listener
 * with its own index and a shared press animation. Playback reports arrive through
 * updatePlayerState and onPlaybackStop, which show, spin or hide the stop icon. The background
 * color follows the "backgroundColor" preference at start and whenever it changes. Back goes first
 * to an open file viewer; otherwise, and in onDestroy, the sound pool is released and set to null.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import host.PlaybackStopListener;
import host.FragmentHost;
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

import app.renrerio.listeners.AnimationStateListener;
import app.renrerio.listeners.BaseAdActivity;
import app.renrerio.listeners.KetipungPadTouchListener;
import app.renrerio.listeners.SoundLoadListener;

import app.renrerio.databinding.KetipungBinding;

import listener.PlayerClickListener;

public final class RenrerioKetipung extends BaseAdActivity implements SharedPreferences.OnSharedPreferenceChangeListener, PlaybackStopListener, PlayerStateListener, FragmentHost {


    /**
     * Sample ids returned by soundPool.load in onCreate; each id belongs to that pool alone and
     * means nothing once the pool is released.
     */
    public int tungSoundId;
    public int taktisSoundId;
    public int dungSoundId;
    public int tangSoundId;
    public int dongSoundId;
    public int tom3SoundId;
    public int bellSoundId;
    public int machineSoundId;
    public int spareSoundId;
    /**
     * Set once in onCreate; every read below throws Kotlin's uninitialized-property exception if
     * it happens before then.
     */
    public KetipungBinding binding;
    /**
     * Created in onCreate, then released and set to null on Back or in onDestroy, so code running
     * late may find it null.
     */
    public SoundPool soundPool;
    public int dutSoundId;
    public int tak1SoundId;

    /**
     * Called when playback ends; it does no more than stop the spin and hide the stop icon.
     */
    @Override
    public final void onPlaybackStop() {
        hidePanAnimation();
    }

    /**
     * A playing player shows the stop icon and starts the shared rotate animation on it, while a
     * paused or finished one hides the icon and clears the animation. A null player only hides the
     * icon and leaves whatever click listener was attached before.
     */
    @Override
    public final void updatePlayerState(MediaPlayer mp) {
        if (mp != null) {
            if (mp.isPlaying()) {
                KetipungBinding activityKetipungBinding = this.binding;
                if (activityKetipungBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityKetipungBinding.ivStop.setVisibility(View.VISIBLE);
                KetipungBinding activityKetipungBinding2 = this.binding;
                if (activityKetipungBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityKetipungBinding2.ivStop.startAnimation(getMPanAnim());
            } else {
                KetipungBinding activityKetipungBinding3 = this.binding;
                if (activityKetipungBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityKetipungBinding3.ivStop.setVisibility(View.GONE);
                hidePanAnimation();
            }
            KetipungBinding activityKetipungBinding4 = this.binding;
            if (activityKetipungBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Rebinding on every report makes a tap on the stop icon act on the newest player
            // passed in, not on an earlier one.
            activityKetipungBinding4.ivStop.setOnClickListener(new PlayerClickListener(mp, 5, this));
        } else {
            KetipungBinding activityKetipungBinding5 = this.binding;
            if (activityKetipungBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityKetipungBinding5.ivStop.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the viewer in the file-viewer container; onBackPressed later finds it through that same
     * container id.
     */
    @Override
    public final void showFragment(FileViewerFragment fragment) {
        KetipungBinding activityKetipungBinding = this.binding;
        if (activityKetipungBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setupFragment(activityKetipungBinding.fragmentFileViewer.getId(), fragment);
    }

    /**
     * The catch also takes the uninitialized-binding exception, since it is a RuntimeException, so
     * an early call is logged through setLog instead of crashing.
     */
    public final void hidePanAnimation() {
        try {
            KetipungBinding activityKetipungBinding = this.binding;
            if (activityKetipungBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityKetipungBinding.ivStop.clearAnimation();
            KetipungBinding activityKetipungBinding2 = this.binding;
            if (activityKetipungBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityKetipungBinding2.ivStop.setVisibility(View.GONE);
        } catch (Exception e) {
            setLog(String.valueOf(e.getMessage()));
        }
    }

    // Looks up a child view of the inflated layout, failing with its resource name when it is missing
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        T found = (T) ViewBinder.findChildViewById(root, id);
        if (found == null) {
            // getResourceName itself throws Resources.NotFoundException for an id the app does not
            // know, in which case this message is never built.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on, so the display does not dim while the
        // pads are being played.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each requireView below throws at once, naming the id, if this layout lacks that view, so
        // a layout edit that drops a view fails here rather than at first use.
        View view = getLayoutInflater().inflate(R.layout.activity_renrerio_2, null, false);
        AdView bannerID = requireView(view, R.id.bannerID);
        LinearLayout btn1 = requireView(view, R.id.btn1);
        LinearLayout btn2 = requireView(view, R.id.btn2);
        LinearLayout btn3 = requireView(view, R.id.btn3);
        LinearLayout btn4 = requireView(view, R.id.btn4);
        LinearLayout btn5 = requireView(view, R.id.btn5);
        LinearLayout btn6 = requireView(view, R.id.btn6);
        LinearLayout btn7 = requireView(view, R.id.btn7);
        LinearLayout btn8 = requireView(view, R.id.btn8);
        // These views are only checked for presence; they are not kept and the binding does not
        // carry them.
        requireView(view, R.id.btn_pilih_lagu);
        requireView(view, R.id.btnsong);
        ImageView crash1 = requireView(view, R.id.crash1);
        ImageView crash2 = requireView(view, R.id.crash2);
        FragmentContainerView fragmentFileViewer = requireView(view, R.id.fragmentFileViewer);
        ImageView ivStop = requireView(view, R.id.ivStop);
        // The cast needs the layout's root to be a RelativeLayout; the same root object is passed
        // to the binding twice.
        RelativeLayout rootLayout = (RelativeLayout) view;
        requireView(view, R.id.ll_board);
        LinearLayout progressCustom = requireView(view, R.id.progressCustom);
        FragmentContainerView recordView = requireView(view, R.id.recordView);
        // The argument order must match the binding constructor exactly, since several arguments
        // share a type and a swap would still compile.
        this.binding = new KetipungBinding(rootLayout, bannerID, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8,
                crash1, crash2, fragmentFileViewer, ivStop, rootLayout, progressCustom, recordView);
        setContentView(rootLayout);
        // Registered here and removed in onDestroy, each time through a fresh AppPreferences, so
        // both calls must reach the same SharedPreferences object for the removal to work. The
        // binding is already set at this point, so a change event never meets a null binding.
        new AppPreferences(this).readPreferences().registerOnSharedPreferenceChangeListener(this);
        KetipungBinding activityKetipungBinding2 = this.binding;
        if (activityKetipungBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AdView adView = activityKetipungBinding2.bannerID;
        Intrinsics.checkNotNullExpressionValue(adView, "bannerID");
        // The banner is set up on the bound AdView; the interstitial prepared next is the one
        // shown from onBackPressed.
        setupBanner(adView);
        setupInterstitial();
        KetipungBinding activityKetipungBinding3 = this.binding;
        if (activityKetipungBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setupFragment(activityKetipungBinding3.recordView.getId(), new RecordFragment());
        // These static fields point at this instance from here on; a later instance of the
        // activity overwrites them.
        RecorderCallbacks.listener = this;
        PlaybackCallbacks.listener = this;
        ViewBinder.currentActivity = this;
        try {
            // The rotate animation is loaded once and stored through setMPanAnim;
            // updatePlayerState starts this same object on the stop icon. A failure here is
            // logged, and the rest of onCreate still runs.
            setMPanAnim(AnimationUtils.loadAnimation(this, R.anim.rotate));
            LinearInterpolator interpolator = new LinearInterpolator();
            Animation animation = getMPanAnim();
            if (animation != null) {
                animation.setInterpolator(interpolator);
            }
            Animation panAnimation = getMPanAnim();
            if (panAnimation != null) {
                panAnimation.setStartTime(0L);
            }
            Animation listenedAnimation = getMPanAnim();
            Unit animationListener;
            if (listenedAnimation != null) {
                listenedAnimation.setInterpolator(interpolator);
                listenedAnimation.setAnimationListener(new AnimationStateListener(2, this));
                // Unit.INSTANCE serves only as a non-null marker that the listener was
                // attached. A null here means no rotate animation was loaded.
                animationListener = Unit.INSTANCE;
            } else {
                animationListener = null;
            }
            if (animationListener == null) {
                System.out.println("Error: mPanAnim is null");
            }
        } catch (Exception e) {
            setLog(String.valueOf(e.getMessage()));
        }
        // This allows at most 7 simultaneous music streams. A further hit while
        // 7 are sounding makes SoundPool stop an existing stream.
        this.soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
        // load returns an id at once and decodes the sample in the background; a sample can only
        // sound after its load has completed, which is reported to SoundLoadListener.
        this.dutSoundId = this.soundPool.load(this, R.raw.dut, 1);
        this.tak1SoundId = this.soundPool.load(this, R.raw.tak1, 1);
        this.tungSoundId = this.soundPool.load(this, R.raw.tung, 1);
        this.taktisSoundId = this.soundPool.load(this, R.raw.taktis, 1);
        this.dungSoundId = this.soundPool.load(this, R.raw.dung, 1);
        this.tangSoundId = this.soundPool.load(this, R.raw.tang, 1);
        this.dongSoundId = this.soundPool.load(this, R.raw.dong, 1);
        this.tom3SoundId = this.soundPool.load(this, R.raw.tom3, 1);
        this.bellSoundId = this.soundPool.load(this, R.raw.bell, 1);
        this.machineSoundId = this.soundPool.load(this, R.raw.machine_des, 1);
        if (this.binding != null && this.soundPool != null) {
            this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, 1));
        }
        // One press animation object is shared by all ten pads. Indexes 0 and 1 go to the two
        // crash images and 2 through 9 to btn1 through btn8, so the order here decides which index
        // each pad sends.
        Animation animButton = AnimationUtils.loadAnimation(this, R.anim.button);
        KetipungBinding activityKetipungBinding5 = this.binding;
        if (activityKetipungBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding5.crash1.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 0));
        KetipungBinding activityKetipungBinding6 = this.binding;
        if (activityKetipungBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding6.crash2.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 1));
        KetipungBinding activityKetipungBinding7 = this.binding;
        if (activityKetipungBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding7.btn1.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 2));
        KetipungBinding activityKetipungBinding8 = this.binding;
        if (activityKetipungBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding8.btn2.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 3));
        KetipungBinding activityKetipungBinding9 = this.binding;
        if (activityKetipungBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding9.btn3.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 4));
        KetipungBinding activityKetipungBinding10 = this.binding;
        if (activityKetipungBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding10.btn4.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 5));
        KetipungBinding activityKetipungBinding11 = this.binding;
        if (activityKetipungBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding11.btn5.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 6));
        KetipungBinding activityKetipungBinding12 = this.binding;
        if (activityKetipungBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding12.btn6.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 7));
        KetipungBinding activityKetipungBinding13 = this.binding;
        if (activityKetipungBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding13.btn7.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 8));
        KetipungBinding activityKetipungBinding14 = this.binding;
        if (activityKetipungBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityKetipungBinding14.btn8.setOnTouchListener(new KetipungPadTouchListener(this, animButton, 9));
        new AppPreferences(this);
        // -1 marks an unset color, so a stored -1, which as an ARGB int is opaque white, cannot be
        // told apart from no value and leaves the layout's own background.
        if (AppPreferences.current().getInt("backgroundColor", -1) != -1) {
            KetipungBinding activityKetipungBinding15 = this.binding;
            if (activityKetipungBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The presence check reads AppPreferences.current(), but the color itself is read from
            // AppPreferences. Both must point at the same store for this branch to be consistent.
            int backgroundColor = new AppPreferences(this).readPreferences().getInt("backgroundColor", -1);
            activityKetipungBinding15.mainLayout.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Only the backgroundColor key repaints. The color is read again from AppPreferences rather
     * than from the passed sharedPreferences, so a removed key reads back as -1 and paints the
     * layout white.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        if (Intrinsics.areEqual(key, "backgroundColor")) {
            KetipungBinding activityKetipungBinding = this.binding;
            if (activityKetipungBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int backgroundColor = new AppPreferences(this).readPreferences().getInt("backgroundColor", -1);
            activityKetipungBinding.mainLayout.setBackgroundColor(backgroundColor);
        } else {
            Intrinsics.areEqual(key, "animation");
        }
    }

    /**
     * A FileViewerFragment in the viewer container takes Back and the activity stays open.
     * Otherwise the pool is released and the activity finishes with RESULT_OK and an empty intent.
     */
    @Override
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentFileViewer);
        if (fragment instanceof FileViewerFragment) {
            ((FileViewerFragment) fragment).handleBackPressed();
            return;
        }
        Intent resultIntent = new Intent();
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        // Nulling the field lets onDestroy see that the pool is already released and skip a second
        // release.
        this.soundPool = null;
        // The interstitial is requested after finish() has been called.
        setResult(RESULT_OK, resultIntent);
        finish();
        showInterstitial();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closing without Back (rotation, system finish) frees the pool here too.
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        // After this, the Back path and this method each skip a pool the other has already
        // released.
        this.soundPool = null;
        // Matches the registration in onCreate, so preference changes stop reaching this activity
        // once it is gone.
        new AppPreferences(this).readPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Adds nothing to the base class; loaded samples and a running stop-icon animation are left as
     * they are while paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Adds nothing to the base class; the binding, pool and listeners from onCreate are used as
     * they stand.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
