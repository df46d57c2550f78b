// Stand-in for the AdMob full-screen ad load callback (not rebuilt here).
package adloading;

import ads.LoadError;

public abstract class LoadCallback {
    public LoadCallback() {
    }

    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
