/*
 * Base for selectable tree nodes: subclasses supply names, values and child lists, and this class
 * derives the level, whether all children are chosen, and counts over the subtree. Counts flatten
 * the subtree into the companion's one shared list, which each flattening clears first.
 */
package com.pelmeza.basecore.entity

import java.io.Serializable

abstract class BaseTreeBean : Serializable {

    var isChoose = false

    //    设置在展示用于搜索的内容
    abstract fun nameShow(): String

    abstract fun value(): String

    abstract fun setNameValue(name: String)

    abstract fun treeChildList(): MutableList<BaseTreeBean>?

    abstract fun setTreeChildList(childList: MutableList<out BaseTreeBean>?)

//   自定义的层级
    var level: Int? = null

    /**
     * A null level reads as 0.
     */
    open fun getCustomLevel(): Int {
        return level ?: 0
    }

    /**
     * Checks direct children only, so deeper descendants are ignored; a node with no children
     * gives false even when it is itself chosen.
     */
    fun isAllChoose(): Boolean {
        val mChildList = treeChildList()
        if (mChildList.isNullOrEmpty()) return false
        mChildList.forEach {
            if (!it.isChoose) return false
        }
        return true
    }

    /*
   * 统计选择的数量
   * */
    /** Property forms of the count functions below, for Kotlin callers. */
    val childChooseCount: Int @JvmName("childChooseCountValue") get() = getChildChooseCount()
    val childDeptCount: Int @JvmName("childDeptCountValue") get() = getChildDeptCount()

    /**
     * Counts this node as well as every descendant, e.g. a chosen root with two children, one of
     * them chosen, gives 2.
     */
    fun getChildChooseCount(): Int {
        val findAllDepArray = getAllList(arrayListOf(this))
        if (findAllDepArray.isEmpty()) return 0
        var choose = 0
        findAllDepArray.forEach {
            if (it.isChoose) {
                choose++
            }
        }
        return choose
    }

    /**
     * Includes this node: a root with two children, each having one child, gives 5.
     */
    fun getChildDeptCount(): Int {
        return getAllList(arrayListOf(this)).size
    }


    //    过滤
    open fun filter(key: String): Boolean {
        return this.nameShow().contains(key)
    }


    companion object {
        private var currentDepCount = mutableListOf<BaseTreeBean>()

        private fun buildDepList(list: List<out BaseTreeBean>?) {
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    currentDepCount.add(it)
                    if (!it.treeChildList().isNullOrEmpty()) {
                        buildDepList(it.treeChildList()?.toMutableList())
                    }
                }
            }
        }

        /**
         * Returns the shared companion list itself, so the next call clears and refills the list
         * an earlier caller still holds.
         */
        fun getAllList(list: List<out BaseTreeBean>?): MutableList<BaseTreeBean> {
            currentDepCount.clear()
            buildDepList(list)
            return currentDepCount
        }
    }
}
