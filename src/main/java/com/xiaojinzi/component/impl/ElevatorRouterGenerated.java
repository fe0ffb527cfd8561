/*
 * Registers three routes under the elevator host in routerBeanMap, each key being elevator/ plus
 * an activity's simple name, with an empty description and no page interceptors.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.elevator.task.list.ElevatorTaskListActivity;
import com.taltatix.elevator.task.record.ElevatorTaskRecordListActivity;
import com.taltatix.elevator.task.repair.ElevatorRepairTaskListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: elevator

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class ElevatorRouterGenerated extends ModuleRouterImpl {

    public ElevatorRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // Parent setup runs before the three entries below are added.
        super.initMap();
        RouterBean routerBean;
        // Each route gets a new RouterBean so the three stored entries keep their own target
        // classes.
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorRepairTaskListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("elevator/ElevatorRepairTaskListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorTaskRecordListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("elevator/ElevatorTaskRecordListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorTaskListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Keys here start with elevator/, while the elevator_ticket module's keys use the separate
        // elevator_ticket/ prefix.
        routerBeanMap.put("elevator/ElevatorTaskListActivity", routerBean);
    }

    /**
     * Returns the elevator prefix used by all three keys.
     */
    @Override public String getHost() {
        return "elevator";
    }

}
