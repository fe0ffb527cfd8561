/*
 * Request body holding a single optional remark, null until set.
 */
package com.taltatix.ticket.entity.request

class ChargeWorkOrderBody {


    //收费备注
    var remark: String? = null

}
