/*
 * Hides the electro screen's progressCustom view when run; both type values take the same path, so
 * the type does not change the result.
 */
package app.renrerio.listeners;

import android.view.View;

import app.renrerio.databinding.ElectroBinding;
import renrerio.koplo.joss.RenrerioElectro;
import kotlin.jvm.internal.Intrinsics;

public final class HideViewRunnable implements Runnable {
    public final int type;
    public final RenrerioElectro electro;

    /**
     * Holds the screen until the runnable runs, so a delayed post keeps it reachable for the whole
     * delay.
     */
    public HideViewRunnable(RenrerioElectro electro, int type) {
        this.type = type;
        this.electro = electro;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(electro, "this$0");
                ElectroBinding binding = electro.binding;
                // The view is hidden only if the binding has been assigned. Otherwise the Kotlin
                // helper throws UninitializedPropertyAccessException on the running thread, which
                // under ElectroSoundLoadListener is the main thread.
                if (binding != null) {
                    binding.progressCustom.setVisibility(View.GONE);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(electro, "this$0");
                ElectroBinding electroBinding = electro.binding;
                if (electroBinding != null) {
                    electroBinding.progressCustom.setVisibility(View.GONE);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
