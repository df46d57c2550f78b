// Stand-in for the UMP OnConsentFormDismissedListener (not rebuilt here).
package consentlisteners;

import com.google.android.gms.internal.ads.eo0;

public interface FormResultListener {
    void onResult(eo0 formError);
}
