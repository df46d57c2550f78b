// Stand-in for the AdMob MobileAds entry point (not rebuilt here).
package adsinit;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete("ready");
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
