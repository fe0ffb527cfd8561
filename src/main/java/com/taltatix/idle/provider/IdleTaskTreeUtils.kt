/*
 * Filters, flattens and summarizes a three-level IdleTaskBean tree of projects, persons and
 * houses, where each node keeps its next level in children. The filter methods walk from project
 * to person to house, keep a house by a predicate, and rebuild only the branches that still hold
 * houses, assigning the new children lists on cloned parent nodes rather than on the source nodes.
 * The other helpers count selected houses, list all houses under a node, test a house's status
 * strings, and join house names from an IdleSpecialApplyDetailBean.
 */
package com.taltatix.idle.provider

import android.text.TextUtils
import com.taltatix.idle.entity.response.IdleSpecialApplyDetailBean
import com.taltatix.idle.entity.response.IdleTaskBean

object IdleTaskTreeUtils {
    private val DEFAULT_HOUSE_NAME_SPLITTER = "、"
    const val STATUS_NONE = 0
    const val STATUS_PARTIAL = 1
    const val STATUS_ALL = 2

    /**
     * 计算房屋的选中状态
     * @param houses 房屋列表
     * @param selectedIds 当前已选中的房屋ID集合
     * @return STATUS_NONE(0): 未选中, STATUS_PARTIAL(1): 部分选中, STATUS_ALL(2): 全选
     */
    fun countSelectedHouses(houses: List<IdleTaskBean>, selectedIds: Set<String>): Int {
        // 如果没有房屋，视为未选中
        if (houses.isEmpty()) return STATUS_NONE

        // Counts each house whose houseId is in selectedIds, once per house; with 3 houses and 2
        // of their ids selected, selectedCount is 2, which is neither 0 nor 3, so the result is
        // STATUS_PARTIAL.
        var selectedCount = 0
        for (house in houses) {
            if (selectedIds.contains(house.houseId)) {
                selectedCount++
            }
        }
        if (selectedCount == 0) return STATUS_NONE
        return if (selectedCount == houses.size) STATUS_ALL else STATUS_PARTIAL
    }

    /**
     * 从树结构中筛选出符合特殊申请状态的房屋，并返回符合要求的树结构。
     * 仅保留筛选后有数据的节点，默认只展开第一项。
     *
     * @return List<IdleTaskBean> 返回符合条件的树结构
     */
    fun filterSpecialChildren(list: List<IdleTaskBean>?): List<IdleTaskBean> {
        // 创建一个空的树结构，用于存放符合条件的节点
        val filteredTree: MutableList<IdleTaskBean> = ArrayList<IdleTaskBean>()

        // 遍历树结构的每一层
        for (project in list ?: emptyList()) {
            val filteredPersons: MutableList<IdleTaskBean> = ArrayList<IdleTaskBean>()

            for (person in project.children ?: emptyList()) {
                val filteredHouses: MutableList<IdleTaskBean> = ArrayList<IdleTaskBean>()

                // 筛选出符合条件的房屋，并克隆对象
                val filtered = (person.children ?: emptyList()).filter { h -> isPendingSpecialApply(h) }.map { it.clone() }
                // Houses are cloned here, so the returned tree holds house objects separate from
                // the source tree's.
                filteredHouses.addAll(filtered)

                // 如果该人员有符合条件的房屋，则保留该人员节点
                if (filteredHouses.isNotEmpty()) {
                    val clonedPerson: IdleTaskBean = person.clone()
                    clonedPerson.children = filteredHouses
                    filteredPersons.add(clonedPerson)
                }
            }

            // 如果该项目下有符合条件的人员，则保留该项目节点
            if (filteredPersons.isNotEmpty()) {
                val clonedProject: IdleTaskBean = project.clone()
                clonedProject.children = filteredPersons
                // Every kept project is collapsed first, so after the loop only index 0 is
                // expanded, whatever isExpend the source projects had.
                clonedProject.isExpend = false
                filteredTree.add(clonedProject)
            }
        }

        // 默认展开第一项
        if (filteredTree.isNotEmpty()) {
            filteredTree[0].isExpend = true
        }

        return filteredTree
    }

    /**
     * 根据关键字筛选树结构中的房屋，并返回筛选后的树。
     * 只显示符合关键字的单位、人员和房屋。
     *
     * @param sourceList 完整的树结构
     * @param keyword 筛选关键字
     * @return List<IdleTaskBean> 筛选后的树结构
     */
    fun filterByKeyword(sourceList: List<IdleTaskBean>?, keyword: String?): List<IdleTaskBean> {
        // A null or empty keyword returns a new list holding the same project objects, unfiltered
        // and not cloned.
        if (TextUtils.isEmpty(keyword)) return (sourceList ?: emptyList()).toMutableList()
        val searchText = keyword ?: ""
        val filteredTree: MutableList<IdleTaskBean> = ArrayList<IdleTaskBean>()

        for (project in sourceList ?: emptyList()) {
            val filteredPersons: MutableList<IdleTaskBean> = ArrayList<IdleTaskBean>()

            for (person in project.children ?: emptyList()) {
                // The match is a case-sensitive substring test on houseSimpleName or houseName,
                // and a null name never matches; the matching houses are kept as the original
                // objects, not cloned as in filterSpecialChildren.
                val filteredHouses = (person.children ?: emptyList()).filter {
                    (it.houseSimpleName?.contains(searchText) == true) ||
                            (it.houseName?.contains(searchText) == true)
                }

                if (filteredHouses.isNotEmpty()) {
                    val clonedPerson: IdleTaskBean = person.clone()
                    clonedPerson.children = filteredHouses
                    filteredPersons.add(clonedPerson)
                }
            }

            if (filteredPersons.isNotEmpty()) {
                val clonedProject: IdleTaskBean = project.clone()
                clonedProject.children = filteredPersons
                // Unlike filterSpecialChildren, each kept project retains its own expand state.
                clonedProject.isExpend = project.isExpend
                filteredTree.add(clonedProject)
            }
        }

        return filteredTree
    }

    /**
     * Collects every house in the tree in project order, then person order; null children lists at
     * either level are skipped.
     */
    fun flattenGrandchildren(list: List<IdleTaskBean>?): List<IdleTaskBean> {
        val result: MutableList<IdleTaskBean> = ArrayList<IdleTaskBean>()
        for (item in list ?: emptyList()) {
            result.addAll(getGrandchildren(item))
        }
        return result
    }

    /**
     * Returns the children of each child of unit, so for a project it lists all houses of all its
     * persons; nodes with null children contribute nothing.
     */
    fun getGrandchildren(unit: IdleTaskBean): List<IdleTaskBean> {
        val list: MutableList<IdleTaskBean> = ArrayList<IdleTaskBean>()

        for (c in unit.children ?: emptyList()) {
            list.addAll(c.children ?: emptyList())
        }

        return list
    }

    /**
     * Names come from the houses list when it has entries, dropping null and empty ones; houses
     * named "A", null and "" give "A", and if no name survives, the bean's own houseName is used,
     * or "" when that is null too.
     */
    fun joinHouseNames(detailBean: IdleSpecialApplyDetailBean?, splitText: String = DEFAULT_HOUSE_NAME_SPLITTER): String {
        val houses = detailBean?.houses
        if (detailBean == null || houses.isNullOrEmpty()) {
            return detailBean?.houseName ?: ""
        }

        val names = houses.mapNotNull { it.houseName }.filter { it.isNotEmpty() }

        val joined = names.joinToString(splitText)
        if (joined.isEmpty()) {
            return detailBean.houseName ?: ""
        }
        return joined
    }

    /**
     * True only when status is "0" and specialAuditStatus is neither "0" nor "1"; a null
     * specialAuditStatus passes, while a null status fails.
     */
    fun isPendingSpecialApply(house: IdleTaskBean): Boolean {
        return TextUtils.equals("0", house.status) &&
                !TextUtils.equals("0", house.specialAuditStatus) &&
                !TextUtils.equals("1", house.specialAuditStatus)
    }

    /**
     * A null bean or null houses counts as zero, so only two or more houses give true.
     */
    fun hasMultipleHouses(detailBean: IdleSpecialApplyDetailBean?): Boolean {
        return (detailBean?.houses?.size ?: 0) > 1
    }
}
