/*
 * Models one node of a community space tree, from community down to house, with its ids and child
 * nodes. Nodes can be ranked by type and matched against a search key by name. getAllList flattens
 * the whole tree into one list: it clears a shared companion buffer, then the recursive walk
 * appends every node to it.
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils
import java.io.Serializable

/**
 * 小区空间树结构 bean
 */
class CommunityFloorTreeBean : Serializable {
    var fullName: String? = null
        private set
    var name: String? = null
    var originalId: String? = null
        private set
    var parentId: String? = null
        private set
    var originalParentId: String? = null
        private set
    var level: Int? = null
    var communityId: String? = null
        private set
    var projectId: String? = null
        private set
    var formatId: String? = null
        private set
    var buildingId: String? = null
        private set
    var houseId: String? = null
        private set
    var floorId: String? = null
        private set
    var unitId: String? = null
        private set
    var type: String? = null
    var parentName: String? = null
        private set
    var children: List<CommunityFloorTreeBean>? = null

    /**
     * Maps type to a depth from 0 to 5. A null or empty type gives -1, and any unknown type falls
     * back to 0, the same as a community.
     */
    fun getCustomLevel(): Int {
        if (TextUtils.isEmpty(type)) {
            return -1
        }
        return when (type) {
            "community" -> 0
            "format" -> 1
            "building" -> 2
            "unit" -> 3
            "floor" -> 4
            "house" -> 5
            else -> 0
        }
    }

    /**
     * 过滤方法，当过滤时，只需要传入 空间名称 一个过滤条件即可，否则返回false
     *
     * @param key 过滤的关键字
     * @return true 当前小区空间符合要求，false 不符合要求
     */
    fun filter(key: String): Boolean {
        if (TextUtils.isEmpty(key)) {
            // 为空，认为可以显示，不过滤
            return true
        }
        // A null name becomes empty, so it fails any non-empty key. Matching is a case-insensitive
        // substring check; for example, key "BL" matches the name "Block 3".
        val name = name ?: ""
        return name.toLowerCase().contains(key.toLowerCase())
    }

    /**
     * @return 构建在选择列表中的titleName
     */
    val resultShowName: String
        get() = fullName ?: ""

    companion object {
        /**
         * Scratch list shared by every call; buildDepList only appends, so it must be cleared
         * first, as getAllList does.
         */
        private var currentDepCount: MutableList<CommunityFloorTreeBean> = ArrayList()
        /**
         * Each node is followed by its subtree, so every node is listed once; the children are
         * added by the walk that descends into them.
         */
        private fun buildDepList(list: List<CommunityFloorTreeBean>?) {
            if (list == null) {
                return
            }
            for (item in list) {
                currentDepCount.add(item)
                if (item.children != null && item.children!!.isNotEmpty()) {
                    buildDepList(item.children?.toList())
                }
            }
        }

        /**
         * Returns the shared buffer itself, so the next call empties and refills a list a caller
         * may still hold. A null input yields an empty list.
         */
        fun getAllList(list: List<CommunityFloorTreeBean>?): List<CommunityFloorTreeBean> {
            currentDepCount.clear()
            buildDepList(list)
            return currentDepCount
        }
    }
}
