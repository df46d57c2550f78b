// Stand-in for the AdMob MobileAds entry point (not rebuilt here): remembers which application
// started the SDK.
package adsinit;

import android.content.Context;

public final class MobileAds {
    private static Context initializedFor;

    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        initializedFor = context.getApplicationContext();
        if (listener != null) {
            // Called at once here; the real SDK completes initialization later.
            listener.onInitializationComplete("ready");
        }
    }

    public static boolean isInitialized(Context context) {
        return initializedFor == context.getApplicationContext();
    }
}
