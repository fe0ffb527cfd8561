/*
 * Mutable search and filter criteria for expediting queries; refresh defaults to true, and three
 * display names live outside the constructor.
 */
package com.pelmeza.housekeeper.observable

data class ExpeditingSearchData(
    var type: String? = null,//直接传value
    var query: String? = null,
//两种筛选类型，一种只有公司，人员
    var companyCode: String? = null,
    var yxStaffId: String? = null,
//    一种是：公司，房地产，楼宇，单元

    var communityCode: String? = null,
    var buildingCode: String? = null,
    var unitCode: String? = null,


    var refresh :Boolean = true, //刷新使用

    ){
    /**
     * These names are declared in the body, so the generated equals, hashCode, copy and toString
     * ignore them.
     */
    var communityName: String? = null
    var buildingName: String? = null
    var unitName: String? = null
}
