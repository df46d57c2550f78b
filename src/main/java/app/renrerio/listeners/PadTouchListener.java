/*
 * Drives ten touch pads on the main screen: the padIndex fixed at construction picks one view to
 * animate and one sound id to play from the screen's SoundPool. The pad's animation restarts on
 * every touch event, but the sound fires only on a press. One tap that delivers down, moves and up
 * therefore animates several times but plays once. The handler always reports the event as
 * consumed, so the view's own click handling does not run for these touches.
 */
package app.renrerio.listeners;

import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import app.renrerio.databinding.RenrerioBinding;
import renrerio.koplo.joss.RenrerioActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * touch handler for ten pads; padIndex picks view and sound: 0 btn4 taktis, 1-3 crash1-3 (bell,
 * crash2, crash3), 4 btnDut dut, 5 btnSnare, 6 btnKick, 7 btn1 tom, 8 btn2 dong, any other value
 * btn3 with soundCrash1 (machine_des)
 */
public final class PadTouchListener implements View.OnTouchListener {
    /**
     * The same instance is passed to startAnimation on every event, restarting it on the pad view
     * each time.
     */
    public final Animation animation;
    public final RenrerioActivity activity;
    /**
     * Values 0 to 8 each have a branch; any other value, negative ones included, falls through to
     * the btn3 branch.
     */
    public final int padIndex;

    /**
     * The constructor only stores its arguments; nothing checks padIndex or the activity until the
     * first touch.
     */
    public PadTouchListener(RenrerioActivity activity, Animation animation, int padIndex) {
        this.padIndex = padIndex;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Declared once here and reused by every branch, since each case only assigns them.
        RenrerioBinding binding;
        // Read from the screen on each press rather than cached, so a pool that is replaced or
        // cleared on the screen takes effect on the next touch.
        SoundPool pool;
        // the sound plays only on press (ACTION_DOWN) or when no event is given
        switch (padIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                // Each branch checks the binding first, so an unassigned one throws
                // UninitializedPropertyAccessException before the pad animates or sounds.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The animation starts before the action is checked, so ACTION_MOVE and ACTION_UP
                // also restart it.
                binding.btn4.startAnimation(animation);
                // For example, a tap that delivers ACTION_DOWN and then ACTION_UP animates btn4
                // twice and plays soundTaktis once, on the down.
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    // A null pool skips just the sound, here and on every other pad except pad 4.
                    if (pool != null) {
                        pool.play(activity.soundTaktis, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.crash1.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundBell, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.crash2.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundCrash2, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.crash3.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundCrash3, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btnDut.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    // Unlike the other pads, a null pool here throws from Intrinsics.checkNotNull
                    // instead of skipping the sound.
                    Intrinsics.checkNotNull(pool);
                    // Every pad uses the same play arguments: both channels at volume 1.0,
                    // priority 0, loop 0 for a single play, and rate 1.0 for normal speed.
                    pool.play(activity.soundDut, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btnSnare.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundSnare, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btnKick.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundKick, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btn1.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundTom1, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btn2.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundDong, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            default:
                // Reached for padIndex 9 and for any unlisted value; it animates btn3 but plays
                // soundCrash1, while pad 1 animates crash1 and plays soundBell.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btn3.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundCrash1, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
        }

        // Returning true marks every event as consumed, including non-press events that played
        // nothing, so the view's onTouchEvent and any click listener on it are skipped.
        return true;
    }
}
