/*
 * Holds one house's detail record, whose sale, delivery, rent, mortgage and foreclosure fields are
 * optional and default to null, and turns its raw values into display text. The `NameShow` fields
 * start null and nothing in this class assigns them. The status checks compare fields with fixed
 * codes through `TextUtils.equals`, so a null field never matches.
 */
package com.taltatix.house.entity.response

import android.text.TextUtils

data class HouseInfoDetailV2Bean constructor(
    val houseId: String,
    val projectId: String?,
    val projectName: String?,
    val communityId: String?,
    val communityName: String?,
    val formatId: String?,
    val formatName: String?,
    val buildingId:String?,
    val buildingCode: String?,
    val buildingName: String?,
    val unitId: String?,
    val unitName: String?,
    val unitCode: String?,
    val floorId: String?,
    val floorName: String?,
    val name: String?,
    val code: String?,
    val serialNumber: String?,
    val fullName: String?,
    val parentsName: String?,
    val floor: String?,
    val areaCover: String?,
    val areaUsing: String?,
    val areaBilling: String?,
    val areaSharing: String?,
    val areaBasement: String?,
    val areaCross: String?,
    val areaGarden: String?,
    val areaGiving: String?,
    val houseModel: String?,
    val houseToward: String?,
    val fitmentType: String?,
    var format: String?,
    val usage: String?,
    val deliveryStatus: String?,
    var fitmentStatus: String?,
    var houseStatus: String?,
    val dealAt: String?,
    val userCheckInAt: String?,
    val propertySettledInAt: String?,
    val deliveryAt: String?,
    val secondHandHouse: Boolean?,
    val personCount: String?,
    val virtualProperty: Boolean?,
    val remark: String?,
    val enabled: Any?,
    val houseUserRealName: String?,
    val houseUsePhone: String?,
    val houseHistoryList: MutableList<HouseHistory>?,

    var saleStatus: String? = null,

    var realDeliveryAt: String? = null,
    var fitmentStartAt: String? = null,
    var fitmentFinishAt: String? = null,

    var checkInStatus: String? = null,
    var rentStatus:String? = null,
    var rentStartAt:String? = null,
    var rentFinishAt:String? = null,
    var mortgageStatus: String? = null,
    var mortgageAt: String? = null,
    var foreclosureStatus: String? = null,
    var foreclosureAt: String? = null,

    ) {

    // Display labels kept apart from the raw code fields they sit beside; callers must fill them
    // before they can read anything but null.
    var usageNameShow:String? = null
    var fitmentTypeNameShow:String? = null
    var fitmentStatusNameShow:String? = null
    var formatNameShow: String? = null
    var houseStatusNameShow:String? = null
    var houseModelNameShow: String? = null
    var houseTowardNameShow:String? = null

    // A null or empty area returns "" rather than a bare unit; otherwise the square-metre suffix
    // is appended, so "89.5" becomes "89.5平方米".
    fun getAreaWithUnit(area:String?):String{
        if(TextUtils.isEmpty(area)){
            return ""
        }
        return area + "平方米"
    }

    // Falls back when `fullName` is null or empty, joining `parentsName` and `name` with one
    // space; with both missing the result is a single space, not "".
    fun fullHouseName():String{
        return if(TextUtils.isEmpty(fullName)){
            "${parentsName ?: ""} ${name ?: ""}"
        }else{
            // The elvis is needed because `TextUtils.isEmpty` gives the compiler no smart cast to
            // non-null.
            fullName ?: ""
        }
    }

    // Only an explicit true shows "是"; both false and null show "否".
    fun secondHandHouseShow():String{
        return if(secondHandHouse == true){
            "是"
        }else{
            "否"
        }
    }

    fun virtualPropertyShow():String{
        return if(virtualProperty == true){
            "是"
        }else{
            "否"
        }
    }

    fun houseOwnerName():String{
        return houseUserRealName ?: ""
    }

    // `isSale` and `isUnSale` are both false when `saleStatus` is null or any other code, so
    // neither is the negation of the other.
    fun isSale(): Boolean {
        return TextUtils.equals(saleStatus, "sold")
    }

    fun isUnSale(): Boolean {
        return TextUtils.equals(saleStatus, "unsold")
    }

    fun isDelivery(): Boolean {
        return TextUtils.equals(deliveryStatus, "delivered")
    }

    fun isUnDelivery(): Boolean {
        return TextUtils.equals(deliveryStatus, "non_delivery")
    }

    // The mortgage and foreclosure flags are the string "1"; any other value, including null,
    // reads as false.
    fun isMortgage(): Boolean {
        return TextUtils.equals(mortgageStatus, "1")
    }

    fun isForeclosure(): Boolean {
        return TextUtils.equals(foreclosureStatus, "1")
    }
}
