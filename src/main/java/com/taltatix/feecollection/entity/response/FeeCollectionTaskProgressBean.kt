package com.taltatix.feecollection.entity.response

/**
 * sync, syncHouseId, syncHouseName and taskId are non-null, unlike the other fields.
 */
class FeeCollectionTaskProgressBean(
    val fileVos: List<FeeCollectionTaskProgressFileBean>?,
    val collectionPhone: String?,//跟进电话
    val collectionStaffName: String?,//跟进人
    val content: String?,//跟进内容
    val createdAt: String?,//跟进时间
    val houseName: String?,//房号
    val itemName: String?,//属性名
    val itemValue: String?,//属性值
    val levelName: String?,//帐龄级别
    val progressId: String?,//进度ID
    val remark: String?,//备注
    val sync: Boolean,//同步进度
    val syncHouseId: String,//同步进度的房号ID
    val syncHouseName: String,//同步进度的房号名称
    val taskId: String//任务ID
) {
    /**
     * Not a constructor parameter, so every instance starts with false.
     */
    var isDownloading = false
}
