// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl.interceptor;

import java.util.HashSet;
import java.util.Set;

/** Hosts registered for global/named interceptors; no host of the app declares one, so it only keeps the set. */
public class InterceptorCenter {

    private static final InterceptorCenter INSTANCE = new InterceptorCenter();
    private final Set<String> hosts = new HashSet<>();

    private InterceptorCenter() {
    }

    public static InterceptorCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        hosts.add(host);
    }

    public synchronized void unregister(String host) {
        hosts.remove(host);
    }
}
