package com.taltatix.feecollection.entity.response

/**
 * color is the only non-null field, and it is a var so it can be reassigned.
 */
class FeeCollectionTaskLevelBean(
    val id: String?,//限制ID
    val name: String?,//限制名称
    val level: String?,//限制等级
    val remark: String?,//限制备注
    var color: String//颜色
) {

}
