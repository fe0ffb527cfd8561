// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.cache;

import java.util.HashMap;
import java.util.Map;

/** Instances created by reflection (Router.withApi implementations), keyed by class. */
public class ClassCache {

    private static final Map<Class<?>, Object> CACHE = new HashMap<>();

    private ClassCache() {
    }

    public static synchronized void put(Class<?> clazz, Object value) {
        CACHE.put(clazz, value);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> clazz) {
        return (T) CACHE.get(clazz);
    }

    public static synchronized void clear() {
        CACHE.clear();
    }
}
