// Stand-in for AndroidEventBus (org.simple.eventbus, not served): tag-based event bus delivering on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the @Subscriber methods of each registered object, including inherited ones. A post
 * calls every method whose tag equals the post's tag and whose parameter type accepts the event
 * (primitive parameters accept their wrapper). Delivery happens on the main thread: at once when
 * posting from it, otherwise through the main Looper.
 */
public class EventBus {

    private static final EventBus sDefault = new EventBus();

    private final Map<Object, List<Method>> mSubscribers = new LinkedHashMap<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    /** Registering an object twice keeps a single registration. */
    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getParameterTypes().length != 1 || m.isBridge()) continue;
                // An override is called once, through the most derived class.
                if (!seen.add(m.getName() + m.getParameterTypes()[0].getName())) continue;
                if (m.isAnnotationPresent(Subscriber.class)) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        synchronized (mSubscribers) {
            mSubscribers.put(subscriber, methods);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    public void post(Object event) {
        post(event, Subscriber.DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        // Every subscriber runs on the main thread; the library's Subscriber annotation also takes
        // a thread mode that can run it on the posting thread or in the background.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event, tag));
        }
    }

    private void deliver(Object event, String tag) {
        List<Map.Entry<Object, List<Method>>> targets;
        synchronized (mSubscribers) {
            targets = new ArrayList<>(mSubscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> target : targets) {
            for (Method m : target.getValue()) {
                if (!m.getAnnotation(Subscriber.class).tag().equals(tag)
                        || !box(m.getParameterTypes()[0]).isInstance(event)) continue;
                synchronized (mSubscribers) {
                    // A subscriber unregistered by an earlier call of this post gets nothing more.
                    if (!mSubscribers.containsKey(target.getKey())) break;
                }
                try {
                    m.invoke(target.getKey(), event);
                } catch (InvocationTargetException e) {
                    Log.e("EventBus", "subscriber " + m + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    Log.e("EventBus", "subscriber " + m + " not accessible", e);
                }
            }
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
