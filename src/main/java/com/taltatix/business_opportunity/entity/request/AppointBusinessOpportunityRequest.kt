/*
 * Mutable request holding status, remark, extendTime, transferId and transferName, all nullable
 * and null by default.
 */
package com.taltatix.business_opportunity.entity.request

class AppointBusinessOpportunityRequest {

    var extendTime: String? = null
    var remark: String? = null
    var status: String? = null
    var transferId: String? = null
    var transferName: String? = null
}
