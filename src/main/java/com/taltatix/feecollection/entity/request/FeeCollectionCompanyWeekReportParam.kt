/*
 * Plain mutable holder; every field is a nullable string that starts as null.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionCompanyWeekReportParam {
    var taskId: String? = null
    var content: String? = null
    var expectReturnedFee: String? = null
    var expectReturnedDate: String? = null
}
