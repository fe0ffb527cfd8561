/*
 * Fills routerBeanMap with seven routes for the electronic_patrol host, one per activity class,
 * each key being electronic_patrol/ followed by the class's simple name. Every entry gets its own
 * RouterBean with an empty description and an empty interceptor list, and initMap lets the parent
 * set up before adding them; getHost returns the prefix the keys share.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.electronic_patrol.feature.abnormal.ElectronicPatrolAbnormalRecordActivity;
import com.taltatix.electronic_patrol.feature.nfc.ElectronicPatrolNfcDetectDialogActivity;
import com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageActivity;
import com.taltatix.electronic_patrol.feature.record.ElectronicPatrolRecordListActivity;
import com.taltatix.electronic_patrol.feature.task.ElectronicPatrolTaskActivity;
import com.taltatix.electronic_patrol.feature.task.detail.ElectronicPatrolTaskDetailActivity;
import com.taltatix.electronic_patrol.feature.task.pool.ElectronicPatrolTaskPoolActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: electronic_patrol

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class Electronic_patrolRouterGenerated extends ModuleRouterImpl {

    public Electronic_patrolRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // Called before any put here, so this module's seven entries are added after the parent's
        // setup.
        super.initMap();
        RouterBean routerBean;
        // A new bean per route is needed: put stores a reference to the object, so reusing one
        // would make every key resolve to the last target class set.
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElectronicPatrolNfcDetectDialogActivity.class);
        // new ArrayList<>(0) is empty, so no page interceptors are attached to this route.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // The text after the slash is typed out by hand; it equals the class simple name but is
        // not derived from it.
        routerBeanMap.put("electronic_patrol/ElectronicPatrolNfcDetectDialogActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElectronicPatrolPointManageActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("electronic_patrol/ElectronicPatrolPointManageActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElectronicPatrolTaskActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("electronic_patrol/ElectronicPatrolTaskActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElectronicPatrolRecordListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("electronic_patrol/ElectronicPatrolRecordListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElectronicPatrolTaskPoolActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("electronic_patrol/ElectronicPatrolTaskPoolActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElectronicPatrolTaskDetailActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("electronic_patrol/ElectronicPatrolTaskDetailActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElectronicPatrolAbnormalRecordActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Last of the seven entries; adding a screen means repeating this block with its own new
        // RouterBean.
        routerBeanMap.put("electronic_patrol/ElectronicPatrolAbnormalRecordActivity", routerBean);
    }

    /**
     * Returns electronic_patrol, matching the text before the slash in all seven keys.
     */
    @Override public String getHost() {
        return "electronic_patrol";
    }

}
