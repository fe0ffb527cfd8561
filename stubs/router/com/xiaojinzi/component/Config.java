// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component;

import android.app.Application;

/** Router settings, built with Config.with(app)...build(). */
public class Config {

    private final Application application;
    private final String defaultScheme;
    private final boolean useRouteRepeatCheckInterceptor;
    private final long routeRepeatCheckDuration;
    private final boolean tipWhenUseApplication;
    private final boolean optimizeInit;
    private final boolean autoRegisterModule;

    private Config(Builder b) {
        application = b.application;
        defaultScheme = b.defaultScheme;
        useRouteRepeatCheckInterceptor = b.useRouteRepeatCheckInterceptor;
        routeRepeatCheckDuration = b.routeRepeatCheckDuration;
        tipWhenUseApplication = b.tipWhenUseApplication;
        optimizeInit = b.optimizeInit;
        autoRegisterModule = b.autoRegisterModule;
    }

    public static Builder with(Application application) {
        return new Builder(application);
    }

    public Application getApplication() {
        return application;
    }

    public String getDefaultScheme() {
        return defaultScheme;
    }

    public boolean isUseRouteRepeatCheckInterceptor() {
        return useRouteRepeatCheckInterceptor;
    }

    public long getRouteRepeatCheckDuration() {
        return routeRepeatCheckDuration;
    }

    public boolean isTipWhenUseApplication() {
        return tipWhenUseApplication;
    }

    public boolean isOptimizeInit() {
        return optimizeInit;
    }

    public boolean isAutoRegisterModule() {
        return autoRegisterModule;
    }

    public static class Builder {
        private final Application application;
        private String defaultScheme = "router";
        private boolean useRouteRepeatCheckInterceptor = true;
        private long routeRepeatCheckDuration = 1000;
        private boolean tipWhenUseApplication = true;
        private boolean optimizeInit;
        private boolean autoRegisterModule;

        private Builder(Application application) {
            if (application == null) throw new NullPointerException("application");
            this.application = application;
        }

        public Builder defaultScheme(String scheme) {
            if (scheme == null || scheme.isEmpty()) throw new IllegalArgumentException("empty scheme");
            this.defaultScheme = scheme;
            return this;
        }

        public Builder useRouteRepeatCheckInterceptor(boolean use) {
            this.useRouteRepeatCheckInterceptor = use;
            return this;
        }

        public Builder routeRepeatCheckDuration(long millis) {
            if (millis < 1) throw new IllegalArgumentException("duration must be > 0");
            this.routeRepeatCheckDuration = millis;
            return this;
        }

        public Builder tipWhenUseApplication(boolean tip) {
            this.tipWhenUseApplication = tip;
            return this;
        }

        public Builder optimizeInit(boolean optimize) {
            this.optimizeInit = optimize;
            return this;
        }

        public Builder autoRegisterModule(boolean auto) {
            this.autoRegisterModule = auto;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
