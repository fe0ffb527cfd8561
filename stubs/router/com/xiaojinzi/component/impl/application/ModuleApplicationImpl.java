// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import com.xiaojinzi.component.application.IApplicationLifecycle;
import com.xiaojinzi.component.support.IBaseLifecycle;

import java.util.ArrayList;
import java.util.List;

/** Base of impl/application/<Host>ModuleApp(lication)Generated: runs the host's @ModuleAppAnno lifecycles. */
public abstract class ModuleApplicationImpl implements IBaseLifecycle {

    protected final List<IApplicationLifecycle> moduleAppList = new ArrayList<>();
    protected Application application;

    public ModuleApplicationImpl() {
        initList();
    }

    /** Subclasses add their module lifecycles to moduleAppList. */
    public void initList() {
    }

    @Override
    public void onCreate(Application application) {
        this.application = application;
        for (IApplicationLifecycle lifecycle : moduleAppList) lifecycle.onCreate(application);
    }

    @Override
    public void onDestroy() {
        for (IApplicationLifecycle lifecycle : moduleAppList) lifecycle.onDestroy();
    }

    public abstract String getHost();
}
