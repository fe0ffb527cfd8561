/*
 * Mutable holder of optional string IDs and names, all null until set, so callers fill only the
 * fields they need.
 */
package com.pelmeza.housekeeper.entity.request

class GetHouseGenerateCodeParam {
    var areaId: String? = null
    var buildingId: String? = null //楼栋id
    var code: String? = null
    var communityId: String? = null
    var floorId: String? = null
    var formatId: String? = null
    var name: String? = null //户室名称(楼层的名字)
    var projectId: String? = null //项目id
    var staffId: String? = null //当前登录账户的员工id
    var unitId: String? = null //单元id
}
