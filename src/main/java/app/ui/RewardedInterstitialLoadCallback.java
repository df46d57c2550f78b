/*
 * Does the same work as the rewarded-ad loader, but for rewarded interstitials. On success it
 * stores the ad on MainActivity, sets isLoadInterstitialReward and wires a mode-1
 * FullScreenAdCallback, which clears the same field on dismissal or show failure. On failure it
 * logs the error message and clears the field.
 */
package app.ui;

import android.util.Log;

import rewardedinterstitial.RewardedInterstitialAd;

import adloading.LoadCallback;

import ads.LoadError;

import rewardedinterstitial.RewardedInterstitialAdHandle;

public final class RewardedInterstitialLoadCallback extends LoadCallback {
    public final MainActivity activity;

    public RewardedInterstitialLoadCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        Log.d("yameterex", loadError.message.toString());
        this.activity.rewardedInterstitialAd = null;
    }

    @Override
    public final void onLoaded(Object loaded) {
        RewardedInterstitialAdHandle ad = (RewardedInterstitialAdHandle) loaded;
        MainActivity mainActivity = this.activity;
        mainActivity.rewardedInterstitialAd = ad;
        mainActivity.isLoadInterstitialReward = true;
        RewardedInterstitialAdHandle interstitialReward = mainActivity.rewardedInterstitialAd;
        // The callback is attached through the concrete RewardedInterstitialAd content, reached by
        // casting the stored handle.
        if (interstitialReward != null) {
            ((RewardedInterstitialAd) interstitialReward).content.callback = new FullScreenAdCallback(mainActivity, 1);
        }
    }
}
