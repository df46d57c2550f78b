// Stand-in for the UMP OnConsentInfoUpdateSuccessListener (not rebuilt here).
package consentlisteners;

public interface ConsentFormRequester {
    void requestConsentForm();
}
