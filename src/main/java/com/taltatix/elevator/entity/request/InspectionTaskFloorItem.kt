/*
 * One inspection task floor with its files, local pictures, check items, position and open flag;
 * it merges pictures and judges the floor from its items.
 */
package com.taltatix.elevator.entity.request

import android.text.TextUtils

class InspectionTaskFloorItem {

    var floorId: String? = null

    var floorFiles: MutableList<ElevatorTaskFileBody>? = null

    var localPicList: MutableList<String>? = null

    var taskFloorId: String? = null

    var remark: String? = null

    /**
     * 是否强制拍照
     */
    var needImage: Boolean? = null

    /**
     * 选择的任务列表
     */
    var taskItemList: List<InspectionTaskItem>? = null

    var position: Int = 0 //用于标识

    var isOpen: Boolean = false

    //有需要输入的  显示输入框
    var requirement: String? = null

    var floorName: String? = null

    var floorSort: String? = null

    /**
     * 获取照片的集合
     */
    fun getPicFile(): MutableList<String> {
        // Server file URLs come first, with null URLs as empty strings, then local paths not
        // already listed; repeats within floorFiles are kept.
        val picList = mutableListOf<String>()
        floorFiles?.let {
            if (it.isNotEmpty()) {
                picList.addAll(it.map { item -> item.url?:"" })
            }
        }

        localPicList?.let {
            if (localPicList?.isNotEmpty() == true) {
                it.forEach { item ->
                    if (!picList.contains(item)) {
                        picList.add(item)
                    }
                }
            }
        }

        return picList
    }

    fun isFloorNormal():Boolean{
        // Returns false at the first item that is neither normal nor ignored; a null or empty item
        // list counts as normal.
        taskItemList?.forEach {
            if (it.isItemNormal() || it.ignoreFlag) {
            } else {
                return false
            }
        }
        return true
    }

    var equipmentCategoryId: String? = null

   fun needImageFlag()= needImage==true

   /**
    * True only when requirement is exactly "2"; null never matches.
    */
   fun needInput()= TextUtils.equals(requirement,"2")
}
