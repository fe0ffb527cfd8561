/*
 * Registers the two routes of the uikit host in the inherited routerBeanMap, each mapping a path
 * to an activity class with an empty description and no page interceptors.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.pelmeza.im_uikit.ui.CameraViewActivity;
import com.pelmeza.im_uikit.ui.ConversationActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: uikit

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class UikitRouterGenerated extends ModuleRouterImpl {

    public UikitRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(CameraViewActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("uikit/CameraViewActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ConversationActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Unlike the camera route, this key is not the class name, so ConversationActivity is
        // reached only through uikit/conversation.
        routerBeanMap.put("uikit/conversation", routerBean);
    }

    @Override public String getHost() {
        // Must match the uikit/ prefix of both keys above.
        return "uikit";
    }

}
