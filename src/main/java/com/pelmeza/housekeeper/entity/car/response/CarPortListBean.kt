/*
 * Describes a monthly-rent parking slot and its cars, with a helper that shortens the validity end
 * time for display.
 */
package com.pelmeza.housekeeper.entity.car.response

import android.text.TextUtils

class CarPortListBean(
    val areaName: String?,//停车区域名称
    val carVos: List<CarPortCarInfoBean>?,
    val endValidDate: String?,//有效期结束时间
    val label: String?,//管理员自定义编号
    val ownerId: String?,//月租车位主id
    val ownerName: String?,//月租车位主名称
    val ownerPhone: String?,//月租车位主电话
    val ownerAddress: String?,//月租车位主地址
    val slotId: String?,//车位ID
    val slotNo: String?,//停车位编号
    val slotProperty: String?//有效期状态 (10003-100010 未生效   10004-10009 过期 10008-无期限 )
) {


    /**
     * If endValidDate is longer than 10 characters, returns its first 10, so a 19-character value
     * yields 10. Otherwise it returns the value unchanged, or "" when it is null.
     */
    fun validDateStr(): String {
        var result = ""
        try {
            if (!TextUtils.isEmpty(endValidDate) && (endValidDate?.length ?: 0) > 10) {
                result = endValidDate?.substring(0, 10) ?: ""
                return result
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return endValidDate ?: result
    }
}
