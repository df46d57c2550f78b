// Stand-in for the event bus internals that SongListFragment inlines (not rebuilt here): a found handler method.
package bus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class HandlerMethod {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public HandlerMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}
