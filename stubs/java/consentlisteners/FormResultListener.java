// Stand-in for the UMP OnConsentFormDismissedListener (not rebuilt here).
package consentlisteners;

import consent.FormError;

public interface FormResultListener {
    void onResult(FormError formError);
}
