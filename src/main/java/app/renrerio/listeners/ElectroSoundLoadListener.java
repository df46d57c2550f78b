/*
 * Counts finished SoundPool loads on the electro screen. When the screen's activeSoundId counter
 * reaches exactly 24, it posts HideViewRunnable on the main thread to hide the progress view after
 * 5 seconds; type 1 also logs the count first. The load status is ignored, so failed loads count
 * as well.
 */
package app.renrerio.listeners;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import renrerio.koplo.joss.RenrerioElectro;
import kotlin.jvm.internal.Intrinsics;

public final class ElectroSoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int type;
    public final RenrerioElectro electro;

    public ElectroSoundLoadListener(RenrerioElectro electro, int type) {
        this.type = type;
        this.electro = electro;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(electro, "this$0");
                ++electro.activeSoundId;
                // The equality test posts the hide only once: the 24th load posts it, and a 25th
                // does not.
                if (electro.activeSoundId == 24) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new HideViewRunnable(electro, 0), 5000L);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(electro, "this$0");
                ++electro.activeSoundId;
                if (electro.activeSoundId == 24) {
                    electro.setLog("yamete" + electro.activeSoundId);
                    (new Handler(Looper.getMainLooper())).postDelayed(new HideViewRunnable(electro, 1), 5000L);
                }
        }

    }
}
