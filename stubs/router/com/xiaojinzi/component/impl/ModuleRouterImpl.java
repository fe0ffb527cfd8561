// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

/** Base of impl/<Host>RouterGenerated: initMap() fills routerBeanMap with "host/path" -> RouterBean. */
public abstract class ModuleRouterImpl {

    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();
    private boolean mapInitialized;

    public void initMap() {
    }

    public abstract String getHost();

    public synchronized Map<String, RouterBean> getRouterMap() {
        if (!mapInitialized) {
            initMap();
            mapInitialized = true;
        }
        return routerBeanMap;
    }
}
