// Stand-in for the UMP SDK's per-application component (not rebuilt here).
package consent;

import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent kept;

    public final Context context;
    public final LazyProvider consentInfoProvider;
    public final LazyProvider formProvider;

    private ConsentComponent(Context context) {
        this.context = context;
        this.consentInfoProvider = new LazyProvider(() -> new ConsentInfo(new ConsentStore(context)));
        this.formProvider = new LazyProvider(() -> new FormProvider(this));
    }

    public static synchronized ConsentComponent get(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (kept == null || kept.context != app) {
            kept = new ConsentComponent(app);
        }
        return kept;
    }
}
