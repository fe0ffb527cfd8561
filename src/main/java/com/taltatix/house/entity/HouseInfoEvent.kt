/*
 * Event that records which list opened the house detail; from holds one of the companion
 * constants.
 */
package com.taltatix.house.entity

import com.pelmeza.basecore.event.Event

/**
 * @Description: 房产详情event
 */
data class HouseInfoEvent(val from: Int) : Event("event_house_info") {

    companion object {
        const val FROM_HOUSE = 0 //房产列表
        const val FROM_MEMBER = 1 //成员列表
        const val FROM_OWNER = 2 //业主列表
    }
}
