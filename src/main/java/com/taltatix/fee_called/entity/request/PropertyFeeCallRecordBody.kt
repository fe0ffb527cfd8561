/*
 * Request body with a query string and start and end bounds, all nullable.
 */
package com.taltatix.fee_called.entity.request

class PropertyFeeCallRecordBody {
    var query: String? = null
    var startAt: String? = null
    var endAt: String? = null
}
