package screens;

/**
 * A panel that hosts an interstitial loaded in mode 2 of InterstitialLoadCallback.
 */
public interface AdHostPanel {
}
