/*
 * Describes one house in a special application with its owner's name and phone, readable but not
 * assignable from outside.
 */
package com.taltatix.idle.entity.response

class IdleSpecialApplyHouseBean {
    // 房屋id
    var houseId: String? = null
        private set
    // 房屋名称
    var houseName: String? = null
        private set
    // 所属业主姓名
    var ownerName: String? = null
        private set
    // 所属业主电话
    var ownerPhone: String? = null
        private set
}
