/*
 * Builds the routing table for the ticket host by filling the inherited routerBeanMap with one
 * RouterBean per page, keyed by a path of the form host slash activity name. initMap must run
 * before lookups against this module can find any of these pages, and getHost supplies the prefix
 * that every key shares. Each entry carries the target activity class, an empty description and an
 * empty interceptor list.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.ticket.feature.approval.mydeal.MyDealWorkOrderApprovalListActivity;
import com.taltatix.ticket.feature.approval.mystart.MyStartWorkOrderApprovalListActivity;
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity;
import com.taltatix.ticket.feature.list.MyStartWorkOrderListActivity;
import com.taltatix.ticket.feature.list.allorder.AllWorkOrderListActivity;
import com.taltatix.ticket.feature.list.mydeal.MyDealWorkOrderListActivity;
import com.taltatix.ticket.feature.mainhour.WorkOrderMainHourConfirmActivity;
import com.taltatix.ticket.feature.pool.WorkOrderPoolListActivity;
import com.taltatix.ticket.feature.subsidy.TicketSubsidyDetailActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: ticket

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class TicketRouterGenerated extends ModuleRouterImpl {

    /**
     * Adds nothing beyond the superclass constructor; routes are put into the map only by initMap.
     */
    public TicketRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // The superclass setup runs before any put, so the entries below are added on top of
        // whatever the parent prepares in routerBeanMap.
        super.initMap();
        // One local is reused for all nine routes, but each route gets its own new RouterBean
        // before its setters run; calling the setters on the previous object instead would change
        // the bean already stored under the earlier key.
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(WorkOrderDetailActivity.class);
        // A fresh empty list of capacity 0 means no page interceptors run for this route, and no
        // two routes share one list.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // The key joins the host with the activity's simple name, e.g. ticket plus
        // WorkOrderDetailActivity gives ticket/WorkOrderDetailActivity; callers must use this
        // exact string.
        routerBeanMap.put("ticket/WorkOrderDetailActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(TicketSubsidyDetailActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ticket/TicketSubsidyDetailActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(MyStartWorkOrderListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ticket/MyStartWorkOrderListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(MyDealWorkOrderListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ticket/MyDealWorkOrderListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(AllWorkOrderListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ticket/AllWorkOrderListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(WorkOrderPoolListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ticket/WorkOrderPoolListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(WorkOrderMainHourConfirmActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ticket/WorkOrderMainHourConfirmActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(MyDealWorkOrderApprovalListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ticket/MyDealWorkOrderApprovalListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(MyStartWorkOrderApprovalListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ticket/MyStartWorkOrderApprovalListActivity", routerBean);
    }

    /**
     * Names the module; it must match the ticket/ prefix on every key above, so renaming one means
     * renaming the other.
     */
    @Override public String getHost() {
        return "ticket";
    }

}
