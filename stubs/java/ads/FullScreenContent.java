// Stand-in for the AdMob full-screen ad presenter (not rebuilt here): shows and closes at once.
package ads;

import android.app.Activity;

import aderrors.ShowError;

public final class FullScreenContent {
    public ContentCallback callback;

    public void present(Activity activity) {
        if (callback == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onShowFailed(new ShowError(1, "The activity is finishing"));
            return;
        }
        // Dismissed at once; a real ad awaits the user's close.
        callback.onShown();
        callback.onImpression();
        callback.onDismissed();
    }
}
