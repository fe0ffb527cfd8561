/*
 * Builds the lookup table that resolves "main" route strings to screen classes. initMap first runs
 * the parent's setup, then creates one RouterBean per screen, gives it a target Activity class, an
 * empty description and an empty interceptor list, and stores it in the inherited routerBeanMap.
 * Each key is "main/" plus a path, and getHost reports that same "main" prefix, so the two must
 * change together. Keys are plain strings, so a renamed Activity keeps resolving only if its key
 * here is updated as well.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.pelmeza.housekeeper.login.view.LoginActivity;
import com.pelmeza.housekeeper.login.view.LoginByPasswordActivity;
import com.pelmeza.housekeeper.main.MainActivity;
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity;
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseMemberManagerActivity;
import com.pelmeza.housekeeper.main.communication.contacts.owner.OwnerInfoDetailActivity;
import com.pelmeza.housekeeper.main.communication.search.SearchMoreActivity;
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyDetailActivity;
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyListActivity;
import com.pelmeza.housekeeper.main.service.check.CheckPlanListActivity;
import com.pelmeza.housekeeper.main.service.check.rectification.RectificationTaskList2Activity;
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.RectificationTaskCheckList2Activity;
import com.pelmeza.housekeeper.main.service.equip.EquipmentInfoActivity;
import com.pelmeza.housekeeper.main.service.houseoverview.HouseOverviewActivity;
import com.pelmeza.housekeeper.main.service.meter.task.orc.MeterReadingTaskPicOcrActivity;
import com.pelmeza.housekeeper.main.service.praise.OwnerPraiseListActivity;
import com.pelmeza.housekeeper.main.service.useroverview.UserOverviewActivity;
import com.pelmeza.housekeeper.main.service.useroverview.member.UserOverviewMemberListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 该类不需要手动编写，是有工具自动生成的
 */
@Keep
@ComponentGeneratedAnno
public final class MainRouterGenerated extends ModuleRouterImpl {

    /**
     * Fills routerBeanMap with the eighteen routes of this host, numbered routerModel0 to
     * routerModel17, each under a distinct key.
     */
    @Override
    public void initMap() {
        // The parent's initMap runs before any entry is added here, so whatever it sets up on
        // routerBeanMap is in place before the puts below.
        super.initMap();
        // Every route follows the same steps: new bean, description, target class, interceptor
        // list, then a put under its key.
        RouterBean routerModel0 = new RouterBean();
        routerModel0.setDesc("");
        // The target class is the Activity this route opens; its import above must match the
        // class's real package or the file will not compile.
        routerModel0.setTargetClass(HouseOverviewActivity.class);
        // An ArrayList with initial capacity 0 and no elements, so no page interceptors are
        // attached to this route.
        routerModel0.setPageInterceptors(new ArrayList<>(
            0
        ));
        // A key is host + "/" + path; here the path equals the Activity's simple name, so
        // "main/HouseOverviewActivity" resolves to HouseOverviewActivity.
        routerBeanMap.put("main/HouseOverviewActivity", routerModel0);
        RouterBean routerModel1 = new RouterBean();
        routerModel1.setDesc("");
        routerModel1.setTargetClass(OwnerInfoDetailActivity.class);
        routerModel1.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/OwnerInfoDetailActivity", routerModel1);
        RouterBean routerModel2 = new RouterBean();
        routerModel2.setDesc("");
        routerModel2.setTargetClass(CheckPlanListActivity.class);
        routerModel2.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/CheckPlanListActivity", routerModel2);
        RouterBean routerModel3 = new RouterBean();
        routerModel3.setDesc("");
        routerModel3.setTargetClass(LoginActivity.class);
        routerModel3.setPageInterceptors(new ArrayList<>(
            0
        ));
        // This key is not the class name: the path "login" maps to LoginActivity, so callers must
        // ask for "main/login", not "main/LoginActivity".
        routerBeanMap.put("main/login", routerModel3);
        RouterBean routerModel4 = new RouterBean();
        routerModel4.setDesc("");
        routerModel4.setTargetClass(RectificationTaskList2Activity.class);
        routerModel4.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/RectificationTaskList2Activity", routerModel4);
        RouterBean routerModel5 = new RouterBean();
        routerModel5.setDesc("");
        routerModel5.setTargetClass(UserOverviewActivity.class);
        routerModel5.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/UserOverviewActivity", routerModel5);
        RouterBean routerModel6 = new RouterBean();
        routerModel6.setDesc("");
        routerModel6.setTargetClass(MainActivity.class);
        routerModel6.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/MainActivity", routerModel6);
        RouterBean routerModel7 = new RouterBean();
        routerModel7.setDesc("");
        routerModel7.setTargetClass(RectificationTaskCheckList2Activity.class);
        routerModel7.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/RectificationTaskCheckList2Activity", routerModel7);
        RouterBean routerModel8 = new RouterBean();
        routerModel8.setDesc("");
        routerModel8.setTargetClass(SearchMoreActivity.class);
        routerModel8.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/SearchMoreActivity", routerModel8);
        RouterBean routerModel9 = new RouterBean();
        routerModel9.setDesc("");
        routerModel9.setTargetClass(OwnerPraiseListActivity.class);
        routerModel9.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/OwnerPraiseListActivity", routerModel9);
        RouterBean routerModel10 = new RouterBean();
        routerModel10.setDesc("");
        routerModel10.setTargetClass(OwnerCertificationApplyListActivity.class);
        routerModel10.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/OwnerCertificationApplyListActivity", routerModel10);
        RouterBean routerModel11 = new RouterBean();
        routerModel11.setDesc("");
        routerModel11.setTargetClass(EquipmentInfoActivity.class);
        routerModel11.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/EquipmentInfoActivity", routerModel11);
        RouterBean routerModel12 = new RouterBean();
        routerModel12.setDesc("");
        routerModel12.setTargetClass(HouseMemberManagerActivity.class);
        routerModel12.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/HouseMemberManagerActivity", routerModel12);
        RouterBean routerModel13 = new RouterBean();
        routerModel13.setDesc("");
        routerModel13.setTargetClass(LoginByPasswordActivity.class);
        routerModel13.setPageInterceptors(new ArrayList<>(
            0
        ));
        // Likewise "main/loginByPassword" is a short lower-camel path for LoginByPasswordActivity
        // rather than its class name.
        routerBeanMap.put("main/loginByPassword", routerModel13);
        RouterBean routerModel14 = new RouterBean();
        routerModel14.setDesc("");
        routerModel14.setTargetClass(UserOverviewMemberListActivity.class);
        routerModel14.setPageInterceptors(new ArrayList<>(
            0
        ));
        // The key path reads HouseOverviewMemberListActivity but the target is
        // UserOverviewMemberListActivity, so callers reach that screen only through this exact
        // string.
        routerBeanMap.put("main/HouseOverviewMemberListActivity", routerModel14);
        RouterBean routerModel15 = new RouterBean();
        routerModel15.setDesc("");
        routerModel15.setTargetClass(MeterReadingTaskPicOcrActivity.class);
        routerModel15.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/MeterReadingTaskPicOcrActivity", routerModel15);
        RouterBean routerModel16 = new RouterBean();
        routerModel16.setDesc("");
        routerModel16.setTargetClass(OwnerCertificationApplyDetailActivity.class);
        routerModel16.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("main/OwnerCertificationApplyDetailActivity", routerModel16);
        RouterBean routerModel17 = new RouterBean();
        routerModel17.setDesc("");
        routerModel17.setTargetClass(HouseInfoDetailActivity.class);
        routerModel17.setPageInterceptors(new ArrayList<>(
            0
        ));
        // Last of the eighteen entries; a new screen needs its import, a bean with a target class
        // and interceptor list, and a put under a "main/" key not used above.
        routerBeanMap.put("main/HouseInfoDetailActivity", routerModel17);
    }

    /**
     * Returns the host part shared by every key above; changing it without renaming the "main/"
     * prefixes would leave the keys and the host out of step.
     */
    @Override
    public String getHost() {
        return "main";
    }

}
