// Stand-in for the UMP OnConsentInfoUpdateFailureListener (not rebuilt here).
package consentlisteners;

import consent.FormError;

public interface ConsentInfoListener {
    void onConsentInfoUpdated(FormError error);
}
