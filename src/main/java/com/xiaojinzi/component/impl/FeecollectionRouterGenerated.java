/*
 * Registers the eighteen pages of the feecollection module with the routing framework. initMap
 * adds one RouterBean per Activity to the inherited routerBeanMap, and getHost supplies the host
 * that prefixes each key. The host "feecollection" has no underscore, unlike the sibling
 * "fee_called", so keys from the two modules start with different prefixes and cannot overlap.
 * Every bean holds an empty description, its target Activity class and its own empty interceptor
 * list. The class is final and kept by @Keep through Android code shrinking.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.feecollection.feature.FeeCollectionAllTaskActivity;
import com.taltatix.feecollection.feature.FeeCollectionTaskActivity;
import com.taltatix.feecollection.feature.company.FeeCollectionCompanyTaskActivity;
import com.taltatix.feecollection.feature.company.reserve.record.FeeCollectionCompanyReserveRecordListActivity;
import com.taltatix.feecollection.feature.company.special.record.receive.FeeCollectionCompanyReceiveSpecialApplyListActivity;
import com.taltatix.feecollection.feature.company.special.record.start.FeeCollectionCompanyStartSpecialApplyListActivity;
import com.taltatix.feecollection.feature.reports.lawsuit.FeeCollectionFeeOwingDataActivity;
import com.taltatix.feecollection.feature.reports.reason.FeeCollectionTaskReasonActivity;
import com.taltatix.feecollection.feature.reports.sort.FeeCollectionProjectSortDataActivity;
import com.taltatix.feecollection.feature.reports.task.FeeCollectionTaskLevelDataReportsActivity;
import com.taltatix.feecollection.feature.task.aisuggest.FeeCollectionAiSuggestActivity;
import com.taltatix.feecollection.feature.task.apply.record.receive.FeeCollectionSpecialApplyReceiveRecordListActivity;
import com.taltatix.feecollection.feature.task.apply.record.start.FeeCollectionSpecialApplyStartRecordListActivity;
import com.taltatix.feecollection.feature.task.assistant.FeeCollectionAssistantCreateListActivity;
import com.taltatix.feecollection.feature.task.assistant.receive.FeeCollectionAssistantReceiveListActivity;
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskCalledHistoryActivity;
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity;
import com.taltatix.feecollection.feature.task.reserve.record.FeeCollectionReserveRecordListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 最终给框架使用的类
 */
@Keep
@ComponentGeneratedAnno
public final class FeecollectionRouterGenerated extends ModuleRouterImpl {

    /**
     * Builds the route table for this module on top of whatever the parent's initMap prepares;
     * callers look pages up by the "feecollection/<ActivityName>" keys written here.
     */
    @Override
    public void initMap() {
        // The parent's setup runs before any of this module's puts, so the entries below are added
        // after it.
        super.initMap();
        // The declaration is reused across all eighteen blocks, and each block starts with its own
        // new RouterBean, so every key maps to a distinct bean object.
        RouterBean tempRouterBean;
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionCompanyReceiveSpecialApplyListActivity.class);
        // A separate empty list per bean means interceptors added to one route's list later would
        // not show up on another route.
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        // The key uses only the simple class name after the host, so this entry resolves to the
        // company-side receive list. The non-company
        // FeeCollectionSpecialApplyReceiveRecordListActivity is reached through its own
        // differently named key.
        routerBeanMap.put("feecollection/FeeCollectionCompanyReceiveSpecialApplyListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionCompanyTaskActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionCompanyTaskActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // FeeCollectionTaskDetailActivity and FeeCollectionTaskCalledHistoryActivity come from the
        // same package, and each still needs its own block and key because routes are registered
        // per Activity.
        tempRouterBean.setTargetClass(FeeCollectionTaskDetailActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionTaskDetailActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // The key is built from the class name, not from the package it lives in, so callers must
        // use "feecollection/FeeCollectionFeeOwingDataActivity" exactly as written.
        tempRouterBean.setTargetClass(FeeCollectionFeeOwingDataActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionFeeOwingDataActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionSpecialApplyReceiveRecordListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionSpecialApplyReceiveRecordListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // This is the company reserve record list; the non-company
        // FeeCollectionReserveRecordListActivity further down is a different class in a different
        // package with a different key.
        tempRouterBean.setTargetClass(FeeCollectionCompanyReserveRecordListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionCompanyReserveRecordListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // There are three task entry pages, FeeCollectionAllTaskActivity,
        // FeeCollectionCompanyTaskActivity and FeeCollectionTaskActivity, and each is registered
        // under its own name.
        tempRouterBean.setTargetClass(FeeCollectionAllTaskActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionAllTaskActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionProjectSortDataActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionProjectSortDataActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionTaskCalledHistoryActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionTaskCalledHistoryActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // The start-record list pairs with the receive-record list above. The company versions of
        // both are registered separately, so four keys cover the special-apply lists.
        tempRouterBean.setTargetClass(FeeCollectionSpecialApplyStartRecordListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionSpecialApplyStartRecordListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionAssistantReceiveListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionAssistantReceiveListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionTaskReasonActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionTaskReasonActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // The assistant create list and the assistant receive list are separate Activities from
        // different packages, each with its own key.
        tempRouterBean.setTargetClass(FeeCollectionAssistantCreateListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionAssistantCreateListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionReserveRecordListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionReserveRecordListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionCompanyStartSpecialApplyListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionCompanyStartSpecialApplyListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionAiSuggestActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionAiSuggestActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeCollectionTaskActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionTaskActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // This is the last of the eighteen puts. Adding a new page means adding another block of
        // the same shape, with a fresh RouterBean and a key that repeats the host literal.
        tempRouterBean.setTargetClass(FeeCollectionTaskLevelDataReportsActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("feecollection/FeeCollectionTaskLevelDataReportsActivity", tempRouterBean);
    }

    /**
     * Returns the host that every key in initMap starts with. The keys hold their own copy of the
     * literal, so the host and all eighteen keys must be changed together.
     */
    @Override
    public String getHost() {
        return "feecollection";
    }
}
