package com.taltatix.house.constants

/**
 * @className: HouseEventConstants
 * @description: 房产模块事件
 */
object HouseEventConstants {

    //转让业主成功
    const val transferOwnerSuccessEvent = "event_transfer_house_owner_success"

}
