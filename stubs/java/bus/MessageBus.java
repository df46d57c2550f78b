// Stand-in for the event bus internals that SongListFragment inlines (not rebuilt here): the bus holding the
// subscriptions and sticky events, and delivering posts by thread mode.
package bus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.greenrobot.eventbus.EventBusException;

public class MessageBus {
    private static volatile MessageBus defaultInstance;
    private static final Map<Class<?>, List<Class<?>>> eventTypesCache = new ConcurrentHashMap<>();
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "MessageBus");
        t.setDaemon(true);
        return t;
    };

    public final SubscriberFinder finder = new SubscriberFinder();
    // Guarded by this bus's lock.
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final Map<Class<?>, CopyOnWriteArrayList<HandlerSubscription>> subscriptionsByEventType =
            new ConcurrentHashMap<>();
    public final Logger logger = Logger.getLogger("MessageBus");
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    private final ExecutorService background = Executors.newSingleThreadExecutor(DAEMON);
    private final ExecutorService async = Executors.newCachedThreadPool(DAEMON);
    private Handler mainHandler;

    public static MessageBus getDefault() {
        if (defaultInstance == null) {
            synchronized (MessageBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new MessageBus();
                }
            }
        }
        return defaultInstance;
    }

    // Must be called while holding this bus's lock.
    public void subscribe(Object subscriber, HandlerMethod method) {
        Class<?> eventType = method.eventType;
        CopyOnWriteArrayList<HandlerSubscription> subs =
                subscriptionsByEventType.computeIfAbsent(eventType, k -> new CopyOnWriteArrayList<>());
        int index = subs.size();
        for (int i = subs.size() - 1; i >= 0; i--) {
            HandlerSubscription s = subs.get(i);
            if (s.subscriber == subscriber && s.method.method.equals(method.method)) {
                throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event "
                        + eventType);
            }
            if (s.method.priority < method.priority) {
                index = i;
            }
        }
        HandlerSubscription subscription = new HandlerSubscription(subscriber, method);
        subs.add(index, subscription);
        List<Class<?>> types = typesBySubscriber.computeIfAbsent(subscriber, k -> new ArrayList<>());
        if (!types.contains(eventType)) {
            types.add(eventType);
        }
        if (method.sticky) {
            boolean mainThread = isMainThread();
            for (Map.Entry<Class<?>, Object> e : stickyEvents.entrySet()) {
                if (eventType.isAssignableFrom(e.getKey())) {
                    deliver(subscription, e.getValue(), mainThread);
                }
            }
        }
    }

    public void post(Object event) {
        boolean mainThread = isMainThread();
        for (Class<?> type : eventTypesOf(event.getClass())) {
            List<HandlerSubscription> subs = subscriptionsByEventType.get(type);
            if (subs != null) {
                for (HandlerSubscription s : subs) {
                    deliver(s, event, mainThread);
                }
            }
        }
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public Object removeStickyEvent(Class<?> eventType) {
        return stickyEvents.remove(eventType);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    private void deliver(HandlerSubscription s, Object event, boolean mainThread) {
        switch (s.method.threadMode) {
            case MAIN:
                if (mainThread) {
                    invoke(s, event);
                } else {
                    mainHandler().post(() -> invoke(s, event));
                }
                break;
            case MAIN_ORDERED:
                mainHandler().post(() -> invoke(s, event));
                break;
            case BACKGROUND:
                if (mainThread) {
                    background.execute(() -> invoke(s, event));
                } else {
                    invoke(s, event);
                }
                break;
            case ASYNC:
                async.execute(() -> invoke(s, event));
                break;
            default:
                invoke(s, event);
        }
    }

    private void invoke(HandlerSubscription s, Object event) {
        if (!s.active) {
            return;
        }
        try {
            s.method.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "Could not dispatch event " + event.getClass() + " to " + s.subscriber.getClass(),
                    e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    // The event's class, its superclasses and all their interfaces.
    private static List<Class<?>> eventTypesOf(Class<?> eventClass) {
        return eventTypesCache.computeIfAbsent(eventClass, k -> {
            Set<Class<?>> types = new LinkedHashSet<>();
            for (Class<?> c = k; c != null; c = c.getSuperclass()) {
                types.add(c);
                addInterfaces(types, c.getInterfaces());
            }
            return Collections.unmodifiableList(new ArrayList<>(types));
        });
    }

    private static void addInterfaces(Set<Class<?>> types, Class<?>[] interfaces) {
        for (Class<?> i : interfaces) {
            if (types.add(i)) {
                addInterfaces(types, i.getInterfaces());
            }
        }
    }
}
