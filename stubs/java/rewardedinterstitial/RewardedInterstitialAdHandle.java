// Stand-in for the AdMob RewardedInterstitialAd (not rebuilt here).
package rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import rewardedinterstitial.RewardedInterstitialAd;

import adloading.LoadCallback;
import ads.LoadError;

public interface RewardedInterstitialAdHandle {
    void show(Activity activity);

    /**
     * Loads at once without a network request in this stub, unlike AdMob, which loads
     * asynchronously.
     */
    static void load(Context context, String adUnitId, LoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onLoadFailed(new LoadError(1, "Ad unit id is not set"));
        } else {
            callback.onLoaded(new RewardedInterstitialAd());
        }
    }
}
