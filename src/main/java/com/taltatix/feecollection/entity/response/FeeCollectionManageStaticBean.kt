/*
 * Holds fee-collection management totals, per-level shares and a tree of house nodes, and flattens
 * that tree into a list of its third-level nodes each time houseList is read.
 */
package com.taltatix.feecollection.entity.response

/**
 * Desc: 催缴管理汇总数据
 */
class FeeCollectionManageStaticBean(
    houses: List<FeeCollectionTaskHouseBean>?,
    taskLevels: List<FeeCollectionManageStaticTaskLevelBean>?,
    totalOweAmount: String?,
    oweFeeHouseCount: String?,
    totalTaskCount: String?,
    unfinishedTaskCount: String?,
) {
    // 催缴统计房屋
    var houses: List<FeeCollectionTaskHouseBean>? = houses

    //催缴级别占比统计
    val taskLevels: List<FeeCollectionManageStaticTaskLevelBean>? = taskLevels

    //欠费总金额
    val totalOweAmount: String? = totalOweAmount

    //欠费房屋数
    val oweFeeHouseCount: String? = oweFeeHouseCount

    //任务总数
    val totalTaskCount: String? = totalTaskCount

    //待办任务数
    val unfinishedTaskCount: String? = unfinishedTaskCount

    // 房屋列表 周期/楼栋/单元二级返回 需要转换
    val houseList: MutableList<FeeCollectionTaskHouseBean>
        get() {
            // A fresh list is built on every read, so changing the result leaves houses untouched,
            // and each read walks the tree again.
            val houseArr: MutableList<FeeCollectionTaskHouseBean> = ArrayList()
            houses?.let { houses ->
                if (houses.isNotEmpty()) {
                    for (houseBean in houses) {
                        // Only grandchildren of each top-level node are collected; top-level and
                        // second-level nodes are left out, and a null children list at either
                        // level adds nothing. Example: one top node whose two children hold 3 and
                        // 0 nodes yields 3 entries.
                        houseBean.children?.let { buildings ->
                            for (buildBean in buildings) {
                                houseArr.addAll(buildBean.children ?: ArrayList())
                            }
                        }
                    }
                }
            }
            return houseArr
        }
}
