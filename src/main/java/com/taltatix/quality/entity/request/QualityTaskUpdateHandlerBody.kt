/*
 * Mutable request fields for staff, line, remark and sync; sync starts false, not null.
 */
package com.taltatix.quality.entity.request

class QualityTaskUpdateHandlerBody {

    var staffId: String? = null
    var lineValue: String? = null
    var remark: String? = null
    var sync: Boolean? = false

}
