// Stand-in for the event bus internals that SongListFragment inlines (not rebuilt here): the per-registration
// find state (kept under this package name).
package com.google.android.gms.internal.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ci0 {
    // List<HandlerMethod> of the handlers found so far.
    public Object x = new ArrayList<>();
    // Map<Class<?>, Object>: event type -> first Method seen, or this state once a second one came.
    public Object y = new HashMap<>();
    // Subscriber class.
    public Object B;
    // Class being scanned.
    public Object C;
    // Skip superclasses.
    public boolean w;
    // Subscriber info; always null here.
    public Object D;
    private final Map<String, Class<?>> classByMethodKey = new HashMap<>();

    // Returns whether method should be added: per name + event type, a subclass method hides
    // the superclass one seen later.
    public boolean a(Method method, Class<?> eventType) {
        String key = method.getName() + '>' + eventType.getName();
        Class<?> declaring = method.getDeclaringClass();
        Class<?> first = classByMethodKey.get(key);
        if (first != null && declaring.isAssignableFrom(first)) {
            return false;
        }
        classByMethodKey.put(key, declaring);
        return true;
    }

    public void recycle() {
        ((ArrayList<?>) x).clear();
        ((HashMap<?, ?>) y).clear();
        classByMethodKey.clear();
        B = null;
        C = null;
        w = false;
        D = null;
    }
}
