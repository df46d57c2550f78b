// Stand-in for the event bus internals that SongListFragment inlines (not rebuilt here): the handler cache
// and the pool of find states.
package bus;

import com.google.android.gms.internal.ads.ci0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class SubscriberFinder {
    public static final ConcurrentHashMap<Class<?>, List<HandlerMethod>> methodCache = new ConcurrentHashMap<>();
    private static final ci0[] POOL = new ci0[4];

    public static ci0 prepareFindState() {
        synchronized (POOL) {
            for (int i = 0; i < POOL.length; i++) {
                ci0 state = POOL[i];
                if (state != null) {
                    POOL[i] = null;
                    return state;
                }
            }
        }
        return new ci0();
    }

    @SuppressWarnings("unchecked")
    public static List<HandlerMethod> getMethodsAndRelease(ci0 state) {
        List<HandlerMethod> methods = new ArrayList<>((List<HandlerMethod>) state.x);
        state.recycle();
        synchronized (POOL) {
            for (int i = 0; i < POOL.length; i++) {
                if (POOL[i] == null) {
                    POOL[i] = state;
                    break;
                }
            }
        }
        return methods;
    }
}
