/*
 * Routes two screens under the "task_supervision" host: after the parent's initMap, each gets a
 * RouterBean with its Activity class, an empty description and no page interceptors, stored in the
 * inherited routerBeanMap under "task_supervision/" plus its simple name.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.task_supervision.feature.detail.TaskDetailActivity;
import com.taltatix.task_supervision.feature.list.TaskListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 该类不需要手动编写，是有工具自动生成的
 */
@Keep
@ComponentGeneratedAnno
public final class Task_supervisionRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerModel0 = new RouterBean();
        routerModel0.setDesc("");
        routerModel0.setTargetClass(TaskDetailActivity.class);
        routerModel0.setPageInterceptors(new ArrayList<>(
            0
        ));
        // Key "task_supervision/TaskDetailActivity" names TaskDetailActivity; keep the path in
        // step if the class is renamed.
        routerBeanMap.put("task_supervision/TaskDetailActivity", routerModel0);
        RouterBean routerModel1 = new RouterBean();
        routerModel1.setDesc("");
        routerModel1.setTargetClass(TaskListActivity.class);
        routerModel1.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("task_supervision/TaskListActivity", routerModel1);
    }

    @Override
    public String getHost() {
        // Same prefix as both keys put in initMap.
        return "task_supervision";
    }

}
