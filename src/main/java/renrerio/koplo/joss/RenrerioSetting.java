/*
 * An Android activity that shows a board of percussion buttons and three cymbal images. The user
 * can move each piece, and each piece plays samples from a SoundPool. onCreate builds everything
 * in a fixed order: layout, ads, display preferences, sample loading, listener wiring, then
 * restoring each piece's saved x/y from the "position" preferences. Touch, long-click, click and
 * drag handling is passed to listener classes that get this activity plus an integer code. The
 * activity also registers itself in static callback slots, so recorder and playback code can show
 * or hide the spinning stop icon through onPlaybackStop and updatePlayerState. Display preferences
 * are tracked only between onResume and onPause, and the SoundPool is released on Back or destroy.
 */
package renrerio.koplo.joss;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import views.ViewBinder;

import com.google.android.gms.ads.AdView;

import fragments.FileViewerFragment;
import fragments.RecordFragment;

import host.FragmentHost;
import host.PlaybackStopListener;
import host.PlayerStateListener;

import playback.PlaybackCallbacks;

import prefs.AppPreferences;

import recorder.RecorderCallbacks;

import sound.recorder.widget.util.MusicAnimationView;

import app.renrerio.listeners.AnimationStateListener;
import app.renrerio.listeners.BaseAdActivity;
import app.renrerio.listeners.SettingClickListener;
import app.renrerio.listeners.SettingDragListener;
import app.renrerio.listeners.SettingLongClickListener;
import app.renrerio.listeners.SettingTouchListener;
import app.renrerio.listeners.SoundLoadListener;

public class RenrerioSetting extends BaseAdActivity implements ComponentCallbacks2, SharedPreferences.OnSharedPreferenceChangeListener, PlaybackStopListener, PlayerStateListener, FragmentHost {

    /**
     * Value written back into sessionState when the screen is left with Back.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts true, so handleButtonClick stays silent until something clears this flag.
     */
    public boolean ready = true;
    /**
     * Buttons placed on the movable board; each one gets a touch, a long-click and a click
     * listener in onCreate.
     */
    public Button dutButton;
    public Button dumButton;
    public Button dum2Button;
    public Button xButton;
    public Button tonButton;
    public Button tungButton;
    public Button dakButton;
    public Button taktisButton;
    public Button tongButton;
    public Button tangButton;
    public Button tong1Button;
    public Button dut1Button;
    public RelativeLayout backgroundLayout;
    public String savedString;
    public ImageView stopView, saveView, informationView, crash1View, crash2View, crash3View, editView;

    public SoundPool soundPool;
    public TextView informationText;
    public LinearLayout progressLayout;
    public RelativeLayout board2Layout;
    /**
     * spInSet holds display settings (background colour, animation switch); spPosition is the
     * separate "position" file holding the saved coordinates of the pieces.
     */
    public SharedPreferences spInSet, spPosition;
    /**
     * Sample IDs returned by soundPool.load in onCreate; they stay meaningful only while soundPool
     * is not released.
     */
    public int tum2, tak1, tung, dong, tek, ending, tang_kw, bellSound, machinePheeS, machineDesS,
            cetekSound, crash2Sound, crash3Sound, machinePlakSound, dummmxx;
    /***
     *
     * For Recording
     *
     ***/
    public FragmentContainerView recordFragment;
    public FragmentContainerView fileViewerFragment;
    /**
     * Starts at 0 and is reset to DEFAULT_VALUE (also 0) when Back closes the screen.
     */
    public int sessionState = 0;
    public MusicAnimationView musicAnimationView;
    /**
     * rotateAnimation spins the stop icon while a player is running; goyang is the animation
     * enableDrag starts on a piece.
     */
    public Animation rotateAnimation, goyang;
    public AlphaAnimation clickAnimation;

    /**
     * Current coordinates of each movable piece, filled from spPosition in onCreate and then
     * applied with setX/setY. The btnN names map to views as follows: btn4 dut, btn5 dum, btn6
     * ton, btn7 tung, btn8 dak, btn9 taktis, btn10 tong, btn11 tang, btn12 tong1, btn13 dut1, btnx
     * x.
     */
    public float crash1XPos, crash1YPos;
    public float crash2XPos, crash2YPos;
    public float crash3XPos, crash3YPos;
    public float dum2XPos, dum2YPos;
    public float btn5XPos, btn5YPos;
    public float btn4XPos, btn4YPos;
    public float btn6XPos, btn6YPos;
    public float btn9XPos, btn9YPos;
    public float btn8XPos, btn8YPos;
    public float btn11XPos, btn11YPos;
    public float btn7XPos, btn7YPos;
    public float btn10XPos, btn10YPos;
    public float btnxXPos, btnxYPos, btn12XPos, btn12YPos, btn13XPos, btn13YPos;


    /**
     * Playback-finished callback; it only hides the stop icon and stops its spin.
     */
    @Override
    public void onPlaybackStop() {
        hideStopButton();
    }

    /**
     * Syncs the stop icon with the given player. A null player hides it, a playing one shows it
     * spinning, and a paused one hides it. The click handler is reinstalled on every call, so
     * tapping the icon always pauses the most recently reported player.
     */
    @Override
    public void updatePlayerState(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stopView.setVisibility(View.VISIBLE);
                stopView.startAnimation(rotateAnimation);
            } else {
                stopView.setVisibility(View.GONE);
                hideStopButton();
            }
            // Installed even when the player is not playing, so a later tap still targets this
            // player instance.
            stopView.setOnClickListener(v -> {
                mediaPlayer.pause();
                stopView.clearAnimation();
                stopView.setVisibility(View.GONE);
            });
        } else {
            stopView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFragment(FileViewerFragment fileViewer) {
        // Places the given file viewer into the file viewer container; onBackPressed later finds
        // it there by that container's id.
        setupFragment(fileViewerFragment.getId(), fileViewer);
    }

    /**
     * Gives all 15 pieces a SettingTouchListener. The 12 buttons take codes 7–14 and 0–2, and the
     * three cymbals take 3, 4 and 6, with 5 for dut1. Each code is unique, so the listener can
     * tell the views apart.
     */
    public void finishEditing() {
        dum2Button.setOnTouchListener(new SettingTouchListener(this, 7));
        xButton.setOnTouchListener(new SettingTouchListener(this, 8));
        dutButton.setOnTouchListener(new SettingTouchListener(this, 9));
        dumButton.setOnTouchListener(new SettingTouchListener(this, 10));
        tonButton.setOnTouchListener(new SettingTouchListener(this, 11));
        tungButton.setOnTouchListener(new SettingTouchListener(this, 12));
        dakButton.setOnTouchListener(new SettingTouchListener(this, 13));
        taktisButton.setOnTouchListener(new SettingTouchListener(this, 14));
        tongButton.setOnTouchListener(new SettingTouchListener(this, 0));
        tangButton.setOnTouchListener(new SettingTouchListener(this, 1));
        tong1Button.setOnTouchListener(new SettingTouchListener(this, 2));
        crash1View.setOnTouchListener(new SettingTouchListener(this, 3));
        crash2View.setOnTouchListener(new SettingTouchListener(this, 4));
        dut1Button.setOnTouchListener(new SettingTouchListener(this, 5));
        crash3View.setOnTouchListener(new SettingTouchListener(this, 6));
    }

    /**
     * Shows a long toast asking the user to move the pieces and press Save, but only while ready
     * is false; otherwise it does nothing.
     */
    public void handleButtonClick() {
        if (!ready) {
            Toast.makeText(this, "Pindahkan Renrerio & Klik TOmbol Simpan untuk memainkan renrerio", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only starts the goyang animation on the view; no drag handling is attached here.
     */
    public void enableDrag(View imageView) {
        imageView.startAnimation(goyang);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renrerio_setting);
        // Keeps the screen on while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /* click animation */
        float ALPHA_FROM = 1.f;
        float ALPHA_TO = 0.8f;
        // Fades from full opacity to 80%. No duration or start is set in this method.
        clickAnimation = new AlphaAnimation(ALPHA_FROM, ALPHA_TO);
        this.goyang = AnimationUtils.loadAnimation(this, R.anim.goyang);

        AdView adView = findViewById(R.id.bannerID);
        setupBanner(adView);
        setupInterstitial();

        AppPreferences appPreferences = new AppPreferences(this);
        spInSet = appPreferences.readPreferences();
        // Registered here as well as in onResume, so changes are heard from creation onward.
        spInSet.registerOnSharedPreferenceChangeListener(this);

        dum2Button = findViewById(R.id.btn_dum2);
        xButton = findViewById(R.id.btn_x);
        dutButton = findViewById(R.id.btn_dut);
        dumButton = findViewById(R.id.btn_dum);
        tonButton = findViewById(R.id.btn_tak);
        tungButton = findViewById(R.id.btn_tung);
        dakButton = findViewById(R.id.btn_dak);
        taktisButton = findViewById(R.id.btn_taktis);
        tongButton = findViewById(R.id.btn_tong);
        tangButton = findViewById(R.id.btn_tang);
        tong1Button = findViewById(R.id.btn_tong1);
        dut1Button = findViewById(R.id.btn_dut1);
        recordFragment = findViewById(R.id.recordView);
        fileViewerFragment = findViewById(R.id.fragmentFileViewer);
        stopView = findViewById(R.id.ivStop);
        progressLayout = findViewById(R.id.progressCustom);
        informationView = findViewById(R.id.iv_information);
        informationText = findViewById(R.id.tv_informasi);
        board2Layout = findViewById(R.id.ll_board_2);
        crash1View = findViewById(R.id.crash1);
        crash2View = findViewById(R.id.crash2);
        crash3View = findViewById(R.id.crash3);
        ImageView volumeBtn = findViewById(R.id.iv_volume);
        editView = findViewById(R.id.ivEdit);
        saveView = findViewById(R.id.ivSave);
        backgroundLayout = findViewById(R.id.layoutBackground);
        musicAnimationView = findViewById(R.id.musicView);

        // The recorder fragment is placed in its container on every creation.
        setupFragment(recordFragment.getId(), new RecordFragment());

        // register this activity as callback target
        RecorderCallbacks.listener = this;
        // These static slots now point at this activity, so recorder, playback and view-binding
        // code reach this instance until another one replaces it.
        PlaybackCallbacks.listener = this;
        ViewBinder.currentActivity = this;

        try {

            this.rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            // A linear interpolator makes the stop icon turn at a constant speed. If loading
            // yields null, the rotation setup is skipped and updatePlayerState would start a null
            // animation.
            if (this.rotateAnimation != null) {
                this.rotateAnimation.setStartTime(0);
                this.rotateAnimation.setInterpolator(linearInterpolator);
                this.rotateAnimation.setAnimationListener(new AnimationStateListener(3, this));
            } else {
                System.out.println("Error: mPanAnim is null");
            }
        } catch (Exception e) {
            setLog(e.getMessage());
        }

        new AppPreferences(this);
        SharedPreferences preferences = AppPreferences.current();
        // The animation view defaults to hidden when the key is absent. INVISIBLE still reserves
        // its layout space, unlike GONE.
        boolean onOffAnimation = preferences.getBoolean("animation", false);
        if (onOffAnimation) {
            musicAnimationView.setVisibility(View.VISIBLE);
        } else {
            musicAnimationView.setVisibility(View.INVISIBLE);
        }

        // BACKGROUND
        AppPreferences backgroundPreferences = new AppPreferences(this);
        SharedPreferences displayPrefs = backgroundPreferences.readPreferences();
        // Falls back to white when no colour has been stored.
        int selectedColor = displayPrefs.getInt("backgroundColor", Color.WHITE);
        backgroundLayout.setBackgroundColor(selectedColor);

        spPosition = getSharedPreferences("position", MODE_MULTI_PROCESS);

        // Up to 7 samples can sound at the same time on the music stream; the quality argument is
        // 0.
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);

        tum2 = soundPool.load(this, R.raw.tum2, 1);
        tak1 = soundPool.load(this, R.raw.tak1, 1);

        tung = soundPool.load(this, R.raw.tung, 1);
        tek = soundPool.load(this, R.raw.tek, 1);
        ending = soundPool.load(this, R.raw.e_baru_ending, 1);
        tang_kw = soundPool.load(this, R.raw.tang_kw, 1);

        dong = soundPool.load(this, R.raw.dong, 1);

        machinePheeS = soundPool.load(this, R.raw.machine_phee, 1);

        bellSound = soundPool.load(this, R.raw.bell, 1);

        soundPool.load(this, R.raw.machine_des, 1);
        machineDesS = soundPool.load(this, R.raw.machine_des, 1);

        cetekSound = soundPool.load(this, R.raw.cetek, 1);

        crash2Sound = soundPool.load(this, R.raw.crash2, 1);

        crash2Sound = soundPool.load(this, R.raw.crash2, 1);

        crash3Sound = soundPool.load(this, R.raw.crash3, 1);

        machinePlakSound = soundPool.load(this, R.raw.machine_plak, 1);

        dummmxx = soundPool.load(this, R.raw.dummmxx, 1);
        // The load-complete listener (code 2) is attached after the load requests have been
        // queued.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, 2));


        // TUTORIAL
        informationView.setOnClickListener(v -> {
            informationText.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            editView.setVisibility(View.VISIBLE);
            saveView.setVisibility(View.VISIBLE);
        });

        // Touch listeners are attached before the positions are restored below.
        finishEditing();
        // SettingClickListener codes are shared across all views: 0 edit, 3 save, 14 volume. The
        // pieces use the remaining codes set further down.
        editView.setOnClickListener(new SettingClickListener(this, 0));
        saveView.setOnClickListener(new SettingClickListener(this, 3));
        volumeBtn.setOnClickListener(new SettingClickListener(this, 14));


        // restore saved positions, falling back to the layout positions
        crash1XPos = spPosition.getFloat("xposCrash1", this.crash1View.getX());
        crash1YPos = spPosition.getFloat("yposCrash1", this.crash1View.getY());

        crash2XPos = spPosition.getFloat("xposCrash2", this.crash2View.getX());
        crash2YPos = spPosition.getFloat("yposCrash2", this.crash2View.getY());

        crash3XPos = spPosition.getFloat("xposCrash3", this.crash3View.getX());
        crash3YPos = spPosition.getFloat("yposCrash3", this.crash3View.getY());

        dum2XPos = spPosition.getFloat("xbtn_dum2", this.dum2Button.getX());
        dum2YPos = spPosition.getFloat("ybtn_dum2", this.dum2Button.getY());

        btn5XPos = spPosition.getFloat("xbtn5", this.dumButton.getX());
        btn5YPos = spPosition.getFloat("ybtn5", this.dumButton.getY());

        btn4XPos = spPosition.getFloat("xbtn4", this.dutButton.getX());
        btn4YPos = spPosition.getFloat("ybtn4", this.dutButton.getY());
        // The saved or fallback Y of the dut button decides whether the tutorial text stays.
        String savedDutY = String.valueOf(btn4YPos);

        // Any Y whose text is not "0.0" hides the hint. For example, 412.5 becomes "412.5" and
        // hides it, while 0f becomes "0.0" and keeps it. The empty-string test never matches text
        // made from a float.
        if (!savedDutY.equals("0.0") || savedDutY.equals("")) {
            informationText.setVisibility(View.GONE);
        }

        btn6XPos = spPosition.getFloat("xbtn6", this.tonButton.getX());
        btn6YPos = spPosition.getFloat("ybtn6", this.tonButton.getY());

        btn9XPos = spPosition.getFloat("xbtn9", this.taktisButton.getX());
        btn9YPos = spPosition.getFloat("ybtn9", this.taktisButton.getY());

        btn8XPos = spPosition.getFloat("xbtn8", this.dakButton.getX());
        btn8YPos = spPosition.getFloat("ybtn8", this.dakButton.getY());

        btn11XPos = spPosition.getFloat("xbtn11", this.tangButton.getX());
        btn11YPos = spPosition.getFloat("ybtn11", this.tangButton.getY());

        btn7XPos = spPosition.getFloat("xbtn7", this.tungButton.getX());
        btn7YPos = spPosition.getFloat("ybtn7", this.tungButton.getY());
        btn10XPos = spPosition.getFloat("xbtn10", this.tongButton.getX());

        btn10YPos = spPosition.getFloat("ybtn10", this.tongButton.getY());

        btnxXPos = spPosition.getFloat("xbtnx", this.xButton.getX());
        btnxYPos = spPosition.getFloat("ybtnx", this.xButton.getY());

        btn12XPos = spPosition.getFloat("xbtn12", this.tong1Button.getX());
        btn12YPos = spPosition.getFloat("ybtn12", this.tong1Button.getY());

        btn13XPos = spPosition.getFloat("xbtn13", this.dut1Button.getX());
        btn13YPos = spPosition.getFloat("ybtn13", this.dut1Button.getY());

        // Drops on the second board are handled by SettingDragListener, which receives this
        // activity so it can update the pieces.
        board2Layout.setOnDragListener(new SettingDragListener(this));

        // The restored coordinates are applied only after every value has been read.
        crash1View.setX(this.crash1XPos);
        crash1View.setY(this.crash1YPos);

        crash2View.setX(this.crash2XPos);
        crash2View.setY(this.crash2YPos);

        crash3View.setX(this.crash3XPos);
        crash3View.setY(this.crash3YPos);

        dum2Button.setX(this.dum2XPos);
        dum2Button.setY(this.dum2YPos);

        dumButton.setX(this.btn5XPos);
        dumButton.setY(this.btn5YPos);

        dutButton.setX(this.btn4XPos);
        dutButton.setY(this.btn4YPos);

        tonButton.setX(this.btn6XPos);
        tonButton.setY(this.btn6YPos);

        taktisButton.setX(this.btn9XPos);
        taktisButton.setY(this.btn9YPos);

        dakButton.setX(this.btn8XPos);
        dakButton.setY(this.btn8YPos);

        tangButton.setX(this.btn11XPos);
        tangButton.setY(this.btn11YPos);

        tungButton.setX(this.btn7XPos);
        tungButton.setY(this.btn7YPos);

        tongButton.setX(this.btn10XPos);
        tongButton.setY(this.btn10YPos);

        xButton.setX(this.btnxXPos);
        xButton.setY(this.btnxYPos);

        tong1Button.setX(this.btn12XPos);
        tong1Button.setY(this.btn12YPos);

        dut1Button.setX(this.btn13XPos);
        dut1Button.setY(this.btn13YPos);

        /* Set Long Click Listener */
        crash1View.setOnLongClickListener(new SettingLongClickListener(this, 8));
        crash2View.setOnLongClickListener(new SettingLongClickListener(this, 9));
        crash3View.setOnLongClickListener(new SettingLongClickListener(this, 10));

        // tombol 2 renrerio
        dum2Button.setOnLongClickListener(new SettingLongClickListener(this, 11));
        dumButton.setOnLongClickListener(new SettingLongClickListener(this, 12));
        dutButton.setOnLongClickListener(new SettingLongClickListener(this, 13));
        tonButton.setOnLongClickListener(new SettingLongClickListener(this, 14));
        taktisButton.setOnLongClickListener(new SettingLongClickListener(this, 0));
        dakButton.setOnLongClickListener(new SettingLongClickListener(this, 1));
        tangButton.setOnLongClickListener(new SettingLongClickListener(this, 2));
        tungButton.setOnLongClickListener(new SettingLongClickListener(this, 3));
        tongButton.setOnLongClickListener(new SettingLongClickListener(this, 4));
        xButton.setOnLongClickListener(new SettingLongClickListener(this, 5));
        tong1Button.setOnLongClickListener(new SettingLongClickListener(this, 6));
        dut1Button.setOnLongClickListener(new SettingLongClickListener(this, 7));

        /* ON CLICK CRASH */
        crash1View.setOnClickListener(new SettingClickListener(this, 1));
        crash2View.setOnClickListener(new SettingClickListener(this, 2));
        crash3View.setOnClickListener(new SettingClickListener(this, 4));

        dum2Button.setOnClickListener(new SettingClickListener(this, 5));
        dumButton.setOnClickListener(new SettingClickListener(this, 6));
        dutButton.setOnClickListener(new SettingClickListener(this, 7));
        tonButton.setOnClickListener(new SettingClickListener(this, 8));
        taktisButton.setOnClickListener(new SettingClickListener(this, 9));
        dakButton.setOnClickListener(new SettingClickListener(this, 10));
        tangButton.setOnClickListener(new SettingClickListener(this, 11));
        tungButton.setOnClickListener(new SettingClickListener(this, 12));
        tongButton.setOnClickListener(new SettingClickListener(this, 13));
        xButton.setOnClickListener(new SettingClickListener(this, 15));
        tong1Button.setOnClickListener(new SettingClickListener(this, 16));
        dut1Button.setOnClickListener(new SettingClickListener(this, 17));

    }

    /**
     * Reacts to only two keys and ignores all others. For each, it re-reads through a fresh
     * AppPreferences instead of the passed-in sharedPreferences, then applies the result.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The stored colour is applied as is, with white when none exists.
        if (key.equals("backgroundColor")) {
            AppPreferences appPreferences = new AppPreferences(this);
            SharedPreferences displayPrefs = appPreferences.readPreferences();
            int selectedColor = displayPrefs.getInt("backgroundColor", Color.WHITE);
            backgroundLayout.setBackgroundColor(selectedColor);
        } else if (key.equals("animation")) {
            AppPreferences appPreferences = new AppPreferences(this);
            SharedPreferences displayPrefs = appPreferences.readPreferences();
            // False or an absent key hides the animation view; true shows it.
            boolean onOffSwitch = displayPrefs.getBoolean("animation", false);
            if (!onOffSwitch)
                musicAnimationView.setVisibility(View.INVISIBLE);
            else musicAnimationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back is first given to the file viewer fragment if one sits in its container, and the
     * activity stays open. Otherwise the sample pool is released and nulled, sessionState is
     * reset, RESULT_OK is returned with an empty intent, the activity finishes and an interstitial
     * is requested.
     */
    @Override
    public void onBackPressed() {

        Fragment fragmentFileViewer = getSupportFragmentManager().findFragmentById(R.id.fragmentFileViewer);
        if (fragmentFileViewer instanceof FileViewerFragment) {
            ((FileViewerFragment) fragmentFileViewer).handleBackPressed();
        } else {
            Intent intent = new Intent();
            if (soundPool != null)
                soundPool.release();
            sessionState = DEFAULT_VALUE;
            soundPool = null;
            setResult(RESULT_OK, intent);
            finish();
            showInterstitial();
        }

    }

    /**
     * Stops the icon's spin before hiding it. Any exception is logged with a trailing dot instead
     * of being thrown.
     */
    public void hideStopButton() {
        try {
            stopView.clearAnimation();
            stopView.setVisibility(View.GONE);
        } catch (Exception e) {
            setLog(e.getMessage() + ".");
        }
    }

    @Override
    public void onDestroy() {
        // When Back has already released the pool, soundPool is null here, so the null check
        // avoids a second release.
        super.onDestroy();
        // Closing without Back (rotation, system finish) frees the pool here too.
        if (soundPool != null)
            soundPool.release();
        soundPool = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the listener detached in onPause.
        spInSet.registerOnSharedPreferenceChangeListener(this);
        // Both handled keys are pushed through the handler by hand, so values changed while no
        // listener was attached are applied. On first start these values were already applied once
        // in onCreate.
        onSharedPreferenceChanged(spInSet, "backgroundColor");
        onSharedPreferenceChanged(spInSet, "animation");
    }

    /**
     * The listener is detached while paused; onResume re-reads the values changed meanwhile.
     */
    @Override
    public void onPause() {
        super.onPause();
        // While paused, colour or animation changes are not applied until onResume.
        spInSet.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Only forwards the memory-trim level to the superclass; no resources are freed here.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

}
