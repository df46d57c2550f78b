// Stand-in for the AdMob InterstitialAd (not rebuilt here): showing only records that it was shown.
package adloading;

import android.app.Activity;
import android.content.Context;

import ads.LoadError;

public final class Interstitial {
    private final String adUnitId;
    private boolean shown;

    public Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onLoadFailed(new LoadError(1, "Ad unit id is not set"));
        } else {
            callback.onLoaded(new Interstitial(adUnitId));
        }
    }

    public String getAdUnitId() {
        return adUnitId;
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
