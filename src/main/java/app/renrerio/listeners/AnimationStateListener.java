/*
 * Serves as one animation listener for several screens: the type fixed at construction decides
 * which screen the untyped target is cast to. Only the end callback does any work, hiding that
 * screen's stop view once the animation finishes. Start and repeat only check the animation
 * argument for null, and type 3 does not even check that. The target is cast on each end callback,
 * so a wrong pairing of type and target fails only when an animation ends, not when the listener
 * is built.
 */
package app.renrerio.listeners;

import android.view.View;
import android.view.animation.Animation;

import app.renrerio.databinding.RenrerioBinding;
import app.renrerio.databinding.ElectroBinding;
import app.renrerio.databinding.KetipungBinding;
import app.musicdialog.SongListFragment;
import layouts.SheetBinding;
import renrerio.koplo.joss.RenrerioActivity;
import renrerio.koplo.joss.RenrerioElectro;
import renrerio.koplo.joss.RenrerioKetipung;
import renrerio.koplo.joss.RenrerioSetting;
import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the target class and the view hidden when the animation ends: 0 RenrerioActivity, 1
 * RenrerioElectro, 2 RenrerioKetipung, 3 RenrerioSetting, anything else SongListFragment; a
 * mismatched target throws ClassCastException
 */
public final class AnimationStateListener implements Animation.AnimationListener {
    /**
     * Each callback's switch branches on this value; any value outside 0 to 3 falls through to the
     * song list case.
     */
    public final int type;
    /**
     * Kept as Object so one listener class can serve unrelated screen and fragment types; nothing
     * checks it at construction.
     */
    public final Object target;

    public AnimationStateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    /**
     * Does no work beyond the null checks; for example a type 2 listener throws on a null
     * animation, while a type 3 listener accepts one.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            case 3:
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                RenrerioActivity activity = (RenrerioActivity) target;
                RenrerioBinding binding = activity.binding;
                // If the animation ends before the screen's binding has been assigned, the Kotlin
                // helper throws UninitializedPropertyAccessException rather than failing later on
                // a null view.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.ivStop.setVisibility(View.GONE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                RenrerioElectro electro = (RenrerioElectro) target;
                ElectroBinding electroBinding = electro.binding;
                if (electroBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                electroBinding.ivStop.setVisibility(View.GONE);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animation, "animation");
                RenrerioKetipung ketipung = (RenrerioKetipung) target;
                KetipungBinding ketipungBinding = ketipung.binding;
                if (ketipungBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ketipungBinding.ivStop.setVisibility(View.GONE);
                break;
            // Type 3 skips the animation null check and reads stopView directly off the setting
            // screen instead of going through a binding object.
            case 3:
                RenrerioSetting setting = (RenrerioSetting) target;
                setting.stopView.setVisibility(View.GONE);
                break;
            // Every type other than 0 to 3 lands here, so a type 7 listener, for example, also
            // expects a SongListFragment and hides its sheet's stopButton.
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                SongListFragment fragment = (SongListFragment) target;
                SheetBinding sheetBinding = fragment.binding;
                if (sheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sheetBinding.stopButton.setVisibility(View.GONE);
        }
    }

    /**
     * Like onAnimationStart, repeats need no action beyond the same null checks.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            case 3:
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
        }
    }
}
