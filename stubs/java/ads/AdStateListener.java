// Stand-in for the AdMob banner AdListener (not rebuilt here).
package ads;

public abstract class AdStateListener {
    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(LoadError error);

    public abstract void onAdLoaded();

    public abstract void onAdOpened();

    public abstract void onAdClicked();
}
