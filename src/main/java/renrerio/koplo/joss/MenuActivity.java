/*
 * Each screen button starts its activity through opens, with an explicit Intent and no extras. The
 * language, language radio and feedback buttons call dialog helpers inherited from BaseAdActivity,
 * and the setup calls that follow run on every onCreate.
 */
package renrerio.koplo.joss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.renrerio.listeners.BaseAdActivity;
import sound.recorder.widget.ui.activity.ListRecordActivity;

/**
 * The launcher: opens the pad screens and the recordings, and offers the language and feedback
 * dialogs. On start it asks for consent (ads start after it), checks for an update and loads ads.
 */
public final class MenuActivity extends BaseAdActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu);
        opens(R.id.btnRenrerio, RenrerioActivity.class);
        opens(R.id.btnElectro, RenrerioElectro.class);
        opens(R.id.btnKetipung, RenrerioKetipung.class);
        opens(R.id.btnSetting, RenrerioSetting.class);
        opens(R.id.btnRecordings, ListRecordActivity.class);
        findViewById(R.id.btnLanguage).setOnClickListener(v -> showLanguageDialog());
        findViewById(R.id.btnLanguageRadio).setOnClickListener(v -> showLanguageRadioDialog());
        findViewById(R.id.btnFeedback).setOnClickListener(v -> showFeedbackDialog());
        setupConsent();
        setupAppUpdate();
        setupBanner(findViewById(R.id.bannerID));
        setupInterstitial();
        setupReward();
    }

    /**
     * Binds one button to one target activity; the lambda captures the class, so each button opens
     * only its own screen.
     */
    private void opens(int buttonId, Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
