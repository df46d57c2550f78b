// Stand-in for the UMP OnConsentInfoUpdateFailureListener (not rebuilt here).
package consentlisteners;

import com.google.android.gms.internal.ads.eo0;

public interface ConsentInfoListener {
    void onConsentInfoUpdated(eo0 error);
}
