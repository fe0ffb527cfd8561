/*
 * Maps route strings of the "quality" host to nine Activity classes. initMap calls the parent's
 * setup, then for each screen creates a RouterBean, points it at the Activity class, leaves the
 * description and interceptor list empty, and stores it in the inherited routerBeanMap under
 * "quality/" plus the class's simple name. getHost returns the same "quality" prefix, so keys and
 * host stay consistent only if both change together.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.quality.feature.QualityTaskListActivity;
import com.taltatix.quality.feature.confirm.QualityConfirmCorrectInfoActivity;
import com.taltatix.quality.feature.correct.QualityCorrectAuditListActivity;
import com.taltatix.quality.feature.correct.detail.QualityCorrectAuditDetailActivity;
import com.taltatix.quality.feature.detail.QualityTaskDetailActivity;
import com.taltatix.quality.feature.detail.pic.QualityTakePicActivity;
import com.taltatix.quality.feature.line.QualityTaskContentActivity;
import com.taltatix.quality.feature.point.QualityPointManageActivity;
import com.taltatix.quality.feature.report.QualityTaskDoneInfoActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 该类不需要手动编写，是有工具自动生成的
 */
@Keep
@ComponentGeneratedAnno
public final class QualityRouterGenerated extends ModuleRouterImpl {

    /**
     * Adds nine entries with nine distinct keys, so each screen has exactly one route string here.
     */
    @Override
    public void initMap() {
        // Runs before the puts so the parent's setup of routerBeanMap is done first.
        super.initMap();
        RouterBean routerModel0 = new RouterBean();
        routerModel0.setDesc("");
        routerModel0.setTargetClass(QualityTakePicActivity.class);
        // new ArrayList<>(0) is an empty list, so no page interceptors are attached to this route.
        routerModel0.setPageInterceptors(new ArrayList<>(
            0
        ));
        // Key example: "quality/QualityTakePicActivity" splits into host "quality" and path
        // "QualityTakePicActivity", which names the target class.
        routerBeanMap.put("quality/QualityTakePicActivity", routerModel0);
        RouterBean routerModel1 = new RouterBean();
        routerModel1.setDesc("");
        routerModel1.setTargetClass(QualityPointManageActivity.class);
        routerModel1.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality/QualityPointManageActivity", routerModel1);
        RouterBean routerModel2 = new RouterBean();
        routerModel2.setDesc("");
        routerModel2.setTargetClass(QualityTaskDetailActivity.class);
        routerModel2.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality/QualityTaskDetailActivity", routerModel2);
        RouterBean routerModel3 = new RouterBean();
        routerModel3.setDesc("");
        routerModel3.setTargetClass(QualityTaskDoneInfoActivity.class);
        routerModel3.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality/QualityTaskDoneInfoActivity", routerModel3);
        RouterBean routerModel4 = new RouterBean();
        routerModel4.setDesc("");
        routerModel4.setTargetClass(QualityCorrectAuditListActivity.class);
        routerModel4.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality/QualityCorrectAuditListActivity", routerModel4);
        RouterBean routerModel5 = new RouterBean();
        routerModel5.setDesc("");
        routerModel5.setTargetClass(QualityConfirmCorrectInfoActivity.class);
        routerModel5.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality/QualityConfirmCorrectInfoActivity", routerModel5);
        RouterBean routerModel6 = new RouterBean();
        routerModel6.setDesc("");
        routerModel6.setTargetClass(QualityCorrectAuditDetailActivity.class);
        routerModel6.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality/QualityCorrectAuditDetailActivity", routerModel6);
        RouterBean routerModel7 = new RouterBean();
        routerModel7.setDesc("");
        routerModel7.setTargetClass(QualityTaskContentActivity.class);
        routerModel7.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality/QualityTaskContentActivity", routerModel7);
        RouterBean routerModel8 = new RouterBean();
        routerModel8.setDesc("");
        routerModel8.setTargetClass(QualityTaskListActivity.class);
        routerModel8.setPageInterceptors(new ArrayList<>(
            0
        ));
        // Last entry; a new screen for this host needs its import, a bean built the same way and a
        // put under a "quality/" key not used above.
        routerBeanMap.put("quality/QualityTaskListActivity", routerModel8);
    }

    @Override
    public String getHost() {
        // Host string for all nine keys; "quality_internal" is a different string, so routes of
        // that host are not under this one.
        return "quality";
    }

}
