/*
 * Represents a node of the stock subject tree. It adapts the subject fields to BaseTreeBean so
 * that generic tree code can read ids, names and children.
 */
package com.taltatix.inventory.entity.response

import com.google.gson.annotations.SerializedName
import com.pelmeza.basecore.entity.BaseTreeBean

class StockSubjectTreeBean : BaseTreeBean() {

    val enabled: String? = null
    //父科目编码
    val parentCode: String? = null
    //父科目id
    val parentSubjectId: String? = null
    //备注
    val remark: String? = null
    //科目编码
    val subjectCode: String? = null
    //科目全程
    val subjectFullName: String? = null
    //科目id
     val subjectId: String? = null
    //科目等级
    val subjectLevel: String? = null
    //科目名字
    @SerializedName(value = "subjectName", alternate = ["name"])
    var subjectName : String? = null
    /**
     * Holds the nested subjects; treeChildList hands out this same list object through a cast, not
     * a copy.
     */
    var  children: List<StockSubjectTreeBean>?= null

    /**
     * A missing subjectId becomes an empty string, so value() never returns null.
     */
    override fun value(): String {
        return subjectId ?: ""
    }

    override fun nameShow(): String {
        return subjectName?:""
    }

    override fun setNameValue(name: String) {
        subjectName = name
    }

    override fun treeChildList(): MutableList<BaseTreeBean>? {
        return children as MutableList<BaseTreeBean>?
    }

    /**
     * If the cast throws, the stack trace is printed and children keeps its previous value.
     */
    override fun setTreeChildList(list: MutableList<out BaseTreeBean>?) {
        try {
            // 可能cast失败
            children = list as List<StockSubjectTreeBean>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
