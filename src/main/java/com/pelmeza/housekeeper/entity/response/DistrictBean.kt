package com.pelmeza.housekeeper.entity.response

/**
 * 获取所有省市区数据
 */
 data class DistrictBean(
     val abbr: String,
     val approveStatus: Int,
     val approveTime: String,
     val cityId: Int,
     val code: String,
     val createdAt: String,
     val description: String,
     val geohash: Any,
     val id: Int,
     val latitude: Any,
     val longitude: Any,
     val name: String,
     val openStatus: Boolean,
     val order: Int,
     val pinyin: String,
     val provinceId: Int,
     val regionId: Int,
     val updatedAt: String
 ){
     //是否勾选
     var check = false
}
