/*
 * A mutable request model for one inspection floor, holding its task items, uploaded files and
 * local pictures. Helper methods compute whether input is needed, whether every item is normal,
 * whether images are required, and a merged picture list.
 */
package com.taltatix.engineering.entity.request

class InspectionTaskFloorItem {
    var position: Int = 0
    var isOpen: Boolean = false
    var taskFloorId: String? = null
    var floorId: String? = null
    var floorName: String? = null
    var floorSort: String? = null
    var equipmentCategoryId: String? = null
    var remark: String? = null
    var needImage: Boolean? = null
    var taskItemList: List<InspectionTaskItem>? = null
    var floorFiles: List<InspectionTaskFileBody>? = null
    var localPicList: List<String>? = null
    var requirement:String?=null
    //楼层的提交状态，计算结果时随测点一起上送
    var pointState: String? = null

    companion object {
        /**
         * Returns the floors as given; with judgeDefault every judge item starts as passed.
         */
        fun setDefaultData(judgeDefault: Boolean, list: List<InspectionTaskFloorItem>): List<InspectionTaskFloorItem> {
            if (judgeDefault) {
                list.forEach { floor ->
                    floor.taskItemList?.forEach { item ->
                        if (item.isJudge()) {
                            // The items are changed in place, so the list returned is the same
                            // instance the caller passed in.
                            item.result = true
                        }
                    }
                }
            }
            return list
        }
    }


    /**
     * Only the exact value "2" gives true; null or any other value gives false.
     */
    fun needInput(): Boolean = requirement == "2"

    fun isFloorNormal(): Boolean {
        // A null item list counts as normal, and an empty list gives true as well.
        return taskItemList?.all { it.isItemNormal() } ?: true
    }


    fun needImageFlag(): Boolean {
        // A null needImage is treated as false.
        return needImage == true
    }

    // Uploaded file URLs first, then local pictures not already in the list
    fun getPicFile(): List<String> {
        val list = ArrayList<String>()
        if (floorFiles?.isNotEmpty() == true) {
            // A file with a null url adds an empty string.
            list.addAll(floorFiles?.map { it.url ?: "" } ?: emptyList())
        }
        if (localPicList?.isNotEmpty() == true) {
            localPicList?.forEach {
                // Only later local pictures are checked against what is already in the list. For
                // example, files [a] and local [a, b] give [a, b], but duplicate URLs among
                // floorFiles are kept.
                if (!list.contains(it)){
                    list.add(it)
                }
            }
        }
        return list
    }

}
