/*
 * Mutable holder of optional filters for a birthday-wish task query, where every field stays null
 * until set.
 */
package com.taltatix.birthday_wish.entity.request

/**
 * 查询参数
 */
class BirthdayWishTaskQueryParam {
    var houseName: String? = null
    var number: String? = null
    var userName: String? = null
    var userPhone: String? = null
    /**
     * Integers here, while the RelationType codes are strings, so a code such as "1" must be
     * converted before it is added.
     */
    var relationTypes: List<Int>? = null
    var staffId: Long? = null
    var staffName: String? = null
    var staffPhone: String? = null
    var taskGenerateTimeStart: String? = null
    var taskGenerateTimeEnd: String? = null
    var taskStatus: String? = null
    var approvalStatus: String? = null
    var projectIds: MutableList<Long>? = null
    var communityIds: MutableList<Long>? = null
}
