/*
 * Full-screen content callback shared by two ad kinds: mode 0 serves the rewarded ad, and any
 * other mode serves the rewarded interstitial. Every event logs the same text under one tag in
 * both modes. Only dismissal and show failure differ, each clearing the matching MainActivity
 * field so the activity no longer holds an ad that was shown or failed.
 */
package app.ui;

import android.util.Log;

import aderrors.ShowError;

import ads.ContentCallback;

public final class FullScreenAdCallback extends ContentCallback {
    /**
     * 0 selects the rewardedAd field; any other value selects rewardedInterstitialAd.
     */
    public final int mode;
    public final MainActivity activity;

    public FullScreenAdCallback(MainActivity mainActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClicked() {
        // Both branches log the same text; mode matters only in the callbacks that clear state.
        switch (this.mode) {
            case 0:
                Log.d("yametere", "Ad was clicked.");
                return;
            default:
                Log.d("yametere", "Ad was clicked.");
                return;
        }
    }

    @Override
    public final void onDismissed() {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                Log.d("yametere", "Ad dismissed fullscreen content.");
                // The reference is dropped once the shown ad has been dismissed.
                mainActivity.rewardedAd = null;
                return;
            default:
                Log.d("yametere", "Ad dismissed fullscreen content.");
                mainActivity.rewardedInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onShowFailed(ShowError showError) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                Log.d("yametere", "Ad failed to show fullscreen content.");
                // A show failure clears the same field as dismissal, so either outcome leaves the
                // activity with no rewarded ad.
                mainActivity.rewardedAd = null;
                return;
            default:
                Log.d("yametere", "Ad failed to show fullscreen content.");
                mainActivity.rewardedInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onImpression() {
        switch (this.mode) {
            case 0:
                Log.d("yametere", "Ad recorded an impression.");
                return;
            default:
                Log.d("yametere", "Ad recorded an impression.");
                return;
        }
    }

    @Override
    public final void onShown() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Log.d("yametere", "Ad showed fullscreen content.");
                return;
            default:
                Log.d("yametere", "Ad showed fullscreen content.");
                return;
        }
    }
}
