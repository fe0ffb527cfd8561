/*
 * Registers the baseUI module's two routes, each pairing a path with an activity class, an empty
 * description and no page interceptors; getHost supplies the prefix that every key here starts
 * with.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity;
import com.taltatix.baseui.comm.search.KQBaseSearchActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: baseUI

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class BaseUIRouterGenerated extends ModuleRouterImpl {

    public BaseUIRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(WorkOrderChooseUserActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("baseUI/WorkOrderChooseUserActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(KQBaseSearchActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // This key ends in search, not the activity's class name, so callers must use
        // baseUI/search to reach KQBaseSearchActivity.
        routerBeanMap.put("baseUI/search", routerBean);
    }

    @Override public String getHost() {
        return "baseUI";
    }

}
