/*
 * Writes each ad lifecycle event reported through AdStateListener to the Android debug log under
 * the AdMob tag, with no other side effect.
 */
package app.ui;

import android.util.Log;

import ads.AdStateListener;
import ads.LoadError;

public final class AdEventLogger extends AdStateListener {
    @Override
    public final void onAdClosed() {
        Log.d("AdMob", "Ad closed");
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        // The error message is appended directly after the colon, with no space.
        Log.d("AdMob", "Ad failed to load:" + adError.message);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("AdMob", "Ad loaded successfully");
    }

    @Override
    public final void onAdOpened() {
        Log.d("AdMob", "Ad opened");
    }

    @Override
    public final void onAdClicked() {
        Log.d("AdMob", "Ad clicked");
    }
}
