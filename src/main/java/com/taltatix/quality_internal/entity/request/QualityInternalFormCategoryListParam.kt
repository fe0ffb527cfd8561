package com.taltatix.quality_internal.entity.request

/**
 * 表单分类请求数据
 */
class QualityInternalFormCategoryListParam {
    var lineValue: String? = null //业之线
    var categoryName: String? = null //分类名称 （搜索框的关键字）
    var lineName: String? = null //业之线名称 (用于展示使用)
}
