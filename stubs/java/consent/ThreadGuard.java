// Stand-in for the UMP SDK's main-thread check (not rebuilt here).
package consent;

import android.os.Looper;

public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
