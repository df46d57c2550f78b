// Stand-in for the UMP form provider (not rebuilt here): a form exists only while consent is required.
package consent;

public final class FormProvider {
    public final LazyProvider availableForm;
    public final LazyProvider handlerProvider;

    public FormProvider(ConsentComponent component) {
        this.availableForm = new LazyProvider(() -> {
            ConsentInfo info = (ConsentInfo) component.consentInfoProvider.get();
            if (!info.isReady() || info.store.preferences.getInt("consent_status", 0) != 2) {
                return null;
            }
            return new FormConfig("Privacy choices",
                    "This app shows ads. Do you consent to the use of your data for personalised ads?");
        });
        this.handlerProvider = new LazyProvider(() -> new FormHandler(component));
    }
}
