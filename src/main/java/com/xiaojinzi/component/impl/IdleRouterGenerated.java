/*
 * Registers the ten pages of the idle module with the routing framework. initMap puts one
 * RouterBean per Activity into the inherited routerBeanMap under "idle/<ActivityName>", and
 * getHost returns the matching host. Each bean sets only an empty description, its target class
 * and a fresh empty interceptor list, so all ten routes carry the same settings apart from the
 * target. The class is final and annotated @Keep so that Android code shrinking leaves it intact.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.idle.feature.correct.IdleHouseCorrectTaskListActivity;
import com.taltatix.idle.feature.correct.detail.IdleHouseCorrectTaskDetailActivity;
import com.taltatix.idle.feature.house.IdleHouseListActivity;
import com.taltatix.idle.feature.house.detail.IdleHouseDetailActivity;
import com.taltatix.idle.feature.patrol.IdleHousePatrolListActivity;
import com.taltatix.idle.feature.patrol.apply.IdlePatrolSpecialApplyListActivity;
import com.taltatix.idle.feature.patrol.apply.audit.IdlePatrolSpecialApplyAuditListActivity;
import com.taltatix.idle.feature.patrol.apply.batch.IdleBatchSpecialApplySelectActivity;
import com.taltatix.idle.feature.patrol.apply.detail.IdleSpecialApplyDetailActivity;
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 最终给框架使用的类
 */
@Keep
@ComponentGeneratedAnno
public final class IdleRouterGenerated extends ModuleRouterImpl {

    /**
     * Runs the parent's initMap before adding this module's entries, then performs ten independent
     * puts.
     */
    @Override
    public void initMap() {
        super.initMap();
        RouterBean tempRouterBean;
        // A new RouterBean is created before every set of setters; reusing one instance would
        // leave all ten keys sharing whichever target class was set last.
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(IdleHouseListActivity.class);
        // new ArrayList<>(0) gives each route its own empty interceptor list with no capacity
        // reserved, so none of these pages starts with an interceptor.
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        // The key is "idle/" followed by the Activity's simple name; it does not include the
        // package, so simple names must stay unique within this host.
        routerBeanMap.put("idle/IdleHouseListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(IdlePatrolSpecialApplyListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdlePatrolSpecialApplyListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(IdlePatrolSpecialApplyAuditListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdlePatrolSpecialApplyAuditListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(IdleHousePatrolListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdleHousePatrolListActivity", tempRouterBean);
        // The correct-task detail page and the correct-task list page are registered separately,
        // and either can be opened directly by its key.
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(IdleHouseCorrectTaskDetailActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdleHouseCorrectTaskDetailActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(IdleHouseDetailActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdleHouseDetailActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // The special-apply detail, list, audit list and batch select pages come from nested
        // packages, but all share the flat "idle/" key space.
        tempRouterBean.setTargetClass(IdleSpecialApplyDetailActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdleSpecialApplyDetailActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(IdleHouseCorrectTaskListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdleHouseCorrectTaskListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(IdleHousePatrolDetailActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdleHousePatrolDetailActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // The batch special-apply select page is the last of the ten entries.
        tempRouterBean.setTargetClass(IdleBatchSpecialApplySelectActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("idle/IdleBatchSpecialApplySelectActivity", tempRouterBean);
    }

    /**
     * Returns the host literal that initMap repeats in all ten keys, so a rename has to touch
     * those keys too.
     */
    @Override
    public String getHost() {
        return "idle";
    }
}
