/*
 * Registers the house module's only page, ChooseAllContractsActivity, under the host "house", with
 * an empty description and an empty interceptor list.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.house.feature.house.choose.ChooseAllContractsActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 最终给框架使用的类
 */
@Keep
@ComponentGeneratedAnno
public final class HouseRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        RouterBean tempRouterBean;
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(ChooseAllContractsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("house/ChooseAllContractsActivity", tempRouterBean);
    }

    @Override
    public String getHost() {
        // Must match the "house/" prefix hard-coded in the single key in initMap.
        return "house";
    }
}
