// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.impl.application.ModuleManager;

import java.util.ArrayList;
import java.util.List;

/** Entry point: Component.init(debug, config) once the Application exists. */
public class Component {

    private static volatile Application application;
    private static volatile Config config;
    private static volatile boolean debug;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private Component() {
    }

    public static synchronized void init(boolean isDebug, Config cfg) {
        if (cfg == null) throw new NullPointerException("config");
        Application app = cfg.getApplication();
        if (application != null && application != app) {
            // a new Application (e.g. a new test): the modules were created for the old one
            ModuleManager.getInstance().unregisterAll();
            synchronized (ACTIVITIES) {
                ACTIVITIES.clear();
            }
        }
        if (application != app) app.registerActivityLifecycleCallbacks(new ActivityTracker());
        application = app;
        config = cfg;
        debug = isDebug;
    }

    public static Application getApplication() {
        if (application == null) throw new IllegalStateException("Component.init() has not been called");
        return application;
    }

    /** The Config given to init, or null before init. */
    public static Config getConfig() {
        return config;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isInit() {
        return application != null;
    }

    /** The most recently created Activity that is still alive and not finishing, or null. */
    public static Activity getTopActivity() {
        synchronized (ACTIVITIES) {
            for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity a = ACTIVITIES.get(i);
                if (!a.isFinishing()) return a;
            }
        }
        return null;
    }

    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.add(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (ACTIVITIES) {
                if (ACTIVITIES.remove(activity)) ACTIVITIES.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
