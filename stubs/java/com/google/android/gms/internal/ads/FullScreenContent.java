// Stand-in for the AdMob full-screen ad presenter (not rebuilt here): shows and closes at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import aderrors.ShowError;
import ads.ContentCallback;

public final class FullScreenContent {
    public ContentCallback w;

    public void present(Activity activity) {
        if (w == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            w.onShowFailed(new ShowError(1, "The activity is finishing"));
            return;
        }
        w.onShown();
        w.onImpression();
        w.onDismissed();
    }
}
