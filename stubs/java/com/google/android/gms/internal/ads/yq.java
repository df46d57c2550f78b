// Stand-in for the AdMob rewarded interstitial ad implementation (not rebuilt here).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import rewardedinterstitial.RewardedInterstitialAdHandle;

public final class yq implements RewardedInterstitialAdHandle {
    public final FullScreenContent c = new FullScreenContent();

    @Override
    public void show(Activity activity) {
        c.present(activity);
    }
}
