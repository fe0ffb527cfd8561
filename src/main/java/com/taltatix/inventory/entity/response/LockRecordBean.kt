package com.taltatix.inventory.entity.response

/**
 * 锁定记录
 */
class LockRecordBean(
    val billNo:String?,//单据编号
    val billType:String?,//单据类型
    val lockNum:String?//被锁定数量
)
