/*
 * Stores a freshly loaded rewarded ad on MainActivity, sets isLoadReward, and attaches a mode-0
 * FullScreenAdCallback so later dismissal or show failure clears the same field. A failed load
 * just clears rewardedAd.
 */
package app.ui;

import rewarded.RewardedAd;

import adloading.LoadCallback;

import ads.LoadError;

import rewarded.RewardedAdHandle;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallback extends LoadCallback {
    public final MainActivity activity;

    public RewardedAdLoadCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onLoaded(Object loaded) {
        RewardedAdHandle ad = (RewardedAdHandle) loaded;
        Intrinsics.checkNotNullParameter(ad, "ad");
        MainActivity mainActivity = this.activity;
        mainActivity.rewardedAd = ad;
        mainActivity.isLoadReward = true;
        // Reread from the activity field before the callback is attached; the cast to RewardedAd
        // relies on that concrete class.
        RewardedAdHandle rewardedAd = mainActivity.rewardedAd;
        if (rewardedAd != null) {
            ((RewardedAd) rewardedAd).content.callback = new FullScreenAdCallback(mainActivity, 0);
        }
    }
}
