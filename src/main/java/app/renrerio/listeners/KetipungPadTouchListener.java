/*
 * Handles touches on the ketipung drum screen's pads, with the pad picked by an integer code and
 * the press animation supplied at construction. For each event, the listener restarts that
 * animation on the pad's view from the screen's binding. On a press or a null event it also plays
 * the pad's sound through the screen's SoundPool. Codes 0 to 8 each name a pad and any other value
 * falls to the last one. Every path returns true, so the view keeps receiving the rest of the
 * gesture.
 */
package app.renrerio.listeners;

import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import app.renrerio.databinding.KetipungBinding;
import kotlin.jvm.internal.Intrinsics;
import renrerio.koplo.joss.RenrerioKetipung;

public final class KetipungPadTouchListener implements View.OnTouchListener {

    /**
     * Selects the pad in onTouch. Any value outside 0 to 8, negative ones included, drives btn8
     * with tom3SoundId.
     */
    public final int type;
    /**
     * Supplies the view binding, the SoundPool and the sound ids, all read again on each event
     * rather than captured here.
     */
    public final RenrerioKetipung activity;
    /**
     * This one instance, received from the caller, is restarted on the touched pad for every event
     * this listener handles.
     */
    public final Animation animation;

    /**
     * Stores all three values as given, with type taken last. A null activity only fails on the
     * first touch, at the check at the top of each case.
     */
    public KetipungPadTouchListener(RenrerioKetipung activity, Animation animation, int type) {
        this.type = type;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Animation animation = this.animation;
        RenrerioKetipung renrerioKetipung = this.activity;

        // Each case animates one ketipung pad and plays its sound on press.
        switch (this.type) {
            // Cases 0 and 1 are crash1 and crash2, 2 through 8 btn1 through btn7, with their sounds.
            case 0:
                // Runs on every event, so a null activity fails here, with an exception naming
                // this$0, before the binding is read.
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding = renrerioKetipung.binding;
                if (ketipungBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Not reached, because the call above always throws; it tells the Java
                    // compiler that the branch ends here.
                    throw null;
                }
                // The animation starts before the action is checked, so it restarts on each move
                // and lift, while only a press plays sound.
                ketipungBinding.crash1.startAnimation(animation);
                // The action is compared without masking, so pointer-down events stay
                // silent. A null event counts as a press.
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool = renrerioKetipung.soundPool;
                    if (soundPool != null) {
                        // Full volume on both channels, priority 0, no loop and normal rate 1.0.
                        // The returned stream id is dropped.
                        soundPool.play(renrerioKetipung.bellSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                // True consumes the event, which keeps the move and lift events of the gesture
                // coming here.
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding2 = renrerioKetipung.binding;
                if (ketipungBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding2.crash2.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool2 = renrerioKetipung.soundPool;
                    if (soundPool2 != null) {
                        soundPool2.play(renrerioKetipung.machineSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding3 = renrerioKetipung.binding;
                if (ketipungBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding3.btn1.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool3 = renrerioKetipung.soundPool;
                    if (soundPool3 != null) {
                        soundPool3.play(renrerioKetipung.dutSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 3:
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding4 = renrerioKetipung.binding;
                if (ketipungBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding4.btn2.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool4 = renrerioKetipung.soundPool;
                    if (soundPool4 != null) {
                        soundPool4.play(renrerioKetipung.tak1SoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 4:
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding5 = renrerioKetipung.binding;
                if (ketipungBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding5.btn3.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool5 = renrerioKetipung.soundPool;
                    // Pads 5, 6 and 10 go through Intrinsics.checkNotNull on the pool rather than
                    // skipping playback when it is null.
                    Intrinsics.checkNotNull(soundPool5);
                    soundPool5.play(renrerioKetipung.tungSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                return true;
            case 5:
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding6 = renrerioKetipung.binding;
                if (ketipungBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding6.btn4.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool6 = renrerioKetipung.soundPool;
                    Intrinsics.checkNotNull(soundPool6);
                    soundPool6.play(renrerioKetipung.taktisSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                return true;
            case 6:
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding7 = renrerioKetipung.binding;
                if (ketipungBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding7.btn5.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool7 = renrerioKetipung.soundPool;
                    // btn5 returns to the null skip, so without a pool this press stays silent
                    // instead of throwing.
                    if (soundPool7 != null) {
                        soundPool7.play(renrerioKetipung.dungSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 7:
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding8 = renrerioKetipung.binding;
                if (ketipungBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding8.btn6.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool8 = renrerioKetipung.soundPool;
                    if (soundPool8 != null) {
                        soundPool8.play(renrerioKetipung.tangSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 8:
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding9 = renrerioKetipung.binding;
                if (ketipungBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding9.btn7.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool9 = renrerioKetipung.soundPool;
                    if (soundPool9 != null) {
                        soundPool9.play(renrerioKetipung.dongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            default:
                // Any type outside 0 to 8 lands here, so an unexpected value still drives btn8
                // rather than being rejected.
                Intrinsics.checkNotNullParameter(renrerioKetipung, "this$0");
                KetipungBinding ketipungBinding10 = renrerioKetipung.binding;
                if (ketipungBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding10.btn8.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool10 = renrerioKetipung.soundPool;
                    Intrinsics.checkNotNull(soundPool10);
                    soundPool10.play(renrerioKetipung.tom3SoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                // Like every other branch, this one returns true, so the listener consumes each
                // event it is given.
                return true;
        }
    }
}
