// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl.application;

import android.util.Log;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.ComponentUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Registers hosts: creates each host's generated module application and runs its onCreate. */
public class ModuleManager {

    private static final ModuleManager INSTANCE = new ModuleManager();
    private static final String[] SUFFIXES = {
            "ModuleAppGenerated", "ModuleAppGeneratedDefault",
            "ModuleApplicationGenerated", "ModuleApplicationGeneratedDefault"};

    private final Map<String, ModuleApplicationImpl> modules = new LinkedHashMap<>();

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /** Registers every host; a host that fails does not stop the others, and the first failure is rethrown at the end. */
    public void registerArr(String... hosts) {
        RuntimeException firstError = null;
        for (String host : hosts) {
            try {
                register(host);
            } catch (RuntimeException e) {
                Log.e("Component", "module '" + host + "' failed to start", e);
                if (firstError == null) firstError = e;
            }
        }
        if (firstError != null) throw firstError;
    }

    public void register(String host) {
        ModuleApplicationImpl module = null;
        synchronized (this) {
            if (modules.containsKey(host)) return;
            String name = ComponentUtil.transformHostForClass(host);
            for (String suffix : SUFFIXES) {
                Object instance = ComponentUtil.newInstance("com.xiaojinzi.component.impl.application." + name + suffix);
                if (instance != null) {
                    module = (ModuleApplicationImpl) instance;
                    break;
                }
            }
            if (module == null) {
                Log.e("Component", "no module application for host '" + host + "'");
                return;
            }
            modules.put(host, module);
        }
        module.onCreate(Component.getApplication());
    }

    /** onDestroy of every registered module, then forgets them. */
    public void unregisterAll() {
        List<ModuleApplicationImpl> all;
        synchronized (this) {
            all = new ArrayList<>(modules.values());
            modules.clear();
        }
        for (ModuleApplicationImpl module : all) module.onDestroy();
    }
}
