/*
 * Request body listing houses, each paired with its own list of user IDs.
 */
package com.taltatix.fee_called.entity.request

class BatchCalledSendSmsMessageRequest {
    var calledHouseList: List<HouseBean>? = null

    class HouseBean {
        var houseId: String? = null
        var userIds: List<String>? = null
    }
}
