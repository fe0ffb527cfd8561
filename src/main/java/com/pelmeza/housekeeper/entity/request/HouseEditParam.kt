/*
 * Carries the editable fields of one house record, keyed by code, with nearly every field held as
 * a nullable string. transfer2Code rewrites several fields in place, turning display names into
 * dictionary values. It draws some lists from the passed AppDictionary and others from the static
 * HouseDictionaries, then returns the same object. Equality and hashing depend on code alone, so
 * changing any other field never changes them.
 */
package com.pelmeza.housekeeper.entity.request

import com.taltatix.house.constants.HouseDictionaries
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.AppDictionary

/**
 * Only code is a constructor parameter, so copy() carries over code alone, and every body property
 * of the copy starts from its default.
 */
data class HouseEditParam(
    var code: String
){
    var areaBasement: String? = null//地下室面积
    var areaBilling: String? = null//计费面积
    var areaCover: String? = null//套内面积
    var areaCross: String? = null//公摊面积
    var areaGarden: String? = null//花园面积
    var areaGiving: String? = null//赠送面积
    var areaSharing: String? = null
    var areaUsing: String? = null//使用面积
    var buildingId: String? = null//楼栋id
    var communityId: String? = null//小区id
    var dealAt: String? = null//交易时间
    var deliveryAt: String? = null//预计交付日期
    var deliveryStatus: String? = null//交付状态
    var fitmentStatus: String? = null//装饰状态
    var fitmentType: String? = null//装修程度
    var floor: String? = null//楼层
    var floorId: String? = null//楼层id
    var format: String? = null//规格
    var formatId: String? = null//规格id
    var fullName: String? = null//全称
    var houseModel: String? = null//户型
    var houseStatus: String? = null//房产证状态
    var houseToward: String? = null//房屋朝向
    var mortgageAt: String? = null//按揭开始时间
    var mortgageStatus: String? = null//按揭状态
    var name: String? = null
    var parentsName: String? = null//父节点名称
    var personCount: String? = null//入住人数
    var projectId: String? = null//项目id
    var propertySettledInAt: String? = null//物业入驻时间
    var fitmentFinishAt: String? = null//装修结束日期
    var fitmentStartAt: String? = null//装修开始时间
    var rentFinishAt: String? = null//出租结束日期
    var rentStartAt: String? = null//出租开始时间
    var rentStatus: String? = null//出租状态
    var checkInStatus: String? = null //用户入住状态
    var userCheckInAt: String? = null //用户入住时间
    var remark: String? = null
    /**
     * Non-null and defaulting to false, unlike virtualProperty, which stays null when unset.
     */
    var secondHandHouse: Boolean = false//是否是二手房
    var serialNumber: String? = null//序列号/流水号
    var unitId: String? = null//单元id
    var usage: String? = null
    var virtualProperty: Boolean? = null//是否为虚拟房产
    var foreclosureAt: String? = null//查封开始日期
    var foreclosureStatus: String? = null//查封状态
    var realDeliveryAt: String? = null //实际交付时间
    var saleStatus: String? = null //销售状态

    /**
     * 名称转字典
     */
    fun transfer2Code(dictionary: AppDictionary?) : HouseEditParam{
        // Each lookup takes the first item whose name equals the field's current text and stores
        // that item's value. A null dictionary, list or field, or a name with no match, sets the
        // field to null; for example, a format not among HOUSE_FORMAT's names becomes null. A
        // second call would match the stored codes against names.
        format = dictionary?.HOUSE_FORMAT?.items?.find { it.name == format }?.value

        fitmentStatus = dictionary?.FITMENT_STATUS?.items?.find { it.name == fitmentStatus }?.value

        houseStatus = dictionary?.HOUSE_STATUS?.items?.find { it.name == houseStatus }?.value

        houseToward = dictionary?.HOUSE_TOWARD?.items?.find { it.name == houseToward }?.value

        usage = dictionary?.HOUSE_USAGE?.items?.find { it.name == usage }?.value

        // These two read the static HouseDictionaries lists, so they still convert when dictionary
        // is null.
        fitmentType = HouseDictionaries.decorationTypes.find { it.name == fitmentType }?.value

        houseModel = HouseDictionaries.roomLayouts.find { it.name == houseModel }?.value

        return this
    }

    override fun toString(): String {
        return "HouseEditParam(code='$code', areaBasement=$areaBasement, areaBilling=$areaBilling, areaCover=$areaCover, areaCross=$areaCross, areaGarden=$areaGarden, areaGiving=$areaGiving, areaSharing=$areaSharing, areaUsing=$areaUsing, buildingId=$buildingId, communityId=$communityId, dealAt=$dealAt, deliveryAt=$deliveryAt, deliveryStatus=$deliveryStatus, fitmentStatus=$fitmentStatus, fitmentType=$fitmentType, floor=$floor, floorId=$floorId, format=$format, formatId=$formatId, fullName=$fullName, houseModel=$houseModel, houseStatus=$houseStatus, houseToward=$houseToward, name=$name, parentsName=$parentsName, personCount=$personCount, projectId=$projectId, propertySettledInAt=$propertySettledInAt, remark=$remark, secondHandHouse=$secondHandHouse, serialNumber=$serialNumber, unitId=$unitId, usage=$usage, userCheckInAt=$userCheckInAt, virtualProperty=$virtualProperty)"
    }

    /**
     * Two params with the same code are equal whatever their other fields hold, which matches
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseEditParam) return false

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
