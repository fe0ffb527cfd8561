/*
 * Holds the form state for adding a house listing and is Serializable so it can be passed between
 * screens. The nested AgencyHouse carries the room's location and layout. Two validators return
 * the message for the first missing or invalid field. Two getters derive values: type from
 * category, and saleUnitPrice from highPrice and archSquare.
 */
package com.pelmeza.housekeeper.observable

import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import java.io.Serializable

class AddHouseSourceParam : Serializable {
    var id: String = ""

    var sex: String = ""

    /**
     * 房源类型 出租-lease_open 出售-sale_open
     */
    var type: String = ""
        get() {
            // The getter writes the backing field. Category "出租" stores lease_open and "出售" stores
            // sale_open. Any other category, including the default "sale_open", keeps whatever was
            // stored before.
            when (category) {
                "出租" -> field = "lease_open"
                "出售" -> field = "sale_open"
            }
            return field
        }

    /**
     * 业主姓名
     */
    var ownerName: String = ""

    /**
     * 业主与当前委托人的关系
     */
    var relation: String = ""

    var mobile: String = ""

    /**
     * 出租类型 出租 出售
     */
    var category: String = "sale_open"

    /**
     * 房源状态
     */
    var leaseStatus: String = "暂缓"

    var communityId: String = ""

    var communityName: String = ""

    /**
     * 参考总价最高
     */
    var highPrice: String = ""

    /**
     * 参考总价最低
     */
    var lowPrice: String = ""

    var leasePayWay: String = ""

    var leasePrice: String = ""

    var lowLeasePrice: String = ""

    /**
     * 房源状态
     */
    var saleStatus: String = "暂缓"

    var archSquare: String? = null

    var version: String = ""

    /**
     * 付款方式
     */
    var payWay: String = ""

    /**
     * 房源实体信息
     */
    var agencyHouse: AgencyHouse = AgencyHouse()

    var exceptedTime: String? = null

    /**
     * 来源
     */
    var comeFrom: String? = null

    /**
     * 看房时间
     */
    var seeHouseTime: String? = null

    /**
     * 户型
     */
    var roomType: String? = null



    /**
     * 概述
     */
    var summary: String? = null
    /**
     * 用途
     */
    var purpose: String? = null

    /*
               * 第一步信息是否填写完整
               */
    fun isFinishFirstStep(): Pair<Boolean, String> {
        // Checks run in order and return at the first failure, so only one message is reported at
        // a time.
        if (TextUtils.isEmpty(roomType)) {
            return Pair(false, "请选择户型")
        }
        val room = agencyHouse.room
        // Only the literal "0" is rejected; an empty room string passes.
        if (room == "0") {
            return Pair(false, "室 必须大于 0")
        }
        // More than five characters fails, so "100000" is rejected while "99999" passes. Text that
        // is not a number parses to 0.0 and fails the below-1 test, as does "0.5".
        if (TextUtils.isEmpty(agencyHouse.archSquare)) {
            return Pair(false, "请输入建筑面积")
        } else if (agencyHouse.archSquare.length > 5) {
            return Pair(false, "建筑面积 只能在0～100000㎡之间")
        } else if ((agencyHouse.archSquare.toDoubleOrNull() ?: 0.0) < 1) {
            return Pair(false, "建筑面积 只能在0～100000㎡之间")
        }
        if (TextUtils.isEmpty(agencyHouse.communityType)) {
            return Pair(false, "请选择用途")
        }
        return Pair(true, "")
    }

    /**
     * Returns an empty string when every field passes. Otherwise it returns the message for the
     * first failure, checking community, room, owner name, mobile and relation in that order.
     */
    fun prefectBaseInfo(): String {
        if (TextUtils.isEmpty(communityId)) {
            return "请选择小区"
        }
        if (TextUtils.isEmpty(agencyHouse.doorId)) {
            return "请选择房间"
        } else if (TextUtils.isEmpty(ownerName)) {
            return "请输入业主姓名"
        } else if (!RegexUtils.isMobileSimple(mobile)) {
            return "输入的手机号不合法"
        } else if (TextUtils.isEmpty(relation)) {
            return "请选择与本人关系"
        }
        return ""
    }

    /**单价
     */
    var saleUnitPrice: String = "0.0"
        get() {
            /*
               * 单价
               */
            var unitPrice = 0.0
            // Non-empty values must be numeric. For example, highPrice "150" and area "100" give
            // 150 × 10000 / 100 = "15000.00". The getter ignores any value set through the setter.
            if (!TextUtils.isEmpty(highPrice) && !TextUtils.isEmpty(agencyHouse.archSquare)) {
                unitPrice = highPrice.toDouble() * 10000 / agencyHouse.archSquare.toDouble()
            }
            return String.format("%.2f", unitPrice)
        }

    /**
     * Identifies the room by community, ridgepole, unity, floor and door ids and names, plus room,
     * hall and toilet counts.
     */
    class AgencyHouse : Serializable {
        var archSquare: String = ""

        var communityType: String = ""

        /**
         * 小区名称
         */
        var communityName: String? = ""

        /**
         * 小区id
         */
        var communityId: String? = ""

        /**
         * 单元id
         */
        var unityId: String = ""

        /**
         * 单元名称
         */
        var unityName: String = ""

        /**
         * 楼栋id
         */
        var ridgepoleId: String = ""

        /**
         * 楼栋名称
         */
        var ridgepoleName: String = ""

        /**
         * 楼层id
         */
        var floorId: String = ""

        /**
         * 楼层名称
         */
        var floorName: String = ""

        /**
         * 房间id
         */
        var doorId: String = ""

        /**
         * 房间名称
         */
        var doorName: String = ""

        /**
         * 房间数
         */
        var room: String = ""

        /**
         * 厅
         */
        var hall: String = ""

        /**
         * 卫
         */
        var toilet: String = ""
    }
}
