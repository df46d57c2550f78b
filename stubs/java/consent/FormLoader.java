// Stand-in for the UMP consent form loader (not rebuilt here): shows the form as a plain AlertDialog.
package consent;

import android.app.AlertDialog;
import android.content.DialogInterface;

import callbacks.DispatchingCallback;

public final class FormLoader {
    private final ConsentComponent component;
    private final FormConfig form;

    public FormLoader(ConsentComponent component, FormConfig form) {
        this.component = component;
        this.form = form;
    }

    public void load(FormHandler shower, DispatchingCallback onFailure) {
        if (shower.activity.isFinishing() || shower.activity.isDestroyed()) {
            onFailure.dispatch(new ConsentError("The activity is finishing.", 1).toFormError());
            return;
        }
        // Either answer counts as an obtained choice.
        DialogInterface.OnClickListener choose = (dialog, which) -> {
            ConsentInfo info = (ConsentInfo) component.consentInfoProvider.get();
            info.store.preferences.edit().putInt("consent_status", 3).apply();
            dialog.dismiss();
            shower.callback.onResult(null);
        };
        // A local AlertDialog stands in here for UMP's consent form, which UMP loads from its
        // server before it can be shown.
        new AlertDialog.Builder(shower.activity)
                .setTitle(form.title)
                .setMessage(form.message)
                .setPositiveButton("Consent", choose)
                .setNegativeButton("Do not consent", choose)
                .setCancelable(false)
                .show();
    }
}
