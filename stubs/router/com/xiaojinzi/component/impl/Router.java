// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl;

import android.content.Context;
import android.os.Bundle;

import com.xiaojinzi.component.ComponentUtil;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.fragment.FragmentManager;

/** Router.with(context) builds a navigation; Router.with(name) a named fragment; Router.withApi(api) a RouterApi. */
public class Router {

    private Router() {
    }

    /** Navigates from the top Activity (or the Application when none is alive). */
    public static Navigator with() {
        return new Navigator(null);
    }

    public static Navigator with(Context context) {
        return new Navigator(context);
    }

    public static FragmentNavigator with(String fragmentName) {
        return new FragmentNavigator(fragmentName);
    }

    /** The generated <api>RouterApiGenerated implementing api, created once. */
    public static <T> T withApi(Class<T> api) {
        T impl = ClassCache.get(api);
        if (impl == null) {
            Object instance = ComponentUtil.newInstance(api.getName() + "RouterApiGenerated");
            if (instance == null) throw new IllegalStateException("no RouterApiGenerated for " + api.getName());
            impl = api.cast(instance);
            ClassCache.put(api, impl);
        }
        return impl;
    }

    public static class FragmentNavigator {

        private final String name;
        private final Bundle bundle = new Bundle();

        FragmentNavigator(String name) {
            this.name = name;
        }

        /** A new fragment registered under the name, or null. */
        public <T> T navigate() {
            return FragmentManager.get(name, bundle);
        }
    }
}
