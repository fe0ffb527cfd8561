package com.pelmeza.basecore.entity.request

/**
 * All four fields start null, and staffName, which the field note omits, is sent alongside the
 * other three.
 */
class InspectionTransferOtherBody {

    /**
     * staffId : string
     * staffPhone : string
     * remark : string
     */
    var staffId: String? = null
    var staffPhone: String? = null
    var remark: String? = null
    var staffName: String? = null

}
