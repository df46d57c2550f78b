// Stand-in for the AdMob rewarded ad implementation (not rebuilt here).
package rewarded;

import android.app.Activity;

import ads.FullScreenContent;

public final class RewardedAd implements RewardedAdHandle {
    public final FullScreenContent content = new FullScreenContent();

    @Override
    public void show(Activity activity) {
        content.present(activity);
    }
}
