/*
 * One click listener serves two dialogs, chosen by which constructor built it. Mode 0 applies a
 * language choice made with radio buttons; any other mode sends a feedback message. The generic
 * fields hold different types per mode: a RadioButton or EditText in view, a ValueRef or String in
 * info, and a RadioButton or app name in extra. onClick casts them back according to mode. Both
 * paths dismiss the dialog when they finish, except when the feedback text is empty.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import feedback.FeedbackSender;

import renrerio.koplo.joss.R;

import java.io.Serializable;

import prefs.AppPreferences;

import refs.ValueRef;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 for the language dialog, 1 for feedback; decides how the generic fields below are cast in
     * onClick.
     */
    public final int mode;
    public final MainActivity activity;
    public final Object extra;
    public final Serializable info;
    public final Dialog dialog;
    public final TextView view;

    /**
     * Feedback constructor: extra carries the app name, and info carries the text appended after
     * "from" in the message body.
     */
    public DialogButtonListener(EditText view, MainActivity activity, String appName, String info, Dialog dialog) {
        mode = 1;
        this.view = view;
        this.activity = activity;
        extra = appName;
        this.info = info;
        this.dialog = dialog;
    }

    /**
     * Language constructor: info is the shared ValueRef that receives the chosen language code.
     */
    public DialogButtonListener(RadioButton view, ValueRef languageRef, MainActivity activity, RadioButton englishButton, Dialog dialog) {
        mode = 0;
        this.view = view;
        info = languageRef;
        this.activity = activity;
        extra = englishButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        final MainActivity mainActivity = this.activity;
        final TextView targetView = this.view;
        Serializable infoValue = this.info;
        Object extraValue = this.extra;
        switch (mode) {
            case 0:
                RadioButton defaultButton = (RadioButton) targetView;
                ValueRef languageRef = (ValueRef) infoValue;
                RadioButton englishButton = (RadioButton) extraValue;
                Intrinsics.checkNotNullParameter(defaultButton, "$rbDefault");
                Intrinsics.checkNotNullParameter(languageRef, "$type");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(englishButton, "$rbEnglish");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The two checks run in order, so if both buttons were checked the English code
                // would win, being written second.
                if (defaultButton.isChecked()) {
                    new AppPreferences(mainActivity);
                    // The default language comes from the stored defaultLanguage preference and
                    // becomes an empty string when none is stored.
                    languageRef.value = String.valueOf(AppPreferences.current().getString("defaultLanguage", ""));
                }
                if (englishButton.isChecked()) {
                    languageRef.value = "en";
                }
                // An empty code skips saving and switching language; the dialog is still
                // dismissed.
                if (((CharSequence) languageRef.value).length() > 0) {
                    Object selected = languageRef.value;
                    new AppPreferences(mainActivity);
                    String storedCode = AppPreferences.current().getString("languageCode", "");
                    // Only a code different from the saved languageCode is persisted and applied,
                    // so picking the current language never triggers changeLanguage.
                    if (!Intrinsics.areEqual(selected, String.valueOf(storedCode))) {
                        new AppPreferences(mainActivity);
                        String language = (String) languageRef.value;
                        Intrinsics.checkNotNullParameter(language, "language");
                        // apply writes the preference asynchronously, and the activity then
                        // switches language right away.
                        SharedPreferences.Editor editor = AppPreferences.current().edit();
                        editor.putString("languageCode", language);
                        editor.apply();
                        mainActivity.changeLanguage((String) languageRef.value);
                    }
                }
                dialog.dismiss();
                return;
            default:
                EditText editText = (EditText) targetView;
                String appName = (String) extraValue;
                String infoText = (String) infoValue;
                Intrinsics.checkNotNullParameter(editText, "$etMessage");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(appName, "$appName");
                Intrinsics.checkNotNullParameter(infoText, "$info");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Surrounding whitespace is trimmed, so a message of only spaces counts as empty.
                String message = StringsKt.trim(editText.getText().toString()).toString();
                // An empty message shows a warning toast and returns without dismissing, leaving
                // the dialog open for the user to type again.
                if (message.length() == 0) {
                    String warning = mainActivity.getString(R.string.message_cannot_empty);
                    Intrinsics.checkNotNullExpressionValue(warning, "getString(...)");
                    mainActivity.setToastWarning(warning);
                    return;
                } else {
                    // For example, app name Foo and message Hi give the subject "Feed Back Foo"
                    // and a body of Hi, four line breaks, then "from " and the info text.
                    String subject = "Feed Back ".concat(appName);
                    String body = message + "\n\n\n\nfrom " + infoText;
                    try {
                        FeedbackSender.send(mainActivity, subject, body);
                    } catch (Exception e) {
                        mainActivity.setToastError(String.valueOf(e.getMessage()));
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}
