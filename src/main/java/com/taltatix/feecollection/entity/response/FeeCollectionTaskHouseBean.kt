/*
 * Holds one house row of a fee-collection task as a tree, since each node may hold child nodes of
 * the same type. It derives an integer relation count and four marker flags from its string
 * fields.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils

class FeeCollectionTaskHouseBean(
    val billingAge: String?,//是否计费龄
    var children: List<FeeCollectionTaskHouseBean>?,//子集
    val code: String?,
    val communityId: String?,//小区id
    val currentAmount: String?,//当前欠费金额
    val feeItemId: String?,
    val feeItemName: String?,
    val floor: String?,//楼层
    val fullName: String?,//全地址
    val houseId: String?,//房屋id
    val houseName: String?,//房号
    val oweAmount: String?,//历史欠费金额
    val oweEndAt: String?,//向前推算往前推送的截止时间时间
    val oweFee: Boolean?,//是否欠费
    val ownerName: String?,//业主名称
    val ownerPhone: String?,//业主电话
    val parentsName: String?,
    val projectId: String?,//项目id
    val proceeding: Boolean?,//是否正在被别人处理，审核中也 true ,审核驳回和已处理false
    val relationCount: String?,//关联主房屋个数
    val serialNumber: String?,
    val specialType: String?,//标记类型；1、白名单;2、申请法务；3、暂停催缴；4、售未交付
    val taskId: String?,//任务id
    val taskLevelId: String?,//当前任务帐龄级别ID
    val taskLevelName: String?,//当前任务帐龄级别
    val unitId: String?,//单位ID
    val unitName: String?,//单位名称
    val usage: String?,//用途
    val taskLevelColor: String?,//欠费颜色
    val finished: Boolean?//是否处理完成
) {

    /**
     * Gives 0 when relationCount is null or empty. "3" returns 3, but non-integer text such as
     * "3.0" makes toInt throw NumberFormatException.
     */
    fun relationHouseCountValue(): Int {
        if (TextUtils.isEmpty(relationCount)) return 0
        return if (relationCount == null) 0 else (relationCount).toInt()

    }

    /**
     * Each flag compares specialType with one code from "1" to "4", so at most one flag is true,
     * and a null specialType matches none.
     */
    val isWhiteList: Boolean
        get() = TextUtils.equals(specialType, "1")

    val isApplyLaw: Boolean
        get() = TextUtils.equals(specialType, "2")

    val isTempStopCall: Boolean
        get() = TextUtils.equals(specialType, "3")

    val isSaleNotReceive: Boolean
        get() = TextUtils.equals(specialType, "4")
}
