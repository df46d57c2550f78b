/*
 * Reacts to install-state changes only when the update download has finished. It then shows a
 * success toast and launches UpdateCompletionTask in the activity's lifecycle coroutine scope,
 * which ties the task to that lifecycle.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import android.util.Log;

import install.InstallState;

import renrerio.koplo.joss.R;

import install.InstallStateListener;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineBuilders;

public final class DownloadStatusListener implements InstallStateListener {
    public final MainActivity activity;

    public DownloadStatusListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInstallStateChanged(InstallState state) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // 11: the update download has finished
        if (state.installStatus == 11) {
            try {
                String message = mainActivity.getString(R.string.download_success);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                mainActivity.setToastInfo(message);
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new UpdateCompletionTask(mainActivity, null), 3);
            } catch (Exception e) {
                Log.d("not", "support");
            }
        }
    }
}
