/*
 * Collects the fields of a house listing being added, with the apartment details nested in
 * AgencyHouse. The type getter rewrites its stored value from category on each read. saleUnitPrice
 * is recomputed from highPrice and the nested area on each read rather than stored.
 * isFinishFirstStep and prefectBaseInfo each check fields in a fixed order and report only the
 * first problem found.
 */
package com.pelmeza.housekeeper.entity.request

import app.ui.StringUtils
import java.io.Serializable

class AddHouseSourceParam : Serializable {
    class AgencyHouse : Serializable {
        var archSquare: String = ""
        var communityId: String? = ""
        var communityName: String? = ""
        var communityType: String = ""
        var doorId: String = ""
        var doorName: String = ""
        var floorId: String = ""
        var floorName: String = ""

        // 厅
        var hall: String = ""

        // 栋数id
        var ridgepoleId: String = ""
        var ridgepoleName: String = ""

        // 室
        var room: String = ""

        // 卫
        var toilet: String = ""
        var unityId: String = ""
        var unityName: String = ""
    }

    // 浏览房 日期
    var seeHouseTime: String? = null

    // 到期时间
    var exceptedTime: String? = null

    var id: String = ""
    var sex: String = ""
    var type: String = ""
        get() {
            // Only the literal lease or sale values in category overwrite the field; with the
            // default category "sale_open" neither branch matches, so whatever was last assigned
            // is returned.
            if (category == "出租") {
                field = "lease_open"
            } else if (category == "出售") {
                field = "sale_open"
            }
            return field
        }

    // 业主
    var ownerName: String = ""
    var relation: String = ""
    var mobile: String = ""

    // 出售 类型
    var category: String = "sale_open"
    var leaseStatus: String = "暂缓"

    var communityId: String = ""
    var communityName: String = ""

    // 售价 高价低价
    var highPrice: String = ""
    var lowPrice: String = ""

    // 出租 租赁方式
    var leasePayWay: String = ""

    // 出租 租赁价格
    var leasePrice: String = ""

    var lowLeasePrice: String = ""

    // 户型
    var roomType: String? = null
    var saleStatus: String = "暂缓"
    var version: String = ""

    // 售价的 支付方式
    var payWay: String = ""
    var purpose: String? = null
    var summary: String? = null
    var comeFrom: String? = null
    var agencyHouse: AgencyHouse = AgencyHouse()
    /**
     * Separate from agencyHouse.archSquare, which is the area that the unit price and the
     * first-step checks read.
     */
    var archSquare: String? = null

    var saleUnitPrice: String = "0.0"
        get() {
            return if (highPrice.isNotEmpty() && agencyHouse.archSquare.isNotEmpty()) {
                ((highPrice.toDouble() * 10000) / agencyHouse.archSquare.toDouble()).let {
                    String.format("%.2f", it).toString()
                }
            } else {
                String.format("%.2f", 0.0).toString()
            }
        }

    /*是否添加房源完毕第一步操作*/
    fun isFinishFirstStep(): Pair<Boolean, String> {
        /*如果当前没有选中户型 提示重新选择*/
        if (roomType.isNullOrEmpty()) {
            // Returns false with the message of the first failed check, or true with an empty
            // message once every check passes.
            return Pair(false, "请选择户型")
        }
        /*如果有室的数量 为 0*/
        if (agencyHouse.room == "0") {
            // Only the exact text "0" is rejected here; an empty room count passes this check.
            return Pair(false, "室 必须大于 0")
        }
        /*如果建筑面积是空*/
        if (agencyHouse.archSquare.isEmpty()) {
            return Pair(false, "请输入建筑面积")
        }
        /*如果建筑面积小于 1*/
        if ((agencyHouse.archSquare.toDoubleOrNull() ?: 0.0) < 1.0) {
            // Non-numeric area text counts as below 1 and gets the same message.
            return Pair(false, "建筑面积 只能在0～100000㎡之间")
        }
        if (agencyHouse.communityType.isEmpty()) {
            return Pair(false, "请选择用途")
        }
        return Pair(true, "")
    }

    /**
     * Returns an empty string when valid, otherwise the first failing message; it reads the outer
     * communityId, not agencyHouse.communityId.
     */
    fun prefectBaseInfo(): String {
        if (communityId.isEmpty()) {
            return "请选择组团"
        }
        if (agencyHouse.doorId.isEmpty()) {
            return "请选择房间"
        }
        if (ownerName.isEmpty()) {
            return "请输入业主姓名"
        }
        if (!StringUtils.isMobilePhone(mobile)) {
            return "输入的手机号不合法"
        }
        if (relation.isEmpty()) {
            return "请选择与本人关系"
        }
        return ""
    }
}
