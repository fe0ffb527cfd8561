/*
 * Registers the six pages of the inventory module with the routing framework. initMap fills the
 * inherited routerBeanMap with one RouterBean per Activity under "inventory/<ActivityName>", and
 * getHost returns that host. Each bean has an empty description, a target class and its own empty
 * interceptor list.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.inventory.feature.asserts.InventoryManageActivity;
import com.taltatix.inventory.feature.asserts.instock.InStockListActivity;
import com.taltatix.inventory.feature.inventory_query.InventoryQueryListActivity;
import com.taltatix.inventory.feature.inventory_query.detail.InventoryQueryDetailActivity;
import com.taltatix.inventory.feature.material_query.MaterialQueryListActivity;
import com.taltatix.inventory.feature.material_query.detail.MaterialQueryDetailActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 最终给框架使用的类
 */
@Keep
@ComponentGeneratedAnno
public final class InventoryRouterGenerated extends ModuleRouterImpl {

    /**
     * Calls the parent's initMap first, then adds six entries, each built on a new RouterBean so
     * that no two keys share a bean.
     */
    @Override
    public void initMap() {
        super.initMap();
        RouterBean tempRouterBean;
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // The material query list and detail pages, and the inventory query list and detail pages,
        // each get their own key, so a detail page is opened by its own path rather than through
        // its list.
        tempRouterBean.setTargetClass(MaterialQueryListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("inventory/MaterialQueryListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(InventoryQueryListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("inventory/InventoryQueryListActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(InventoryQueryDetailActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("inventory/InventoryQueryDetailActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        // InventoryManageActivity and InStockListActivity sit in one package branch but are routed
        // independently by their simple names.
        tempRouterBean.setTargetClass(InventoryManageActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("inventory/InventoryManageActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(MaterialQueryDetailActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("inventory/MaterialQueryDetailActivity", tempRouterBean);
        tempRouterBean = new RouterBean();
        tempRouterBean.setDesc("");
        tempRouterBean.setTargetClass(InStockListActivity.class);
        tempRouterBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("inventory/InStockListActivity", tempRouterBean);
    }

    /**
     * Returns the prefix that the six keys in initMap repeat as a literal, so the host and the
     * keys must be kept in step by hand.
     */
    @Override
    public String getHost() {
        return "inventory";
    }
}
