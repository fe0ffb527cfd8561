/*
 * type starts at -1, so isSingleChoose stays false until it is set to 1.
 */
package com.taltatix.engineering.entity.response

class InspectionTaskCheckItemSingleChooseBean {

    //1为单选
    var type:Int = -1

    constructor()

    fun isSingleChoose(): Boolean {
        return type == 1
    }

    fun canEdit():Boolean {
        return true
    }
}
