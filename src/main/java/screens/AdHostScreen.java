package screens;

/**
 * A screen that hosts an interstitial loaded in mode 1 of InterstitialLoadCallback.
 */
public interface AdHostScreen {
}
