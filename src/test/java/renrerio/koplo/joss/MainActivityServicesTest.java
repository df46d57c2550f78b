/*
 * Drives the menu screen's services through Robolectric: language pickers, feedback email, consent
 * form with ad start-up, in-app update and ad loading. Each test builds a fresh MenuActivity with
 * menu(), which also idles the main looper so work posted during setup has run before any
 * assertion. Stored settings are read back through preferences(), the same AppPreferences store
 * the screens write, so each assertion sees what the app persisted and not only what it shows.
 * Dialogs are reached through the Robolectric shadows' "latest dialog", so each click must come
 * right after the dialog it targets was opened.
 */
package renrerio.koplo.joss;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import adsinit.MobileAds;
import app.ui.MainActivity;
import consent.FormError;
import prefs.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityServicesTest {
    /**
     * Idling after setup lets posted callbacks, such as the consent check and ad loads, finish
     * before the caller inspects the screen.
     */
    private static MenuActivity menu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /**
     * Opens the preferences the app itself writes, so a value found here is what a later launch
     * would read.
     */
    private static SharedPreferences preferences() {
        return new AppPreferences(RuntimeEnvironment.getApplication()).readPreferences();
    }

    @Test
    public void aLanguagePickedFromTheListIsStoredAndApplied() {
        MenuActivity menu = menu();
        menu.findViewById(R.id.btnLanguage).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is picked in the list, and the same index is read from R.array.language_codes
        // below, so the test relies on the list and that array being in the same order.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String code = menu.getResources().getStringArray(R.array.language_codes)[2];
        assertEquals(code, preferences().getString("languageCode", ""));
        // Both sides go through Locale so that the stored code and the default locale are compared
        // after the same language-code normalisation.
        assertEquals(new Locale(code).getLanguage(), Locale.getDefault().getLanguage());
        // Checks that the activity's own resources were updated as well, not just the JVM default
        // locale.
        assertEquals(new Locale(code).getLanguage(), menu.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theRadioDialogSetsEnglishOrTheDefaultOnlyWhenItChanges() {
        MenuActivity menu = menu();
        menu.findViewById(R.id.btnLanguageRadio).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbEnglish)).setChecked(true);
        dialog.findViewById(R.id.btnOk).performClick();
        // OK both saves the choice and dismisses the dialog.
        assertFalse(dialog.isShowing());
        assertEquals("en", preferences().getString("languageCode", ""));
        assertEquals("en", Locale.getDefault().getLanguage());

        // Picking the stored language again does nothing.
        Locale.setDefault(Locale.FRENCH);
        // The default was forced to French above; if the dialog re-applied English, the assertion
        // below would see English instead of French.
        menu.findViewById(R.id.btnLanguageRadio).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The dialog opens with the stored language already checked.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbEnglish)).isChecked());
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(Locale.FRENCH, Locale.getDefault());

        // The "default" radio takes its language from the stored defaultLanguage key, here "es",
        // rather than from the device.
        preferences().edit().putString("defaultLanguage", "es").commit();
        menu.findViewById(R.id.btnLanguageRadio).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbDefault)).setChecked(true);
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("es", preferences().getString("languageCode", ""));
        assertEquals("es", Locale.getDefault().getLanguage());
    }

    @Test
    public void feedbackNeedsAMessageAndThenOpensAnEmail() {
        MenuActivity menu = menu();
        menu.findViewById(R.id.btnFeedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMessage)).setText("   ");
        dialog.findViewById(R.id.btnSend).performClick();
        assertEquals(menu.getString(R.string.message_cannot_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // No email intent is started while the message is refused.
        assertNull(shadowOf(menu).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.etMessage)).setText(" More kendang please ");
        dialog.findViewById(R.id.btnSend).performClick();
        assertFalse(dialog.isShowing());
        Intent email = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("Feed Back Renrerio Koplo", email.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // The message is trimmed of its outer spaces and followed by four newlines and a "from "
        // line; the device details after it include "Android".
        assertTrue(body, body.startsWith("More kendang please\n\n\n\nfrom "));
        assertTrue(body, body.contains("Android"));
    }

    @Test
    public void consentFormShowsUnlessConsentIsKnownAndAdsStartAfterIt() {
        MenuActivity menu = menu();
        android.app.AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(form);
        // Ads are not initialised while the consent form is still open.
        assertFalse(MobileAds.isInitialized(menu));
        form.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting stores consent_status 3 in the "consent" preferences, and only after that do
        // the ads start.
        assertEquals(3, menu.getSharedPreferences("consent", Context.MODE_PRIVATE).getInt("consent_status", 0));
        assertTrue(MobileAds.isInitialized(menu));

        // Known consent (status 1 or 3) skips the form.
        ShadowAlertDialog.reset();
        menu();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A consent state that cannot be read is shown as an error.
        MainActivity.handleConsentUpdate(menu, new FormError(2, "No app id was given."));
        assertEquals("No app id was given.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFinishedDownloadIsAnnouncedAndInstalled() {
        MenuActivity menu = menu();
        assertFalse(menu.appUpdateManager.isUpdateAvailable());
        // Announcing a newer version code makes an update available, so the flexible flow can run.
        menu.appUpdateManager.setAvailableVersionCode(2);
        menu.appUpdateManager.startFlexibleUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
        // Download and install both run during the looper idle above; the install status reached
        // is 4 and no update remains available.
        assertEquals(4, menu.appUpdateManager.getInstallStatus());
        assertFalse(menu.appUpdateManager.isUpdateAvailable());
    }

    @Test
    public void adsLoadByTheirUnitIdsAndFullScreenAdsClearWhenDone() {
        MenuActivity menu = menu();
        assertTrue(ShadowLog.getLogsForTag("AdMob").stream().anyMatch(l -> l.msg.equals("Ad loaded successfully")));
        // The banner's successful load is reported through the "AdMob" log tag and the isLoad
        // flag.
        assertTrue(menu.isLoad);
        // The rewarded unit id is empty, so that ad never loads.
        assertNull(menu.rewardedAd);
        assertFalse(menu.isLoadReward);

        RenrerioElectro electro = Robolectric.buildActivity(RenrerioElectro.class).setup().get();
        assertTrue(electro.isLoadInterstitialReward);
        // Showing the rewarded interstitial consumes it: the field is cleared so the same ad is
        // never shown twice.
        electro.rewardedInterstitialAd.show(electro);
        assertNull(electro.rewardedInterstitialAd);
        // setupRewardInterstitial loads a new one into the same field.
        electro.setupRewardInterstitial();
        assertNotNull(electro.rewardedInterstitialAd);
        // Even after finish() the show path still clears the field.
        electro.finish();
        electro.rewardedInterstitialAd.show(electro);
        assertNull(electro.rewardedInterstitialAd);
    }
}
