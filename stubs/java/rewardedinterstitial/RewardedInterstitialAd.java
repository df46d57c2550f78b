// Stand-in for the AdMob rewarded interstitial ad implementation (not rebuilt here).
package rewardedinterstitial;

import android.app.Activity;

import ads.FullScreenContent;

public final class RewardedInterstitialAd implements RewardedInterstitialAdHandle {
    public final FullScreenContent content = new FullScreenContent();

    @Override
    public void show(Activity activity) {
        content.present(activity);
    }
}
