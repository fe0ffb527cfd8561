/*
 * Request pairing an amount, fee items and task ID with a nested template request.
 */
package com.taltatix.fee_called.entity.request

class FeeCollectionTaskSmsMessageRequest {
    var amount: String? = null
    var feeItems: String? = null
    var taskId: String? = null
    var param: FeeCollectionSmsMessageTemplateRequest? = null
}
