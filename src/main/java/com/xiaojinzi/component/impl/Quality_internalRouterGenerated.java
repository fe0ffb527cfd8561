/*
 * Registers four internal quality screens under the "quality_internal" host: after the parent's
 * initMap, each Activity gets a RouterBean with its target class, an empty description and an
 * empty interceptor list, stored in the inherited routerBeanMap under "quality_internal/" plus its
 * simple name. getHost returns that same prefix.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.quality_internal.feature.QualityInternalTaskListActivity;
import com.taltatix.quality_internal.feature.correct.QualityInternalCorrectAuditListActivity;
import com.taltatix.quality_internal.feature.correct.detail.QualityInternalCorrectAuditDetailActivity;
import com.taltatix.quality_internal.feature.form.QualityInternalFormListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 该类不需要手动编写，是有工具自动生成的
 */
@Keep
@ComponentGeneratedAnno
public final class Quality_internalRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // Parent setup runs first, then the four puts follow.
        super.initMap();
        RouterBean routerModel0 = new RouterBean();
        routerModel0.setDesc("");
        routerModel0.setTargetClass(QualityInternalCorrectAuditListActivity.class);
        routerModel0.setPageInterceptors(new ArrayList<>(
            0
        ));
        // The underscore in the host is part of the key, so
        // "quality_internal/QualityInternalCorrectAuditListActivity" is distinct from any
        // "quality/" key.
        routerBeanMap.put("quality_internal/QualityInternalCorrectAuditListActivity", routerModel0);
        RouterBean routerModel1 = new RouterBean();
        routerModel1.setDesc("");
        routerModel1.setTargetClass(QualityInternalFormListActivity.class);
        routerModel1.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality_internal/QualityInternalFormListActivity", routerModel1);
        RouterBean routerModel2 = new RouterBean();
        routerModel2.setDesc("");
        routerModel2.setTargetClass(QualityInternalTaskListActivity.class);
        routerModel2.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality_internal/QualityInternalTaskListActivity", routerModel2);
        RouterBean routerModel3 = new RouterBean();
        routerModel3.setDesc("");
        routerModel3.setTargetClass(QualityInternalCorrectAuditDetailActivity.class);
        routerModel3.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("quality_internal/QualityInternalCorrectAuditDetailActivity", routerModel3);
    }

    @Override
    public String getHost() {
        // Matches the "quality_internal/" prefix of all four keys; it is a different host from
        // "quality".
        return "quality_internal";
    }

}
