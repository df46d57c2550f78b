// Stand-in for the UMP form loader module (not rebuilt here).
package formloading;

import consent.ConsentComponent;
import consent.FormConfig;
import consent.FormLoader;
import consent.LazyProvider;

public final class FormLoaderModule {
    public final LazyProvider loaderProvider;

    public FormLoaderModule(ConsentComponent component, FormConfig form) {
        this.loaderProvider = new LazyProvider(() -> new FormLoader(component, form));
    }
}
