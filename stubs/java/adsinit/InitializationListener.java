// Stand-in for the AdMob OnInitializationCompleteListener (not rebuilt here).
package adsinit;

import android.util.Log;

public interface InitializationListener {
    default void onInitializationComplete(String status) {
        Log.d("MobileAds", "Initialization complete: " + status);
    }
}
