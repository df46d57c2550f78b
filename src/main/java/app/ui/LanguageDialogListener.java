/*
 * Click listener for a language-picker dialog, with two roles sharing one ValueRef. Mode 0 handles
 * a list-item click and stores the language code at the clicked index. Any other mode handles the
 * confirm button, saving and applying the selected code. Both listeners must share the same
 * ValueRef so the confirm click sees the code stored by the last item click.
 */
package app.ui;

import android.content.DialogInterface;

import prefs.AppPreferences;

import refs.ValueRef;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * A String array of language codes in mode 0, and the MainActivity in other modes.
     */
    public final Object data;
    public final ValueRef selection;

    public LanguageDialogListener(ValueRef selection, Object data, int mode) {
        this.mode = mode;
        this.selection = selection;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Object target = this.data;
        switch (mode) {
            case 0:
                String[] languageCodes = (String[]) target;
                Intrinsics.checkNotNullParameter(selection, "$selectedLanguage");
                Intrinsics.checkNotNullParameter(languageCodes, "$languageArrayCode");
                // which must be a valid index into languageCodes, or this throws.
                String code = languageCodes[which];
                Intrinsics.checkNotNullExpressionValue(code, "get(...)");
                selection.value = code;
                break;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(selection, "$selectedLanguage");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // With an empty selection nothing is saved or changed. No comparison with the
                // stored code is made, so confirming the current language still calls
                // changeLanguage.
                if (((CharSequence) selection.value).length() > 0) {
                    new AppPreferences(mainActivity);
                    AppPreferences.saveLanguage((String) selection.value);
                    mainActivity.changeLanguage((String) selection.value);
                    break;
                }
                break;
        }
    }
}
