/*
 * Receives consent-form results and routes them to MainActivity by mode. Mode 0 hands every
 * result, null included, to handleConsentFormError; other modes show the error message as an error
 * toast.
 */
package app.ui;

import consent.FormError;

import consentlisteners.FormResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class ModeCallback implements FormResultListener {
    public final int mode;
    public final MainActivity activity;

    public ModeCallback(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(FormError formError) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                MainActivity.handleConsentFormError(mainActivity, formError);
                break;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null result shows nothing in this mode.
                if (formError != null) {
                    mainActivity.setToastError(formError.message.toString());
                }
                break;
        }
    }
}
