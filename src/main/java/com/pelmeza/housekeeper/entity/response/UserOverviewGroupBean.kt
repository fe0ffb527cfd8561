/*
 * One named group of counted entries, keyed by typeKey, with optional extra string data and a
 * flag.
 */
package com.pelmeza.housekeeper.entity.response

class UserOverviewGroupBean(
    val groupName: String, // 组名称
    val typeKey: String,// 组key
    var childList: List<NameValueCountBean>? = null
) {
    // 额外的数据集合
    var extraMap: Map<String,String>? = null
    var isBooleanFlag = false
}
