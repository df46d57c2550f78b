// Stand-in for the UMP ConsentInformation (not rebuilt here): no server, an app id is enough.
package consent;

import android.app.Activity;

import consentlisteners.ConsentFormRequester;
import consentlisteners.ConsentInfoListener;

public final class ConsentInfo {
    public final ConsentStore store;
    private volatile boolean ready;

    public ConsentInfo(ConsentStore store) {
        this.store = store;
    }

    public boolean isReady() {
        return ready;
    }

    public void requestConsentInfoUpdate(Activity activity, String appId, ConsentFormRequester onUpdated,
            ConsentInfoListener onFailure) {
        if (appId == null || appId.isEmpty()) {
            onFailure.onConsentInfoUpdated(new ConsentError("No app id was given.", 2).toFormError());
            return;
        }
        // Succeeds at once without a server in this stub, unlike UMP, which asks its server
        // asynchronously before calling the success listener.
        ready = true;
        if (store.preferences.getInt("consent_status", 0) == 0) {
            store.preferences.edit().putInt("consent_status", 2).apply();
        }
        onUpdated.requestConsentForm();
    }
}
