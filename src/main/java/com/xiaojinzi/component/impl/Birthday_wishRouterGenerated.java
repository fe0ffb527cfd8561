/*
 * Fills the route table for the birthday_wish host with six entries, each mapping a key of the
 * form host/ActivityName to that activity, with an empty description and an empty interceptor
 * list. initMap runs the parent's setup first, then adds one entry per screen; getHost returns the
 * same prefix the keys use.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.birthday_wish.feature.cancel.apply.BirthdayWishCancelApplyActivity;
import com.taltatix.birthday_wish.feature.cancel.approvallist.BirthdayWishCancelApprovalListActivity;
import com.taltatix.birthday_wish.feature.cancel.detail.BirthdayWishCancelApplyDetailActivity;
import com.taltatix.birthday_wish.feature.cancel.list.BirthdayWishCancelRecordListActivity;
import com.taltatix.birthday_wish.feature.edit.BirthdayWishEditWishActivity;
import com.taltatix.birthday_wish.feature.list.BirthdayWishTaskListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: birthday_wish

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class Birthday_wishRouterGenerated extends ModuleRouterImpl {

    public Birthday_wishRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // Called before the puts below, so this module's entries are added after whatever the
        // parent sets up.
        super.initMap();
        RouterBean routerBean;
        // A fresh RouterBean for each route keeps entries independent; reusing one object would
        // leave every key pointing at the last target set.
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BirthdayWishCancelApplyActivity.class);
        // An empty list with zero capacity, so no page interceptors are attached to this route.
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("birthday_wish/BirthdayWishCancelApplyActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BirthdayWishCancelRecordListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("birthday_wish/BirthdayWishCancelRecordListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BirthdayWishEditWishActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("birthday_wish/BirthdayWishEditWishActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BirthdayWishCancelApprovalListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("birthday_wish/BirthdayWishCancelApprovalListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BirthdayWishCancelApplyDetailActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("birthday_wish/BirthdayWishCancelApplyDetailActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(BirthdayWishTaskListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Sixth and last entry; adding a screen means repeating this block with its own new
        // RouterBean and key.
        routerBeanMap.put("birthday_wish/BirthdayWishTaskListActivity", routerBean);
    }

    /**
     * Returns the same text as the prefix before the slash in each key above.
     */
    @Override public String getHost() {
        return "birthday_wish";
    }

}
