package app.renrerio.listeners;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import app.renrerio.tasks.ActionRunnable;
import renrerio.koplo.joss.RenrerioActivity;
import renrerio.koplo.joss.RenrerioKetipung;
import renrerio.koplo.joss.RenrerioSetting;
import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the owner class and its counter: 0 RenrerioActivity.loadedSoundCount, 1
 * RenrerioKetipung.spareSoundId, anything else RenrerioSetting.sessionState; a mismatched owner
 * throws ClassCastException
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int type;
    public final BaseAdActivity owner;


    public SoundLoadListener(BaseAdActivity activity, int type) {
        this.type = type;
        this.owner = activity;
    }

    // counts loaded sounds; once all are in, the follow-up action runs after 5 seconds
    @Override
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        // the load status is never read, so every completion counts toward the target whether
        // or not the load succeeded
        switch (type) {
            case 0:
                RenrerioActivity activity = (RenrerioActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // targets are exact: 14 here, 10 for ketipung, 16 for setting; completions past
                // the target never post again
                if (++activity.loadedSoundCount == 14) {
                    // the handler is on the main looper, so the follow-up runs on the UI thread
                    // whatever thread delivered this callback
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(28, activity), 5000L);
                    return;
                }
                return;
            case 1:
                RenrerioKetipung ketipung = (RenrerioKetipung) owner;
                Intrinsics.checkNotNullParameter(ketipung, "this$0");
                int loaded = ketipung.spareSoundId;
                ketipung.spareSoundId = loaded + 1;
                if (loaded + 1 == 10) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(29, ketipung), 5000L);
                    return;
                }
                return;
            default:
                RenrerioSetting setting = (RenrerioSetting) owner;
                if (++setting.sessionState == 16) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(3, setting), 5000L);
                    return;
                }
        }
    }
}
