/*
 * Load callback for interstitial ads that serves three hosts, chosen by mode: 0 targets
 * MainActivity, 1 an AdHostScreen, and any other value an AdHostPanel. Only the MainActivity host
 * is changed. A failed load clears its mInterstitialAd, and a success stores the ad and sets
 * isLoad. For the other hosts the target is only cast, which throws ClassCastException if the
 * object has the wrong type.
 */
package app.ui;

import adloading.Interstitial;
import adloading.LoadCallback;

import ads.LoadError;

import screens.AdHostPanel;
import screens.AdHostScreen;

public final class InterstitialLoadCallback extends LoadCallback {
    public final int mode;
    /**
     * Typed Object because its class depends on mode; callers must pass the type that matches the
     * mode.
     */
    public final Object target;

    public InterstitialLoadCallback(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        int mode = this.mode;
        Object host = this.target;
        switch (mode) {
            case 0:
                ((MainActivity) host).mInterstitialAd = null;
                break;
            case 1:
                ((AdHostScreen) host).getClass();
                break;
            default:
                ((AdHostPanel) host).getClass();
                break;
        }
    }

    /**
     * Runs for every mode; onLoaded forwards to it after casting the loaded object to
     * Interstitial.
     */
    public final void handleLoadedAd(Interstitial interstitialAd) {
        int mode = this.mode;
        Object host = this.target;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) host;
                // isLoad is set together with the stored ad, so the flag and the field change at
                // the same time.
                mainActivity.mInterstitialAd = interstitialAd;
                mainActivity.isLoad = true;
                break;
            case 1:
                ((AdHostScreen) host).getClass();
                break;
            default:
                ((AdHostPanel) host).getClass();
                break;
        }
    }

    @Override
    public final void onLoaded(Object interstitialAd) {
        switch (mode) {
            case 0:
                handleLoadedAd((Interstitial) interstitialAd);
                break;
            case 1:
                handleLoadedAd((Interstitial) interstitialAd);
                break;
            default:
                handleLoadedAd((Interstitial) interstitialAd);
                break;
        }
    }
}
