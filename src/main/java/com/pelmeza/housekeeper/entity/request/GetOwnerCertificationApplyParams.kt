/*
 * Mutable holder of nullable search criteria; projectIds and communityIds take lists, so several
 * projects or communities can be given together.
 */
package com.pelmeza.housekeeper.entity.request

class GetOwnerCertificationApplyParams {
    var keyWord: String? = null // 搜索关键字
    var projectIds: List<String>? = null
    var communityIds: List<String>? = null
    var status: String? = null
    var source: String? = null
    var name: String? = null // 业主姓名
    var phone: String? = null
    var relationType: String? = null // 认证关系
    var houseCode: String? = null // 房产编码key
}
