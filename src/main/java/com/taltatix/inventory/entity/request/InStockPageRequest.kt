/*
 * Holds search and filter values for a paged in-stock list query. isFilterEmpty reports whether
 * the ID lists and in-stock date range are all unset. reset clears filter values while keeping the
 * search fields.
 */
package com.taltatix.inventory.entity.request

import android.text.TextUtils

class InStockPageRequest {

    var startAtDate: String? = null

    var endAtDate: String? = null

    var formStatus: String? = null

    var keyword: String? = null

    var projectNames: String? = null
    var instockStartAt: String? = null
    var instockEndAt: String? = null

    //申请人
    var applyName: String? = null

    //入库单编号
    var instockCode: String? = null

    //部门
    var deptNames: String? = null

    //仓库名称
    var warehouseNames: String? = null

    //材料类型
    var materialType: String? = null

    //分类编码
    var categoryCode: String? = null

    //工地
    var projectIds: List<String>? = null

    //部门
    var departmentIds: List<String>? = null

    //仓库
    var warehouseIds: List<String>? = null

    /**
     * Ignores names, keyword, formStatus, startAtDate and endAtDate. A request with only a keyword
     * or only startAtDate still reports true.
     */
    fun isFilterEmpty(): Boolean {
        return projectIds.isNullOrEmpty() && departmentIds.isNullOrEmpty() && TextUtils.isEmpty(
            instockStartAt
        ) && TextUtils.isEmpty(instockEndAt) && warehouseIds.isNullOrEmpty()

    }

    /**
     * Clears display names together with their ID lists so the two stay in step. It keeps
     * formStatus, keyword, applyName, instockCode, materialType and categoryCode.
     */
    fun reset() {
        this.startAtDate = null
        this.endAtDate = null
        this.projectNames = null
        this.deptNames = null
        this.warehouseNames = null
        this.projectIds = null
        this.departmentIds = null
        this.instockStartAt = null
        this.instockEndAt = null
        this.warehouseIds = null

    }

}
