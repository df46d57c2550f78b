// Stand-in for the AdMob InterstitialAd (not rebuilt here): showing only records that it was shown.
package adloading;

import android.app.Activity;
import android.content.Context;

import ads.LoadError;

public final class Interstitial {
    private boolean shown;

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        // Calls back at once, unlike the real SDK, whose load completes later.
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onLoadFailed(new LoadError(1, "Ad unit id is not set"));
        } else {
            callback.onLoaded(new Interstitial());
        }
    }

    /**
     * The ad opens over the app from the given activity, even one that is finishing, as the pad
     * screens call it right after finish(); a destroyed one cannot show it.
     */
    public void show(Activity activity) {
        if (!activity.isDestroyed()) {
            shown = true;
        }
    }

    public boolean isShown() {
        return shown;
    }
}
