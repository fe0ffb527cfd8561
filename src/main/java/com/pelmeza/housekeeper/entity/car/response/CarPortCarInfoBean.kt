package com.pelmeza.housekeeper.entity.car.response

import java.io.Serializable

/**
 * Implements Serializable, so every field type must stay serializable.
 */
class CarPortCarInfoBean(
    val carBrand: String?,//车品牌
    val carColor: String?,//车颜色
    val carSeries: String?,//车系列
    val licencePlate: String?,//车牌
    val licencePlateType: String?,//车牌类型 （10007 蓝牌 10006 绿牌)
    val ownerId: String?//客户ID
) : Serializable
