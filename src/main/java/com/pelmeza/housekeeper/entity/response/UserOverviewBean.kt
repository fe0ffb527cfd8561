package com.pelmeza.housekeeper.entity.response

/**
 *C端-管理者-12.1.首页-业主概览报表接口
 */
class UserOverviewBean(
    val customerTypeVo: List<NameValueCountBean>?,// 业主类型
    val customerVo: List<NameValueCountBean>?,// 用户类型

    val redListTypeVo: List<NameValueCountBean>?,// 红名单
    val blackListTypeVo: List<NameValueCountBean>?,// 黑名单
    val ageRangeVo: List<NameValueCountBean>?,// 年龄段
    val genderVo: List<NameValueCountBean>?,//  性别

    val soonCustomerVo: List<NameValueCountBean>?,// 业主临期期次
    val errorCustomerVo: List<NameValueCountBean>?,// 业主逾期期次
    val customerCompleteRateVo: List<NameValueCountBean>?,// 业主缴费率

    val totalCount: String?// 数据统计
)
