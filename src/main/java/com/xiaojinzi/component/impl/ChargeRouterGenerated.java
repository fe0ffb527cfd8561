/*
 * Registers one route, charge/ChargeHouseListActivity, pointing at ChargeHouseListActivity with an
 * empty description and no page interceptors; getHost returns the charge prefix of that key.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.charge.house.ChargeHouseListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: charge

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class ChargeRouterGenerated extends ModuleRouterImpl {

    public ChargeRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // Parent setup runs before this module's single entry is added.
        super.initMap();
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ChargeHouseListActivity.class);
        // Zero-capacity empty list, so this route has no page interceptors.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("charge/ChargeHouseListActivity", routerBean);
    }

    @Override public String getHost() {
        return "charge";
    }

}
