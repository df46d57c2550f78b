/*
 * Routes touch events from on-screen pads to one of two behaviours, chosen by an integer code
 * fixed at construction. Codes 0 to 22 treat the target as the electro drum screen. Every event
 * then restarts that pad's press animation, and a press or a null event plays the pad's sample
 * from the screen's SoundPool. Any other code treats the target as a double-tap detector: on each
 * finger lift it updates the detector's timestamp and recent-tap flag around a call to its onTap.
 * One instance serves one pad, and whoever builds it must pair the code with the right target
 * type.
 */
package app.renrerio.listeners;

import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.renrerio.databinding.ElectroBinding;
import kotlin.jvm.internal.Intrinsics;
import renrerio.koplo.joss.RenrerioElectro;
import renrerio.koplo.joss.R;
import gestures.DoubleTapDetector;

/**
 * Holds no mutable state of its own, since both fields are final; whatever a touch changes lives
 * in the target.
 */
public final class ElectroPadTouchListener implements View.OnTouchListener {

    /**
     * Selects the branch in onTouch. 0 to 22 each pick one electro pad, and every other int,
     * negative values included, goes to the double-tap branch.
     */
    public final int type;
    /**
     * Its runtime class has to match type: a RenrerioElectro for 0 to 22 and a DoubleTapDetector
     * otherwise. Nothing checks the pairing here, so a mismatch shows up as a ClassCastException
     * on the first touch.
     */
    public final Object target;

    /**
     * Stores both values as given; keeping type and target consistent is up to the caller.
     */
    public ElectroPadTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Called once for each touch event the view dispatches to this listener. The pad branches
     * return true, and the double-tap branch returns false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Both fields are final, so these locals only shorten the branches below.
        int type = this.type;
        Object target = this.target;

        // Cases 0..22 animate one pad of the electro screen and play its sound on press;
        // the default case feeds tap timing to a double-tap detector.
        switch (type) {
            // Case numbers do not follow button numbers. 0 is btn1, 1 to 10 are btn11 to btn20, 11
            // is btn2, 12 to 14 are btn21 to btn23, 15 to 21 are btn3 to btn9, and 22 is btn10.
            case 0:
                // A null target passes this cast unchanged, so the check on the next line is where
                // it fails, with an exception naming this$0.
                RenrerioElectro renrerioElectro = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro, "this$0");
                // The activity doubles as the Context here. R.anim.button is loaded into a fresh
                // Animation on every event that reaches this case, moves and lifts included, not
                // only on presses.
                Animation loadAnimation = AnimationUtils.loadAnimation(renrerioElectro, R.anim.button);
                ElectroBinding electroBinding = renrerioElectro.binding;
                // A null binding is reported through
                // Intrinsics.throwUninitializedPropertyAccessException under the name binding
                // before any view is touched.
                if (electroBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Not reached, because the call above always throws; it lets the Java compiler
                    // see that the branch ends here.
                    throw null;
                }
                // Started before the action is checked, so the pad animation replays on every
                // event of the gesture, while the sound below fires once per press.
                electroBinding.btn1.startAnimation(loadAnimation);
                // getAction() is compared unmasked, so a pointer-down or any value carrying a
                // pointer index does not match and stays silent. A null event counts as a press,
                // which lets code trigger the pad by passing null.
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // The pool is read from the activity at each press rather than captured at
                    // construction, so a pool assigned after this listener was built is still
                    // used. When it is null, the press is silent but the event is still consumed.
                    SoundPool soundPool = renrerioElectro.soundPool;
                    if (soundPool != null) {
                        // Plays at full left and right volume (1.0, 1.0), priority 0, loop 0 for a
                        // single play, and rate 1.0 for normal speed. The returned stream id is
                        // dropped, so this listener cannot stop or adjust the sound afterwards.
                        soundPool.play(renrerioElectro.soundTung, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                // Returning true consumes the event, which keeps the later move and lift events of
                // the same gesture coming to this listener.
                return true;
            case 1:
                RenrerioElectro renrerioElectro2 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro2, "this$0");
                Animation loadAnimation2 = AnimationUtils.loadAnimation(renrerioElectro2, R.anim.button);
                ElectroBinding electroBinding2 = renrerioElectro2.binding;
                if (electroBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding2.btn11.startAnimation(loadAnimation2);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool2 = renrerioElectro2.soundPool;
                    // This pad goes through Intrinsics.checkNotNull on the pool instead of skipping
                    // playback when it is null, as most electro pads do.
                    Intrinsics.checkNotNull(soundPool2);
                    soundPool2.play(renrerioElectro2.soundMachineDes, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                return true;
            case 2:
                RenrerioElectro renrerioElectro3 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro3, "this$0");
                Animation loadAnimation3 = AnimationUtils.loadAnimation(renrerioElectro3, R.anim.button);
                ElectroBinding electroBinding3 = renrerioElectro3.binding;
                if (electroBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // From here on, each pad case repeats case 0. Only the button, the sound field
                // and, in two cases, the pool check differ.
                electroBinding3.btn12.startAnimation(loadAnimation3);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool3 = renrerioElectro3.soundPool;
                    if (soundPool3 != null) {
                        // The sound field is read at press time, like the pool, so the id stored
                        // on the activity when the finger lands is the one that plays.
                        soundPool3.play(renrerioElectro3.soundCongaKanan, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 3:
                RenrerioElectro renrerioElectro4 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro4, "this$0");
                Animation loadAnimation4 = AnimationUtils.loadAnimation(renrerioElectro4, R.anim.button);
                ElectroBinding electroBinding4 = renrerioElectro4.binding;
                if (electroBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding4.btn13.startAnimation(loadAnimation4);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool4 = renrerioElectro4.soundPool;
                    if (soundPool4 != null) {
                        soundPool4.play(renrerioElectro4.soundDutKetipung, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 4:
                RenrerioElectro renrerioElectro5 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro5, "this$0");
                Animation loadAnimation5 = AnimationUtils.loadAnimation(renrerioElectro5, R.anim.button);
                ElectroBinding electroBinding5 = renrerioElectro5.binding;
                if (electroBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding5.btn14.startAnimation(loadAnimation5);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool5 = renrerioElectro5.soundPool;
                    if (soundPool5 != null) {
                        soundPool5.play(renrerioElectro5.soundDutHigh, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 5:
                RenrerioElectro renrerioElectro6 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro6, "this$0");
                Animation loadAnimation6 = AnimationUtils.loadAnimation(renrerioElectro6, R.anim.button);
                ElectroBinding electroBinding6 = renrerioElectro6.binding;
                if (electroBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding6.btn15.startAnimation(loadAnimation6);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool6 = renrerioElectro6.soundPool;
                    if (soundPool6 != null) {
                        // Every pad plays at priority 0, so none is favoured over another when the
                        // pool reaches its stream limit during fast rolls.
                        soundPool6.play(renrerioElectro6.soundCongaTengah, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 6:
                RenrerioElectro renrerioElectro7 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro7, "this$0");
                Animation loadAnimation7 = AnimationUtils.loadAnimation(renrerioElectro7, R.anim.button);
                ElectroBinding electroBinding7 = renrerioElectro7.binding;
                if (electroBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding7.btn16.startAnimation(loadAnimation7);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool7 = renrerioElectro7.soundPool;
                    if (soundPool7 != null) {
                        soundPool7.play(renrerioElectro7.soundTang, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 7:
                RenrerioElectro renrerioElectro8 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro8, "this$0");
                Animation loadAnimation8 = AnimationUtils.loadAnimation(renrerioElectro8, R.anim.button);
                ElectroBinding electroBinding8 = renrerioElectro8.binding;
                if (electroBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding8.btn17.startAnimation(loadAnimation8);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool8 = renrerioElectro8.soundPool;
                    if (soundPool8 != null) {
                        soundPool8.play(renrerioElectro8.soundMachineTung2, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 8:
                RenrerioElectro renrerioElectro9 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro9, "this$0");
                Animation loadAnimation9 = AnimationUtils.loadAnimation(renrerioElectro9, R.anim.button);
                ElectroBinding electroBinding9 = renrerioElectro9.binding;
                if (electroBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding9.btn18.startAnimation(loadAnimation9);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool9 = renrerioElectro9.soundPool;
                    if (soundPool9 != null) {
                        soundPool9.play(renrerioElectro9.soundMachineTakTung, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 9:
                RenrerioElectro renrerioElectro10 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro10, "this$0");
                Animation loadAnimation10 = AnimationUtils.loadAnimation(renrerioElectro10, R.anim.button);
                ElectroBinding electroBinding10 = renrerioElectro10.binding;
                if (electroBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding10.btn19.startAnimation(loadAnimation10);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool10 = renrerioElectro10.soundPool;
                    if (soundPool10 != null) {
                        soundPool10.play(renrerioElectro10.soundMachinePhee, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 10:
                RenrerioElectro renrerioElectro11 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro11, "this$0");
                Animation loadAnimation11 = AnimationUtils.loadAnimation(renrerioElectro11, R.anim.button);
                ElectroBinding electroBinding11 = renrerioElectro11.binding;
                if (electroBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding11.btn20.startAnimation(loadAnimation11);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool11 = renrerioElectro11.soundPool;
                    if (soundPool11 != null) {
                        soundPool11.play(renrerioElectro11.soundMachinePlak2, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 11:
                RenrerioElectro renrerioElectro12 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro12, "this$0");
                Animation loadAnimation12 = AnimationUtils.loadAnimation(renrerioElectro12, R.anim.button);
                ElectroBinding electroBinding12 = renrerioElectro12.binding;
                if (electroBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Case 11 jumps back to btn2 after btn20 in case 10, so a button number cannot be
                // worked out from the case number alone.
                electroBinding12.btn2.startAnimation(loadAnimation12);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool12 = renrerioElectro12.soundPool;
                    if (soundPool12 != null) {
                        soundPool12.play(renrerioElectro12.soundMachineDum1, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 12:
                RenrerioElectro renrerioElectro13 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro13, "this$0");
                Animation loadAnimation13 = AnimationUtils.loadAnimation(renrerioElectro13, R.anim.button);
                ElectroBinding electroBinding13 = renrerioElectro13.binding;
                if (electroBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cases 12 to 14 drive btn21 to btn23, the highest-numbered pads.
                electroBinding13.btn21.startAnimation(loadAnimation13);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool13 = renrerioElectro13.soundPool;
                    if (soundPool13 != null) {
                        soundPool13.play(renrerioElectro13.soundSnare, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 13:
                RenrerioElectro renrerioElectro14 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro14, "this$0");
                Animation loadAnimation14 = AnimationUtils.loadAnimation(renrerioElectro14, R.anim.button);
                ElectroBinding electroBinding14 = renrerioElectro14.binding;
                if (electroBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding14.btn22.startAnimation(loadAnimation14);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool14 = renrerioElectro14.soundPool;
                    if (soundPool14 != null) {
                        soundPool14.play(renrerioElectro14.soundMachineDouble, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 14:
                RenrerioElectro renrerioElectro15 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro15, "this$0");
                Animation loadAnimation15 = AnimationUtils.loadAnimation(renrerioElectro15, R.anim.button);
                ElectroBinding electroBinding15 = renrerioElectro15.binding;
                if (electroBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding15.btn23.startAnimation(loadAnimation15);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool15 = renrerioElectro15.soundPool;
                    if (soundPool15 != null) {
                        soundPool15.play(renrerioElectro15.soundKick, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 15:
                RenrerioElectro renrerioElectro16 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro16, "this$0");
                Animation loadAnimation16 = AnimationUtils.loadAnimation(renrerioElectro16, R.anim.button);
                ElectroBinding electroBinding16 = renrerioElectro16.binding;
                if (electroBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cases 15 to 21 step through btn3 to btn9 in order.
                electroBinding16.btn3.startAnimation(loadAnimation16);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool16 = renrerioElectro16.soundPool;
                    if (soundPool16 != null) {
                        soundPool16.play(renrerioElectro16.soundMachineDum2, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 16:
                RenrerioElectro renrerioElectro17 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro17, "this$0");
                Animation loadAnimation17 = AnimationUtils.loadAnimation(renrerioElectro17, R.anim.button);
                ElectroBinding electroBinding17 = renrerioElectro17.binding;
                if (electroBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding17.btn4.startAnimation(loadAnimation17);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool17 = renrerioElectro17.soundPool;
                    if (soundPool17 != null) {
                        soundPool17.play(renrerioElectro17.soundMachineTong, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 17:
                RenrerioElectro renrerioElectro18 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro18, "this$0");
                Animation loadAnimation18 = AnimationUtils.loadAnimation(renrerioElectro18, R.anim.button);
                ElectroBinding electroBinding18 = renrerioElectro18.binding;
                if (electroBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding18.btn5.startAnimation(loadAnimation18);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool18 = renrerioElectro18.soundPool;
                    if (soundPool18 != null) {
                        soundPool18.play(renrerioElectro18.soundTak, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 18:
                RenrerioElectro renrerioElectro19 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro19, "this$0");
                Animation loadAnimation19 = AnimationUtils.loadAnimation(renrerioElectro19, R.anim.button);
                ElectroBinding electroBinding19 = renrerioElectro19.binding;
                if (electroBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding19.btn6.startAnimation(loadAnimation19);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool19 = renrerioElectro19.soundPool;
                    if (soundPool19 != null) {
                        soundPool19.play(renrerioElectro19.soundMachinePlak, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 19:
                RenrerioElectro renrerioElectro20 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro20, "this$0");
                Animation loadAnimation20 = AnimationUtils.loadAnimation(renrerioElectro20, R.anim.button);
                ElectroBinding electroBinding20 = renrerioElectro20.binding;
                if (electroBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding20.btn7.startAnimation(loadAnimation20);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool20 = renrerioElectro20.soundPool;
                    if (soundPool20 != null) {
                        soundPool20.play(renrerioElectro20.soundDut, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 20:
                RenrerioElectro renrerioElectro21 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro21, "this$0");
                Animation loadAnimation21 = AnimationUtils.loadAnimation(renrerioElectro21, R.anim.button);
                ElectroBinding electroBinding21 = renrerioElectro21.binding;
                if (electroBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding21.btn8.startAnimation(loadAnimation21);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool21 = renrerioElectro21.soundPool;
                    if (soundPool21 != null) {
                        soundPool21.play(renrerioElectro21.soundCrash, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            case 21:
                RenrerioElectro renrerioElectro22 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro22, "this$0");
                Animation loadAnimation22 = AnimationUtils.loadAnimation(renrerioElectro22, R.anim.button);
                ElectroBinding electroBinding22 = renrerioElectro22.binding;
                if (electroBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding22.btn9.startAnimation(loadAnimation22);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool22 = renrerioElectro22.soundPool;
                    // Like case 1, this pad goes through Intrinsics.checkNotNull on the pool rather
                    // than the null skip the other pads use.
                    Intrinsics.checkNotNull(soundPool22);
                    soundPool22.play(renrerioElectro22.soundTamborin, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                return true;
            case 22:
                RenrerioElectro renrerioElectro23 = (RenrerioElectro) target;
                Intrinsics.checkNotNullParameter(renrerioElectro23, "this$0");
                Animation loadAnimation23 = AnimationUtils.loadAnimation(renrerioElectro23, R.anim.button);
                ElectroBinding electroBinding23 = renrerioElectro23.binding;
                if (electroBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The last pad case drives btn10. A new pad needs its own case here and a matching
                // type from the caller, because any value above 22 falls into the double-tap
                // branch.
                electroBinding23.btn10.startAnimation(loadAnimation23);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SoundPool soundPool23 = renrerioElectro23.soundPool;
                    if (soundPool23 != null) {
                        soundPool23.play(renrerioElectro23.soundMachineHitHat, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                return true;
            default:
                // Reached for every type outside 0 to 22. The detector's lastTapTime and
                // tappedRecently fields are read and written directly from this listener.
                DoubleTapDetector doubleTapDetector = (DoubleTapDetector) target;
                // The call's only effect here is to throw a NullPointerException when target is
                // null, before any field is read.
                doubleTapDetector.getClass();
                // Timing is taken from finger lifts, not presses.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Milliseconds since the previously recorded lift. With lastTapTime at 10000
                    // and a lift at 10250, sinceLastTap is 250, and the flag raised by the earlier
                    // lift stays true.
                    long sinceLastTap = System.currentTimeMillis() - doubleTapDetector.lastTapTime;
                    // A negative gap, as when the wall clock is set back, is handled like one over
                    // 300 ms. A gap of exactly 300 still counts as recent. For example, a lift 450
                    // ms after the last one clears tappedRecently before onTap runs.
                    if (sinceLastTap < 0 || sinceLastTap > 300) {
                        doubleTapDetector.tappedRecently = false;
                    }
                    // When onTap runs, tappedRecently shows whether this lift came within 300 ms
                    // of a flagged earlier lift. A lift after a long pause therefore sees false.
                    doubleTapDetector.onTap();
                    // Raised only after onTap, so the next lift finds it still set if it comes
                    // within 300 ms.
                    doubleTapDetector.tappedRecently = true;
                    // The clock is read again after onTap returns, so the next gap is measured
                    // from the end of this call, not from the moment of the lift.
                    doubleTapDetector.lastTapTime = System.currentTimeMillis();
                }
                // Returning false leaves the event to the view's own onTouchEvent. Whether the
                // later lift reaches this listener then depends on that view consuming the press.
                return false;
        }
    }
}
