/*
 * Carries nullable dashboard metrics. The three count fields have display helpers that return the
 * number as text, or "-" when it is absent. Rates and trends are left raw for the caller to
 * format.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * As a data class, equality and copy cover all ten fields. A zero count shows as "0", not "-".
 */
data class DashboardResponse(
    /**
     * 评价分数
     */
    val appraise: Double?,
    /**
     * 房屋总数
     */
    val houseTotal: Int?,
    /**
     * 入住率
     */
    val occupancyRate: Double?,
    /**
     * 收款率
     */
    val payRate: Double?,
    /**
     * 收款率趋势
     */
    val payRateTrend: Double?,
    /**
     * 业主总数
     */
    val customerTotal: Int?,
    /**
     * 点赞总数
     */
    val praiseToTal: Int?,
    /**
     * 点赞总数趋势
     */
    val praiseToTalTrend: Double?,
    /**
     * 满意度
     */
    val satisfactionRate: Double?,
    /**
     * 满意度趋势
     */
    val satisfactionRateTrend: Double?,
){
    // 业主总数
    fun customerTotalShow(): String = customerTotal?.toString() ?: "-"

    // 房屋总数
    fun houseTotalShow(): String = houseTotal?.toString() ?: "-"

    // 点赞总数
    fun praiseToTalShow(): String = praiseToTal?.toString() ?: "-"
}
