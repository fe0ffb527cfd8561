/*
 * Company hierarchy node extending KQAppCheckBean, constructed with false, whose nested children
 * form the tree.
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.KQAppCheckBean

class CompanyLevelChooseBean : KQAppCheckBean(false) {
    var departmentId: String? = null
    var fullName: String? = null
    var name: String? = null
    var level: String? = null
    var isOpen = false
    var children: List<CompanyLevelChooseBean>? = null
    var originalId: String? = null

    // level "4" marks a project node
    val isProject: Boolean
        get() = TextUtils.equals(level, "4")

    /**
     * Returns children as is, so null marks a leaf; List covariance lets the subtype list fit the
     * base return type.
     */
    override fun getChildItemList(): List<KQAppCheckBean>? {
        return children
    }
}
