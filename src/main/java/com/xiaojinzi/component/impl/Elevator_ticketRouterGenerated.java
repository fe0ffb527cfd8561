/*
 * Registers seven routes for the elevator_ticket host, each key made of that host, a slash and an
 * activity's simple name, and each RouterBean holding the class, an empty description and an empty
 * interceptor list. initMap calls the parent first and then adds the entries one by one; getHost
 * returns the shared prefix.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalDetailActivity;
import com.taltatix.elevator_ticket.approval.mydeal.ElevatorTicketMyDealApprovalListActivity;
import com.taltatix.elevator_ticket.approval.mystart.ElevatorTicketMyStartApprovalListActivity;
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity;
import com.taltatix.elevator_ticket.list.allticket.ElevatorAllTicketListActivity;
import com.taltatix.elevator_ticket.list.mydeal.ElevatorMyDealTicketListActivity;
import com.taltatix.elevator_ticket.list.mystart.ElevatorMyStartTicketListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: elevator_ticket

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class Elevator_ticketRouterGenerated extends ModuleRouterImpl {

    public Elevator_ticketRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // The parent's initMap runs before the seven puts, so these entries follow its setup.
        super.initMap();
        RouterBean routerBean;
        // Beans are not reused between routes; each put stores a reference, and sharing one bean
        // would point all keys at the final target.
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorTicketApprovalDetailActivity.class);
        // An empty list created with capacity zero, so this route has no page interceptors.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // The key string is written out by hand; it matches ElevatorTicketApprovalDetailActivity's
        // simple name but does not follow a class rename.
        routerBeanMap.put("elevator_ticket/ElevatorTicketApprovalDetailActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorTicketDetailActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("elevator_ticket/ElevatorTicketDetailActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorTicketMyStartApprovalListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("elevator_ticket/ElevatorTicketMyStartApprovalListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorAllTicketListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("elevator_ticket/ElevatorAllTicketListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorMyStartTicketListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("elevator_ticket/ElevatorMyStartTicketListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorMyDealTicketListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("elevator_ticket/ElevatorMyDealTicketListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ElevatorTicketMyDealApprovalListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Seventh and last entry; keys under this host begin with elevator_ticket/, not elevator/,
        // so they differ from the elevator module's keys.
        routerBeanMap.put("elevator_ticket/ElevatorTicketMyDealApprovalListActivity", routerBean);
    }

    /**
     * Returns elevator_ticket, the text before the slash in every key above.
     */
    @Override public String getHost() {
        return "elevator_ticket";
    }

}
