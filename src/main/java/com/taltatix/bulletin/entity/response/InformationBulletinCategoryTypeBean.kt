/*
 * A flat first- and second-level category entry. isChoose is mutable selection state that starts
 * false, unlike the read-only server fields.
 */
package com.taltatix.bulletin.entity.response

/**
 * @Description    信息快报类别
 */
class InformationBulletinCategoryTypeBean(
    //事件名称
    val eventName : String?,
    //1级类别id
    val firstCategoryId : String?,
    //1级类别名称
    val firstCategoryName : String?,
    //级别(1,2,3为备注)
    val level : Int?,
    val remark : String?,
    //2级类别id
    val secondCategoryId : String?,
    //2级类别名称
    val secondCategoryName : String?,
) {

    var isChoose = false
}
