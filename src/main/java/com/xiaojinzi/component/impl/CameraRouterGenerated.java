/*
 * Registers the camera host's two routes in routerBeanMap, keyed camera/ActivityName, each with an
 * empty description and no page interceptors.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.camera.feature.LiveEquipmentListActivity;
import com.taltatix.camera.feature.statistic.LiveStatisticActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: camera

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class CameraRouterGenerated extends ModuleRouterImpl {

    public CameraRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerBean;
        // Separate RouterBean instances keep the two entries from sharing one target class.
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(LiveStatisticActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // The key repeats the class simple name as a string literal, so renaming
        // LiveStatisticActivity does not update it.
        routerBeanMap.put("camera/LiveStatisticActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(LiveEquipmentListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("camera/LiveEquipmentListActivity", routerBean);
    }

    /**
     * Returns the camera prefix used by both keys.
     */
    @Override public String getHost() {
        return "camera";
    }

}
