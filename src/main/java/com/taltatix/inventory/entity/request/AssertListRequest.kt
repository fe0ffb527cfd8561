/*
 * Holds filter state for an asset list query: status, category IDs, a local name and a task ID.
 */
package com.taltatix.inventory.entity.request

import android.text.TextUtils

class AssertListRequest {

    private var categoryIds: List<String>? = null

    var status: String? = null

    var localMaterialName: String? = null

    /*本地缓存所有ID*/
    var localCategoryIds: List<String>? = null

    /*任务ID*/
    var taskId: String? = null

    private var materialName: String? = null

    /**
     * Clears the filters but keeps taskId and materialName, so the query stays tied to its task.
     */
    fun reset() {
        this.categoryIds = null
        this.status = null
        this.localCategoryIds = null
        this.localMaterialName = null

    }

    /**
     * Only status and localCategoryIds count, so a set localMaterialName alone still reads as
     * empty.
     */
    fun isEmpty(): Boolean {
        return localCategoryIds.isNullOrEmpty() && TextUtils.isEmpty(status)
    }

}
