// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl;

import android.util.Log;

import com.xiaojinzi.component.ComponentUtil;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

/** All routes of the registered hosts, loaded from impl/<Host>RouterGenerated. */
public class RouterCenter {

    private static final RouterCenter INSTANCE = new RouterCenter();

    private final Map<String, ModuleRouterImpl> modules = new HashMap<>();
    private final Map<String, RouterBean> routes = new HashMap<>();

    private RouterCenter() {
    }

    public static RouterCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        if (modules.containsKey(host)) return;
        Object module = ComponentUtil.newInstance(
                "com.xiaojinzi.component.impl." + ComponentUtil.transformHostForClass(host) + "RouterGenerated");
        if (module == null) {
            Log.w("Component", "host '" + host + "' has no route map");
            return;
        }
        ModuleRouterImpl routerModule = (ModuleRouterImpl) module;
        modules.put(host, routerModule);
        routes.putAll(routerModule.getRouterMap());
    }

    public synchronized void unregister(String host) {
        ModuleRouterImpl routerModule = modules.remove(host);
        if (routerModule != null) routes.keySet().removeAll(routerModule.getRouterMap().keySet());
    }

    /** The route for "host/path", or null. */
    public synchronized RouterBean getRouterBean(String hostAndPath) {
        return routes.get(hostAndPath);
    }
}
