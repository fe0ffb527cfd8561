/*
 * Hooks the "quality_internal" module into the component runtime. On create, its host key goes to
 * the router, service, interceptor, router degrade and fragment singleton centers. On destroy, the
 * key is removed from each of those centers in that same order, and then the class cache is
 * cleared.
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

/***
 * 自动生成的代码, 不要改变此类, 编译的时候自动生成
 */
@Keep
@ComponentGeneratedAnno
final public class Quality_internalModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public void initList() {
        // Adds nothing of its own; only the parent's list setup runs.
        super.initList();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // Parent creation completes before any center receives this host key.
        RouterCenter.getInstance().register(getHost());
        ServiceCenter.getInstance().register(getHost());
        InterceptorCenter.getInstance().register(getHost());
        RouterDegradeCenter.getInstance().register(getHost());
        FragmentCenter.getInstance().register(getHost());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate with the same key and center sequence, after the parent's teardown.
        RouterCenter.getInstance().unregister(getHost());
        ServiceCenter.getInstance().unregister(getHost());
        InterceptorCenter.getInstance().unregister(getHost());
        RouterDegradeCenter.getInstance().unregister(getHost());
        FragmentCenter.getInstance().unregister(getHost());
        // 清理注解器缓存
        ClassCache.clear();
    }

    @Override
    public String getHost() {
        // All register and unregister calls in this class use this constant as the host.
        return "quality_internal";
    }

}
