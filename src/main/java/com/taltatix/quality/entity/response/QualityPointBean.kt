/*
 * Describes one point with its project, community, building, unit and floor IDs, its line, group,
 * address, audit state and the lines attached to it. Every field is nullable and starts as null.
 */
package com.taltatix.quality.entity.response

class QualityPointBean {

    /**
     * Private setters: outside code can read these fields but cannot assign them.
     */
    var pointId: String? = null
        private set

    var pointName: String? = null
        private set

    var projectId: String? = null
        private set

    var projectName: String? = null
        private set

    var communityId: String? = null
        private set

    var communityName: String? = null
        private set

    var buildingId: String? = null
        private set

    var unitId: String? = null
        private set

    var floorId: String? = null
        private set

    var lineValue: String? = null
        private set

    var lineName: String? = null
        private set

    var source: String? = null
        private set

    var auditStatus: String? = null
        private set

    var auditId: String? = null
        private set

    var auditRemark: String? = null
        private set

    var pointGroupId: String? = null
        private set

    var pointGroupName: String? = null
        private set

    var formatId: String? = null
        private set

    var address: String? = null
        private set

    var fullAddress: String? = null
        private set

    var remark: String? = null
        private set

    var enabled: Boolean? = null
        private set

    /**
     * Each QualityLineBean here pairs a line code with its name.
     */
    var lines: List<QualityLineBean>? = null
        private set

    var extra: String? = null
        private set

    //审核状态
    companion object {
        /**
         * Audit status codes, kept as strings in the same type as auditStatus.
         */
        const val AUDIT_STATUS_ING = "1"
        const val AUDIT_STATUS_PASS = "2"
        const val AUDIT_STATUS_REJECT = "3"
    }
}
