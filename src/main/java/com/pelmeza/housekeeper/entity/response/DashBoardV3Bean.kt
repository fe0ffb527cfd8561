/*
 * Holds dashboard figures as read-only nullable fields, all declared with a null initializer.
 * Counts are kept as strings, while rates and the score are doubles. rateToStr turns a nullable
 * rate into display text: it parses the double's string form as a BigDecimal, rounds to two places
 * half-up and appends the unit, with null treated as 0.0.
 */
package com.pelmeza.housekeeper.entity.response

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only the double fields suit rateToStr. For example, rateToStr(12.345) gives "12.35%" because the
 * decimal string is parsed; BigDecimal(12.345) would hold 12.34499… and round to 12.34.
 * rateToStr(null, "") gives "0.00".
 */
class DashBoardV3Bean {
    /**
     * 用户数
     */
    val customerTotal: String? = null

    /**
     * 物业后台用户数
     */
    val managementCustomerTotal: String? = null

    /**
     * 物业后台房屋总数
     */
    val managementHouseTotal: String? = null
    /**
     * 建筑面积总数
     */
    val buildingAreaTotal: String? = null

    /**
     * 计费面积总数
     */
    val billingAreaTotal: String? = null

    /**
     * 空置房屋数
     */
    val idleHouseTotal: String? = null

    /**
     * 准点解决工单数量
     */
    val todayTicketHourTotal: String? = null

    /**
     * 完成工单数量
     */
    val todayCompleteTicketTotal: String? = null
    /**
     * 业主完善率
     */
    val customerPerfection: Double? = null
    /**
     * 业主完善率（物业后台）
     */
    val managementAreaCustomerPerfection: Double? = null

    /**
     * 房屋完善率
     */
    val housePerfection: Double? = null

    /**
     * 房屋完善率（物业后台）
     */
    val managementAreaHousePerfection: Double? = null

    /**
     * 入住率
     */
    val occupancyRate: Double? = null

    // 保留两位小数（四舍五入）并拼接单位，rate 为空时按 0.0 处理
    fun rateToStr(rate: Double?,unit:String = "%") = "${BigDecimal(rate?.toString()?:"0.0").setScale(2, RoundingMode.HALF_UP)}$unit"
    /**
     * 抄表成功数量，今日
     */
  val todayCalledBillSuccessTotal: String? = null

    /**
     * 已抄表数量，今日
     */
    val todayCalledBillTotal: String? = null
    /**
     * 今日抄表成功额
     */
  val todayCalledBillSuccessTotalAmount: String? = null

    /**
     * 满意度
     */
    val score: Double? = null

    /**
     * 物业后台的报修工单总数
     */
    val todayManagementAreaRepairTotal: String? = null
    /**
     * 物业后台的投诉工单总数
     */
    val todayManagementAreaComplainTotal: String? = null

    /**
     * 投诉工单总数
     */
    val todayComplainTotal: String? = null
    /**
     * 报修工单总数
     */
    val todayRepairTotal: String? = null
    /**
     * 项目管理房屋
     */
    val projectHouseTotal: String? = null

}
