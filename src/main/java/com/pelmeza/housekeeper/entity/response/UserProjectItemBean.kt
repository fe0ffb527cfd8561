package com.pelmeza.housekeeper.entity.response

/**
 *获取当前用户所属的组织列表
 */
class UserProjectItemBean(
    val companyCode: String?,//: "9840",
    val companyName: String?,
    val staffId: String?, //: "27359",
    val staffName: String?,
)
