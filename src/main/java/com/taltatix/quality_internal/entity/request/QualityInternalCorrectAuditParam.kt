/*
 * Request body for auditing a correction order: the order id and an optional remark.
 */
package com.taltatix.quality_internal.entity.request

/**
 * 导改单审核参数
 */
class QualityInternalCorrectAuditParam {
    var orderId: String? = null

    var remark: String? = null
}
