/*
 * Adapts a category node to BaseTreeBean by mapping its level, display name and value onto
 * category fields, and by storing children as a typed list. Most fields have private setters, but
 * categoryName and children can be written from outside.
 */
package com.pelmeza.basecore.entity.response

import com.pelmeza.basecore.entity.BaseTreeBean

class StockCategoryTreeBean : BaseTreeBean() {
    var categoryCode: String? = null
        private set
    var categoryId: String? = null
        private set
    var categoryLevel: Int? = null
        private set
    var categoryName: String? = null
    var parentCategoryId: String? = null
        private set
    var parentCode: String? = null
        private set
    var remark: String? = null
        private set

    var children: List<StockCategoryTreeBean>? = null
    override fun getCustomLevel(): Int {
        // A missing level counts as 0.
        return categoryLevel ?: 0
    }

    override fun nameShow(): String {
        return categoryName ?: ""
    }

    override fun setNameValue(name: String) {
        categoryName = name
    }

    override fun treeChildList(): MutableList<BaseTreeBean>? {
        // The cast does not copy the list: it returns the same list object, or null when there are
        // no children.
        return children as MutableList<BaseTreeBean>?
    }

    override fun setTreeChildList(list: MutableList<out BaseTreeBean>?) {
        // Because of type erasure, this generic cast does not check each element at runtime.
        try {
            children = list as List<StockCategoryTreeBean>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun value(): String {
        // Returns an empty string when categoryId is absent.
        return categoryId ?: ""
    }
}
