package com.taltatix.inventory.entity.response

/**
 * 盘点 资料已盘点信息
 */
class InventoryTaskStatisticBean(
    val doneCount:Int?,//已完成
    val todoCount:Int?//未完成

)
