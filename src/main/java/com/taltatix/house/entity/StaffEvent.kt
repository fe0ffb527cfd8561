package com.taltatix.house.entity

import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.basecore.event.Event

/**
 * @Description: 员工在当前项目下详情信息
 */
data class StaffEvent(val data: LoginBean?) : Event("event_staff")
