/*
 * Registers four routes for the engineering host, each mapping engineering/ plus an activity's
 * simple name to that activity class with an empty description and no page interceptors; getHost
 * returns the prefix.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.engineering.feature.inspection.batchtransfer.InspectionBatchTransferActivity;
import com.taltatix.engineering.feature.inspection.list.InspectionTaskListActivity;
import com.taltatix.engineering.feature.mark.MarkEquipmentProblemActivity;
import com.taltatix.engineering.feature.plan.EngineerManagePlanListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: engineering

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class EngineeringRouterGenerated extends ModuleRouterImpl {

    public EngineeringRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // Parent setup runs first, then the four entries are added in turn.
        super.initMap();
        RouterBean routerBean;
        // A fresh RouterBean for each route keeps the stored entries from sharing state.
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(EngineerManagePlanListActivity.class);
        // Zero-capacity empty list, so this route carries no page interceptors.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("engineering/EngineerManagePlanListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(InspectionTaskListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("engineering/InspectionTaskListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(MarkEquipmentProblemActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("engineering/MarkEquipmentProblemActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(InspectionBatchTransferActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Last of four entries; the key text is typed by hand and must be edited if
        // InspectionBatchTransferActivity is renamed.
        routerBeanMap.put("engineering/InspectionBatchTransferActivity", routerBean);
    }

    /**
     * Returns engineering, the text before the slash in all four keys.
     */
    @Override public String getHost() {
        return "engineering";
    }

}
