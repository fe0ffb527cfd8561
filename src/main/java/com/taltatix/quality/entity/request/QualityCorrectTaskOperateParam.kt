/*
 * Pairs an order id with a remark for an operation request.
 */
package com.taltatix.quality.entity.request

class QualityCorrectTaskOperateParam {
    var remark: String? = null

    var orderId: String? = null
}
