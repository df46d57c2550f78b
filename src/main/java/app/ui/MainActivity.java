/*
 * Base activity that the screens extend. Subclasses supply the ad unit ids, and the setup methods
 * load the banner, interstitial and rewarded ads with callbacks. onCreate applies a stored
 * language, and the language dialogs lead to changeLanguage, which recreates the activity. Consent
 * is requested through ConsentController, and ads are initialized only in the consent handler. The
 * in-app update is checked separately, with a listener on its download.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import consent.FormError;

import java.util.Locale;

import adloading.Interstitial;
import adsinit.MobileAds;
import consent.ConsentComponent;
import consent.ConsentInfo;
import install.AppUpdateManager;
import prefs.AppPreferences;
import refs.ValueRef;
import renrerio.koplo.joss.R;
import rewarded.RewardedAdHandle;
import rewardedinterstitial.RewardedInterstitialAdHandle;

/**
 * Base of every screen: ads, consent, the in-app update, the language and feedback dialogs, and the
 * toasts and log lines that the screens use. The ad unit ids come from the subclass.
 */
public abstract class MainActivity extends AppCompatActivity {
    /**
     * Shown and dropped by showInterstitial, which needs isLoad to be true as well.
     */
    public Interstitial mInterstitialAd;
    public boolean isLoad;
    public RewardedAdHandle rewardedAd;
    public boolean isLoadReward;
    public RewardedInterstitialAdHandle rewardedInterstitialAd;
    public boolean isLoadInterstitialReward;
    /**
     * Null until setupAppUpdate runs; UpdateCompletionTask calls completeUpdate on it.
     */
    public AppUpdateManager appUpdateManager;

    public abstract String getAdmobId();

    public abstract String getBannerAds();

    public abstract String getInterstitialAds();

    public abstract String getReward();

    public abstract String getRewardInterstitial();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences preferences = new AppPreferences(this).readPreferences();
        // The device's own language, kept once, is what the radio dialog's "default" restores.
        if (!preferences.contains("defaultLanguage")) {
            preferences.edit().putString("defaultLanguage", Locale.getDefault().getLanguage()).apply();
        }
        String languageCode = preferences.getString("languageCode", "");
        // An empty languageCode, the value when none is stored, keeps the device language.
        if (!languageCode.isEmpty()) {
            applyLocale(languageCode);
        }
    }

    public void setupBanner(AdView adView) {
        // The unit id has to be set before loadAd.
        adView.setAdUnitId(getBannerAds());
        adView.setAdListener(new AdEventLogger());
        adView.loadAd();
    }

    public void setupInterstitial() {
        Interstitial.load(this, getInterstitialAds(), new InterstitialLoadCallback(0, this));
    }

    public void setupReward() {
        RewardedAdHandle.load(this, getReward(), new RewardedAdLoadCallback(this));
    }

    public void setupRewardInterstitial() {
        RewardedInterstitialAdHandle.load(this, getRewardInterstitial(), new RewardedInterstitialLoadCallback(this));
    }

    /**
     * Shows the loaded interstitial once; the next one has to be loaded again.
     */
    public void showInterstitial() {
        if (isLoad && mInterstitialAd != null) {
            mInterstitialAd.show(this);
            // Clearing both means a second call does nothing until a new ad is loaded.
            mInterstitialAd = null;
            isLoad = false;
        }
    }

    public void setupFragment(int containerId, Fragment fragment) {
        // replace removes whatever fragment the container held. commit runs later and throws
        // IllegalStateException if called after the activity has saved its state.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * Asks for the consent state; the form follows unless consent is known (ConsentController).
     */
    public void setupConsent() {
        // One controller serves as both the success and the failure listener.
        ConsentController controller = new ConsentController(this);
        ConsentInfo consentInfo = (ConsentInfo) ConsentComponent.get(this).consentInfoProvider.get();
        consentInfo.requestConsentInfoUpdate(this, getAdmobId(), controller, controller);
    }

    /**
     * The consent state could not be read: the error is shown.
     */
    public static void handleConsentUpdate(MainActivity activity, FormError error) {
        new ModeCallback(activity, 1).onResult(error);
    }

    /**
     * The consent form is done or not needed: ads start.
     */
    public static void handleConsentFormError(MainActivity activity, FormError formError) {
        if (formError != null) {
            activity.setLog(String.valueOf(formError.message));
        }
        // Ads start even when the form reported an error; the error is only logged.
        MobileAds.initialize(activity, new EmptyAdListener(0));
    }

    public void setupAppUpdate() {
        appUpdateManager = AppUpdateManager.create(this);
        // The listener is registered before the update starts, so no download status is missed.
        appUpdateManager.registerListener(new DownloadStatusListener(this));
        if (appUpdateManager.isUpdateAvailable()) {
            appUpdateManager.startFlexibleUpdate();
        }
    }

    public void setLog(String message) {
        // The tag is the running subclass's simple name, and a null message is logged as the text
        // null.
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    public void setToastInfo(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void setToastWarning(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void setToastError(String message) {
        // Errors stay on screen longer than info and warning toasts.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void changeLanguage(String languageCode) {
        applyLocale(languageCode);
        // recreate rebuilds the activity so its views are inflated again with the new locale. The
        // code is not stored here.
        recreate();
    }

    private void applyLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        // Locale.setDefault changes the default for the whole process, which also affects formats
        // built later, such as the notes list's date format.
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * The list of languages: a tap picks a code, OK stores and applies it.
     */
    public void showLanguageDialog() {
        // Starts empty. The -1 below checks no row, so nothing is picked until a row is tapped.
        ValueRef selectedLanguage = new ValueRef("");
        // language_codes must line up index for index with language_names, since a row's position
        // picks its code.
        String[] languageCodes = getResources().getStringArray(R.array.language_codes);
        new AlertDialog.Builder(this)
                .setTitle("Language")
                .setSingleChoiceItems(R.array.language_names, -1, new LanguageDialogListener(selectedLanguage, languageCodes, 0))
                .setPositiveButton(android.R.string.ok, new LanguageDialogListener(selectedLanguage, this, 1))
                .show();
    }

    /**
     * The device's default language or English.
     */
    public void showLanguageRadioDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_language);
        RadioButton rbDefault = dialog.findViewById(R.id.rbDefault);
        RadioButton rbEnglish = dialog.findViewById(R.id.rbEnglish);
        new AppPreferences(this);
        // Only a stored "en" checks English; an empty or any other code checks the default button.
        boolean english = "en".equals(AppPreferences.current().getString("languageCode", ""));
        (english ? rbEnglish : rbDefault).setChecked(true);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new DialogButtonListener(rbDefault, new ValueRef(""), this, rbEnglish, dialog));
        dialog.show();
    }

    public void showFeedbackDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_feedback);
        EditText etMessage = dialog.findViewById(R.id.etMessage);
        // Device details added to the feedback: manufacturer and model joined by a space, then ",
        // Android " and the release number.
        String info = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
        dialog.findViewById(R.id.btnSend).setOnClickListener(new DialogButtonListener(etMessage, this, getString(R.string.app_name), info, dialog));
        dialog.show();
    }
}
