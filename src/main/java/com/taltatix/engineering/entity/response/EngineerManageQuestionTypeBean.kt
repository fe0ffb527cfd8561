/*
 * Room entity for a question type, cached locally per user.
 */
package com.taltatix.engineering.entity.response

import androidx.room.Entity

@Entity(primaryKeys = ["id","standardTypeValue"])
class EngineerManageQuestionTypeBean(
    val id:String,
    val name:String?
)       {
    //保存用于本地数据库存储用户信息
    var userId:String? = null
    ///更新时间用于本地数据库存储
    var updateTime:Long? = null
    /**
     * Forms the composite primary key together with id.
     */
    var standardTypeValue:String = ""
}
