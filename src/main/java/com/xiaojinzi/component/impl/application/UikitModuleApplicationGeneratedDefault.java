/*
 * Fallback uikit module application that registers and unregisters the uikit host with the same
 * five centers but adds nothing to the module application list. Apart from initList, its lifecycle
 * matches the generated variant exactly.
 */
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;

@Keep
@ComponentGeneratedAnno
public final class UikitModuleApplicationGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public void initList() {
        // Unlike the generated variant, no UikitApplication is added, so only the base class fills
        // the list.
        super.initList();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // Registration order matches unregistration order in onDestroy, and both use the host from
        // getHost.
        RouterCenter.getInstance().register(getHost());
        ServiceCenter.getInstance().register(getHost());
        InterceptorCenter.getInstance().register(getHost());
        RouterDegradeCenter.getInstance().register(getHost());
        FragmentCenter.getInstance().register(getHost());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RouterCenter.getInstance().unregister(getHost());
        ServiceCenter.getInstance().unregister(getHost());
        InterceptorCenter.getInstance().unregister(getHost());
        RouterDegradeCenter.getInstance().unregister(getHost());
        FragmentCenter.getInstance().unregister(getHost());
        // ClassCache is cleared last, after every center has released the host.
        ClassCache.clear();
    }

    @Override
    public String getHost() {
        // This host is the first segment of uikit route paths such as uikit/conversation.
        return "uikit";
    }

}
