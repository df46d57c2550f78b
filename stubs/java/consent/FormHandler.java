// Stand-in for the UMP consent form holder (not rebuilt here); unset fields stay null.
package consent;

import android.app.Activity;

import consentlisteners.FormResultListener;

public final class FormHandler {
    public final Activity activity;
    public final FormResultListener callback;
    public final ConsentComponent component;
    public FormConfig form;

    public FormHandler(Activity activity, FormResultListener callback) {
        this.activity = activity;
        this.callback = callback;
        this.component = null;
    }

    public FormHandler(ConsentComponent component) {
        this.activity = null;
        this.callback = null;
        this.component = component;
    }
}
