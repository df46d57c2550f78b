// Stand-in for the AdMob FullScreenContentCallback (not rebuilt here).
package ads;

import aderrors.ShowError;

public abstract class ContentCallback {
    public abstract void onClicked();

    public abstract void onDismissed();

    public abstract void onShowFailed(ShowError error);

    public abstract void onImpression();

    public abstract void onShown();
}
