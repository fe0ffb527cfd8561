package com.taltatix.engineering.entity.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table keyed by id alone; userId and saveTime are set after construction and are not part of
 * the key.
 */
@Entity
class EngineerManageDefectBean(
    //缺陷ID	string
    @PrimaryKey
    val id:String,
    //缺陷名称	string
    val name:String?,
    //缺陷值	string
    val value:String?,
    //相关健康度ID	string
    val relatedHealthId:String?,
    //相关健康度名称	string
    val relatedHealthName:String?,
    //相关健康度描述	string
    val relatedHealthValue:String?,
    //备注	string
    val remark:String?,
    //创建者名称	string
    val createdName:String?,
    //最近更新时间	string
    val updatedAt:String?
) {
    //保存用于本地数据库存储用户信息
    var userId:String? = null
    ///保存时间用于本地数据库存储
    var saveTime:Long? = null
}
