/*
 * Plays one of four drum pads on the main screen when its button is clicked. The padIndex fixed at
 * construction picks both the button to animate and the sound id to play from the screen's
 * SoundPool. Every click restarts the button's animation and plays the sound, unlike the touch
 * listener, which plays a sound only on a press.
 */
package app.renrerio.listeners;

import android.media.SoundPool;
import android.view.View;
import android.view.animation.Animation;

import app.renrerio.databinding.RenrerioBinding;
import renrerio.koplo.joss.RenrerioActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PadClickListener implements View.OnClickListener {
    public final Animation animation;
    public final RenrerioActivity activity;
    /**
     * 0 is btnDum with soundDum, 1 is btnTak with soundTak1, 2 is btnPlak with soundTang, and any
     * other value is btnTung with soundTomTung.
     */
    public final int padIndex;

    public PadClickListener(RenrerioActivity activity, Animation animation, int padIndex) {
        this.padIndex = padIndex;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        switch (padIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RenrerioBinding binding = activity.binding;
                // An unassigned binding throws UninitializedPropertyAccessException before any
                // animation or sound.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btnDum.startAnimation(animation);
                SoundPool pool = activity.soundPool;
                // A null pool skips only the sound; the button has already started animating.
                if (pool != null) {
                    // Plays at full volume on both channels, with priority 0, loop 0 meaning play
                    // once, and rate 1.0 meaning normal speed.
                    pool.play(activity.soundDum, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btnTak.startAnimation(animation);
                pool = activity.soundPool;
                if (pool != null) {
                    pool.play(activity.soundTak1, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btnPlak.startAnimation(animation);
                pool = activity.soundPool;
                if (pool != null) {
                    pool.play(activity.soundTang, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                break;
            // Any padIndex outside 0 to 2, such as 3 or -1, reaches this branch and plays the tom
            // sound.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.btnTung.startAnimation(animation);
                pool = activity.soundPool;
                if (pool != null) {
                    pool.play(activity.soundTomTung, 1.0F, 1.0F, 0, 0, 1.0F);
                }
                break;
        }

    }
}
