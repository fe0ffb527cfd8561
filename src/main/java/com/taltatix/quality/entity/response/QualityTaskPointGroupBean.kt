/*
 * Groups inspection points under one group id and name, with a read-only remark.
 */
package com.taltatix.quality.entity.response

// 点位分组
class QualityTaskPointGroupBean(
    val pointGroupId:String?,
    val pointGroupName:String?,
    val pointVos:List<QualityTaskPointBean>?
) {
    var remark: String? = null // 点位提示、点评 - 分组封面
        private set

}
