/*
 * Describes one node of a category tree, nested through children, and is Serializable so the whole
 * tree can be passed as one object.
 */
package com.taltatix.bulletin.entity.response

import java.io.Serializable

/**
 * @Description    信息快报类别
 */
class InformationBulletinCategoryBean(
    //类别id
    val categoryId : String?,
    //类别名称
    val categoryName : String?,
    //子类别列表为空代表3级，否则只有1级、2级
    val children : List<InformationBulletinCategoryBean>?,
    //级别(1,2,3为备注)
    val level : Int?,
    val remark : String?
):Serializable {

    var isChoose = false

    /**
     * -1 means no child is chosen.
     */
    var childChoosePosition = -1
}
