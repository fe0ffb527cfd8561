// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl.service;

import java.util.HashSet;
import java.util.Set;

/** Hosts registered for cross-module services; no host of the app declares a service, so it only keeps the set. */
public class ServiceCenter {

    private static final ServiceCenter INSTANCE = new ServiceCenter();
    private final Set<String> hosts = new HashSet<>();

    private ServiceCenter() {
    }

    public static ServiceCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        hosts.add(host);
    }

    public synchronized void unregister(String host) {
        hosts.remove(host);
    }
}
