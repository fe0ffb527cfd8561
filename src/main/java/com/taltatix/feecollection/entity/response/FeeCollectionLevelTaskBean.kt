/*
 * Mutable, Serializable task entry within a collection level; isEnable defaults to true.
 */
package com.taltatix.feecollection.entity.response

import java.io.Serializable

class FeeCollectionLevelTaskBean:Serializable {
    var content:String?=null
    var finish: Boolean?=null
    var itemName:String?=null
    var itemValue:String?=null
    var isEnable = true //是否能选中
    var levelId:String?=null
    var relationId:String?=null
    var taskId:String?=null

    /**
     * Collapses the nullable finish flag, so null counts as not finished.
     */
    val isFinish:Boolean
    get() {
        return finish==true
    }

}
