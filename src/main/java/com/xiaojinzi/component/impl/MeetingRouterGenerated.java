/*
 * Registers the four meeting-room screens under the "meeting" host: initMap runs the parent's
 * setup, then builds one RouterBean per Activity with an empty description and no page
 * interceptors and puts it into the inherited routerBeanMap. Every key is "meeting/" followed by
 * the Activity's simple name, matching what getHost returns.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.taltatix.meeting.feature.MeetingRoomDetailActivity;
import com.taltatix.meeting.feature.MeetingRoomListActivity;
import com.taltatix.meeting.feature.audit.MeetingRoomAuditListActivity;
import com.taltatix.meeting.feature.record.MeetingRoomRecordDetailActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 该类不需要手动编写，是有工具自动生成的
 */
@Keep
@ComponentGeneratedAnno
public final class MeetingRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // Parent setup comes first, so these four puts are added after it.
        super.initMap();
        RouterBean routerModel0 = new RouterBean();
        routerModel0.setDesc("");
        routerModel0.setTargetClass(MeetingRoomRecordDetailActivity.class);
        routerModel0.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("meeting/MeetingRoomRecordDetailActivity", routerModel0);
        RouterBean routerModel1 = new RouterBean();
        routerModel1.setDesc("");
        routerModel1.setTargetClass(MeetingRoomListActivity.class);
        routerModel1.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("meeting/MeetingRoomListActivity", routerModel1);
        RouterBean routerModel2 = new RouterBean();
        routerModel2.setDesc("");
        routerModel2.setTargetClass(MeetingRoomDetailActivity.class);
        routerModel2.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("meeting/MeetingRoomDetailActivity", routerModel2);
        RouterBean routerModel3 = new RouterBean();
        routerModel3.setDesc("");
        routerModel3.setTargetClass(MeetingRoomAuditListActivity.class);
        routerModel3.setPageInterceptors(new ArrayList<>(
            0
        ));
        routerBeanMap.put("meeting/MeetingRoomAuditListActivity", routerModel3);
    }

    @Override
    public String getHost() {
        // Must match the "meeting/" prefix used by all four keys in initMap.
        return "meeting";
    }

}
