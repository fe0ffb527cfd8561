// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl.fragment;

import android.os.Bundle;

import com.xiaojinzi.component.support.Function1;

import java.util.HashMap;
import java.util.Map;

/** Named fragment factories registered by impl/fragment/<Host>FragmentGenerated. */
public class FragmentManager {

    private static final Map<String, Function1<Bundle, ?>> FACTORIES = new HashMap<>();

    private FragmentManager() {
    }

    public static synchronized void register(String name, Function1<Bundle, ?> factory) {
        FACTORIES.put(name, factory);
    }

    public static synchronized void unregister(String name) {
        FACTORIES.remove(name);
    }

    /** A new fragment for name with the given arguments, or null when no factory has that name. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String name, Bundle arguments) {
        Function1<Bundle, ?> factory;
        synchronized (FragmentManager.class) {
            factory = FACTORIES.get(name);
        }
        return factory == null ? null : (T) factory.apply(arguments);
    }
}
