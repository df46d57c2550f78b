// Stand-in for the AdMob rewarded ad implementation (not rebuilt here).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import rewarded.RewardedAdHandle;

public final class sq implements RewardedAdHandle {
    public final FullScreenContent c = new FullScreenContent();

    @Override
    public void show(Activity activity) {
        c.present(activity);
    }
}
