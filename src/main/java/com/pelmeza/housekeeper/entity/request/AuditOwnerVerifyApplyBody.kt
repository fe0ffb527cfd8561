package com.pelmeza.housekeeper.entity.request

/**
 * One result and remark apply to every id in applyIds.
 */
class AuditOwnerVerifyApplyBody(
    var applyIds:MutableList<String>,
    /** true -- 通过，false -- 驳回  */
    val result:Boolean,
    /** result=false 时，不可为空  */
    val remark:String?,
)
