// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl.fragment;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.ComponentUtil;
import com.xiaojinzi.component.fragment.IComponentHostFragment;

import java.util.HashMap;
import java.util.Map;

/** Loads impl/fragment/<Host>FragmentGenerated of each registered host (which registers its fragment factories). */
public class FragmentCenter {

    private static final FragmentCenter INSTANCE = new FragmentCenter();
    private final Map<String, IComponentHostFragment> modules = new HashMap<>();

    private FragmentCenter() {
    }

    public static FragmentCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        if (modules.containsKey(host)) return;
        Object module = ComponentUtil.newInstance("com.xiaojinzi.component.impl.fragment."
                + ComponentUtil.transformHostForClass(host) + "FragmentGenerated");
        if (module == null) return; // this host has no named fragments
        IComponentHostFragment hostFragment = (IComponentHostFragment) module;
        modules.put(host, hostFragment);
        hostFragment.onCreate(Component.getApplication());
    }

    public synchronized void unregister(String host) {
        IComponentHostFragment hostFragment = modules.remove(host);
        if (hostFragment != null) hostFragment.onDestroy();
    }
}
