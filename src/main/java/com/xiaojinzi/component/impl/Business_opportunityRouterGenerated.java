/*
 * Adds three routes for the business_opportunity host to routerBeanMap, each key being
 * host/ActivityName and each bean holding the activity class, an empty description and an empty
 * interceptor list.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.business_opportunity.feature.BusinessOpportunityListActivity;
import com.taltatix.business_opportunity.feature.fee.BusinessOpportunityFeeListActivity;
import com.taltatix.business_opportunity.feature.followup.BusinessOpportunityFollowUpListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: business_opportunity

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class Business_opportunityRouterGenerated extends ModuleRouterImpl {

    public Business_opportunityRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // Parent setup runs first, then the three puts follow.
        super.initMap();
        RouterBean routerBean;
        // One new bean per route; the three are filled the same way and differ only in target
        // class and key.
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BusinessOpportunityListActivity.class);
        // new ArrayList<>(0) starts empty with zero capacity, so the route carries no page
        // interceptors.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("business_opportunity/BusinessOpportunityListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BusinessOpportunityFeeListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("business_opportunity/BusinessOpportunityFeeListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BusinessOpportunityFollowUpListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("business_opportunity/BusinessOpportunityFollowUpListActivity", routerBean);
    }

    /**
     * Returns the same business_opportunity text that begins each key in initMap.
     */
    @Override public String getHost() {
        return "business_opportunity";
    }

}
