package app.renrerio.listeners;

import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import app.renrerio.databinding.ActivityBinding;
import renrerio.koplo.joss.RenrerioActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * touch handler for ten pads; padIndex picks view and sound: 0-3 and 5-7 use touchPadN with
 * touchSoundN, 4 dutPad with soundDut, 8 dongPad with soundDong, any other value machineDesPad
 * with soundMachineDes
 */
public final class PadTouchListener implements View.OnTouchListener {
    public final Animation animation;
    public final RenrerioActivity activity;
    public final int padIndex;

    public PadTouchListener(RenrerioActivity activity, Animation animation, int padIndex) {
        this.padIndex = padIndex;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultId;
        ActivityBinding binding;
        SoundPool pool;
        // the sound plays only on press (action 0) or when no event is given
        switch (padIndex) {
            case 0:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                // binding must be assigned before the first touch; otherwise this throws
                // UninitializedPropertyAccessException
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // the animation restarts on every event, move and release included, so a held or
                // dragged finger keeps restarting it
                binding.touchPad0.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    // a null soundPool skips the sound, but the pad has already animated
                    if (pool != null) {
                        // volume 1.0 on both channels, priority 0, loop 0 (play once), rate 1.0
                        pool.play(activity.touchSound0, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 1:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.touchPad1.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.touchSound1, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 2:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.touchPad2.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.touchSound2, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 3:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.touchPad3.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.touchSound3, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 4:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.dutPad.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    // unlike every other pad, a null soundPool here throws NullPointerException
                    // rather than skipping the sound
                    Intrinsics.checkNotNull(pool);
                    pool.play(activity.soundDut, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                break;
            case 5:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.touchPad5.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.touchSound5, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 6:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.touchPad6.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.touchSound6, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 7:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.touchPad7.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.touchSound7, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            case 8:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.dongPad.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundDong, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
            // indexes outside 0-8, negatives included, land here
            default:
                defaultId = RenrerioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.machineDesPad.startAnimation(animation);
                if (motionEvent == null || motionEvent.getAction() == 0) {
                    pool = activity.soundPool;
                    if (pool != null) {
                        pool.play(activity.soundMachineDes, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                break;
        }

        // true consumes every event, so the view's own touch handling, click listeners included,
        // never runs for it
        return true;
    }
}
