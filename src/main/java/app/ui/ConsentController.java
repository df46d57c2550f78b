/*
 * Links the consent SDK to MainActivity. Consent-info updates go straight to
 * MainActivity.handleConsentUpdate. requestConsentForm decides whether a consent form is needed
 * and, if so, loads it. Both the skip path and the form path report through a ModeCallback in mode
 * 0, so handleConsentFormError receives either null or the form's error. ThreadGuard checks for
 * the main thread before the form handler is built and again before the available form is read.
 */
package app.ui;

import consent.FormError;

import callbacks.DispatchingCallback;

import formloading.FormLoaderModule;

import kotlin.jvm.internal.Intrinsics;

import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentInfo;
import consent.FormConfig;
import consent.FormHandler;
import consent.FormLoader;
import consent.FormProvider;
import consent.ThreadGuard;

import consentlisteners.ConsentFormRequester;
import consentlisteners.ConsentInfoListener;

public final class ConsentController implements ConsentInfoListener, ConsentFormRequester {
    public final MainActivity activity;

    public ConsentController(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentInfoUpdated(FormError e) {
        MainActivity.handleConsentUpdate(this.activity, e);
    }

    @Override
    public final void requestConsentForm() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ModeCallback modeCallback = new ModeCallback(mainActivity, 0);
        ConsentInfo consentInfo = (ConsentInfo) ConsentComponent.get(mainActivity).consentInfoProvider.get();
        // Stays 0 when the consent info is not ready, so an unready state always falls through to
        // the form path.
        int consentStatus = 0;
        if (consentInfo.isReady()) {
            consentStatus = consentInfo.store.preferences.getInt("consent_status", 0);
        }
        // Statuses 1 and 3 skip the form
        if (consentStatus == 1 || consentStatus == 3) {
            // Completes the flow at once with a null error instead of loading a form.
            modeCallback.onResult(null);
            return;
        }
        FormProvider formProvider = (FormProvider) ConsentComponent.get(mainActivity).formProvider.get();
        ThreadGuard.ensureMainThread();
        FormHandler formHandler = new FormHandler(mainActivity, modeCallback);
        // Failures from both the missing-form case and the loader go to the same ModeCallback
        // through this dispatcher.
        DispatchingCallback failureCallback = new DispatchingCallback(14, modeCallback);
        formProvider.getClass();
        ThreadGuard.ensureMainThread();
        FormConfig formConfig = (FormConfig) formProvider.availableForm.get();
        // With no buildable form, a ConsentError with code 3 is converted and dispatched as a
        // failure, and loading stops.
        if (formConfig == null) {
            failureCallback.dispatch(new ConsentError("No available form can be built.", 3).toFormError());
            return;
        }
        // The chosen form config is attached to the provider's handler before a loader module is
        // built from that handler's component, so the loader works with this form.
        FormHandler loaderHandler = (FormHandler) formProvider.handlerProvider.get();
        loaderHandler.form = formConfig;
        ((FormLoader) new FormLoaderModule(loaderHandler.component, formConfig).loaderProvider.get()).load(formHandler, failureCallback);
    }
}
