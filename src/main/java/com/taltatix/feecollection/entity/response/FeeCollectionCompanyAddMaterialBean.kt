/*
 * Mutable holder whose four nullable fields start as null and are set by callers after
 * construction.
 */
package com.taltatix.feecollection.entity.response

import com.taltatix.feecollection.entity.request.FeeCollectionFileBody

class FeeCollectionCompanyAddMaterialBean {
    var fileVos: List<FeeCollectionFileBody>? = null
    var remark: String? = null
    var returnFee: String? = null
    var taskId: String? = null
}
