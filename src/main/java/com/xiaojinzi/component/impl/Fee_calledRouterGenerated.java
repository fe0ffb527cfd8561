/*
 * Registers the nine pages of the fee_called module with the routing framework. initMap fills the
 * inherited routerBeanMap with one RouterBean per Activity, keyed by host and class name. getHost
 * reports the same host string that those keys begin with. Every bean carries an empty
 * description, its target Activity class and an empty page-interceptor list, so the routes here
 * differ only by target class. The class is final and marked @Keep, which stops Android code
 * shrinking from removing or renaming it.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.fee_called.feature.advance.PreChargeChooseHouseActivity;
import com.taltatix.fee_called.feature.advance.PreChargeChooseProjectHouseActivity;
import com.taltatix.fee_called.feature.advance.record.PropertyAskForPaymentRecordActivity;
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity;
import com.taltatix.fee_called.feature.linkedhouse.PropertyFeeLinkedHouseListActivity;
import com.taltatix.fee_called.feature.provisional.ProvisionalChargeActivity;
import com.taltatix.fee_called.feature.provisional.record.PropertyProvisionalChargeRecordActivity;
import com.taltatix.fee_called.feature.record.FeeChargeRecordActivity;
import com.taltatix.fee_called.feature.record.v2.FeeChargeRecordV2Activity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 最终给框架使用的类
 */
@Keep
@ComponentGeneratedAnno
public final class Fee_calledRouterGenerated extends ModuleRouterImpl {

    /**
     * Adds this module's routes after the parent's initMap has run, so every key below is put
     * after whatever the parent sets up.
     */
    @Override
    public void initMap() {
        super.initMap();
        // One variable is reused for every route, but each block assigns a fresh RouterBean before
        // calling the setters, so no two keys share a bean. Without the new call, several keys
        // would point at one object holding the last target class set.
        RouterBean tempRouterBean;
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(FeeChargeRecordV2Activity.class);
        // Each bean gets its own empty interceptor list with initial capacity 0 instead of sharing
        // one list, so no route here starts with a page interceptor.
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        // The key is the host, a slash and the Activity's simple name, for example
        // "fee_called/FeeChargeRecordV2Activity". The package path is not part of the key, so two
        // Activities with the same simple name would land on one key.
        routerBeanMap.put("fee_called/FeeChargeRecordV2Activity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(PropertyFeeLinkedHouseListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("fee_called/PropertyFeeLinkedHouseListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(PreChargeChooseHouseActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("fee_called/PreChargeChooseHouseActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(HouseCalledBillDetailActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("fee_called/HouseCalledBillDetailActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(ProvisionalChargeActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("fee_called/ProvisionalChargeActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(PropertyAskForPaymentRecordActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("fee_called/PropertyAskForPaymentRecordActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(PropertyProvisionalChargeRecordActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("fee_called/PropertyProvisionalChargeRecordActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(PreChargeChooseProjectHouseActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("fee_called/PreChargeChooseProjectHouseActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // FeeChargeRecordActivity and FeeChargeRecordV2Activity are registered under separate
        // keys, so callers pick between the two record pages by path.
        tempRouterBean.setTargetClass(FeeChargeRecordActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("fee_called/FeeChargeRecordActivity", tempRouterBean);
    }

    /**
     * Returns the host literal that prefixes every key in initMap. The keys repeat this literal
     * rather than calling this method, so changing the host means editing all nine key strings as
     * well.
     */
    @Override
    public String getHost() {
        return "fee_called";
    }
}
