/*
 * Registers four routes under the bulletin host, mapping keys built as host/ActivityName to four
 * activity classes, each with an empty description and no page interceptors; getHost returns the
 * shared prefix.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.bulletin.feature.detail.InformationBulletinDetailActivity;
import com.taltatix.bulletin.feature.edit.EditInformationBulletinActivity;
import com.taltatix.bulletin.feature.list.MyInformationBulletinListActivity;
import com.taltatix.bulletin.feature.list.unread.MyInformationBulletinUnReadListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

//## ModuleName: bulletin

/**
 * 模块管理类详情
 */

@Keep
@ComponentGeneratedAnno
public final class BulletinRouterGenerated extends ModuleRouterImpl {

    public BulletinRouterGenerated() {
        super();
    }

    @Override
    public void initMap() {
        // Parent setup runs before these four puts, so this module's entries come after whatever
        // it registers.
        super.initMap();
        RouterBean routerBean;
        // Each route gets its own RouterBean so later setTargetClass calls do not change entries
        // already stored.
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(MyInformationBulletinListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("bulletin/MyInformationBulletinListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(MyInformationBulletinUnReadListActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        // Key and target both name MyInformationBulletinUnReadListActivity, but the key is a
        // string literal, so renaming the class leaves it unchanged and it must be edited by hand.
        routerBeanMap.put("bulletin/MyInformationBulletinUnReadListActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(EditInformationBulletinActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("bulletin/EditInformationBulletinActivity", routerBean);
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(InformationBulletinDetailActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("bulletin/InformationBulletinDetailActivity", routerBean);
    }

    /**
     * Returns bulletin, the text before the slash in each key above.
     */
    @Override public String getHost() {
        return "bulletin";
    }

}
