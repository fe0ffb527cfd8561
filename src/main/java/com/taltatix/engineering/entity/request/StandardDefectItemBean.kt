package com.taltatix.engineering.entity.request

/**
 * Range bounds arrive both as display text and as value strings; every field is read-only and
 * nullable.
 */
class StandardDefectItemBean(
    //缺陷项ID
    val defectItemId: String?,
    //缺陷项名称	string
    val defectName: String?,
    //缺陷项描述	string
    val defectValue: String?,
    //缺陷项所属健康度名称	string
    val healthName: String?,
    //缺陷项所属健康度值	string
    val healthValue: String?,
    //缺陷项结束范围（文本）	string
    val itemEndRangeText: String?,
    //缺陷项结束范围值	string
    val itemEndRangeValue: String?,
    //缺陷项开始范围（文本）
    val itemStartRangeText: String?,
    //缺陷项开始范围值
    val itemStartRangeValue: String?,
    //缺陷项单位
    val itemUnit: String?
)
