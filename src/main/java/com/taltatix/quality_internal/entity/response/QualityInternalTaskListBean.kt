/*
 * Models one inspection task with its forms and per-line statistics. From the forms it derives the
 * distinct category and line options, a finished flag and a progress label. Both option lists are
 * rebuilt on every read by walking forms, so each read reflects the current forms and entries.
 */
package com.taltatix.quality_internal.entity.response

import android.os.Binder
import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean
import java.io.Serializable

class QualityInternalTaskListBean(
    val active: Boolean?, val communityId: String?, val communityName: String?, val company: Boolean?,
    val correctAudit: Boolean?, val correctCount: Int?, val count: Int?, val createdAt: String?,
    val deletedBy: String?, val deptL2Id: String?, val deptL2Name: String?, val deptL3Id: String?,
    val deptL3Name: String?, val endAt: String?, val finishAt: String?,
    val forms: List<QualityInternalTaskFormBean>?,
    val lineItemVos: List<QualityInternalTaskLineItemBean>?, val lineNames: String?,
    val organizationId: String?, val planBatch: String?, val planId: String?, val planName: String?,
    val planType: String?, val progress: String?, val projectId: String?, val projectName: String?,
    val score: String?, val scoreRate: String?, val staffId: String?, val staffName: String?,
    val staffPhone: String?, val startAt: String?, val taskId: String?, val taskNo: String?, val taskStatus: String?,
    val total: String?, val updatedAt: String?, val winScore: String?
) : Binder(), Serializable {

    /**
     * A null company counts as false.
     */
    fun companyFlag(): Boolean = company == true

    /**
     * 获取所有检查项目类型
     * 整个计划中含有的类型
     */
    val allCategoryTypeList: MutableList<NameAndValueBean>
        get() {
            val categoryList = ArrayList<NameAndValueBean>()
            val tempList = ArrayList<String>()
            forms?.forEach {
                it.formEntries?.forEach {
                    // Deduplicates by categoryId in first-seen order, keeping the first entry's
                    // name. A null id is treated as an empty string, so all entries without an id
                    // collapse into one option.
                    if (!tempList.contains(it.categoryId ?: "")) {
                        tempList.add(it.categoryId ?: "")
                        categoryList.add(NameAndValueBean(it.categoryName, it.categoryId ?: ""))
                    }
                }
            }
            return categoryList
        }

    /**
     * 获取所有点位分类
     */
    val allLineList: MutableList<NameAndValueBean>
        get() {
            val lineList = ArrayList<NameAndValueBean>()
            val tempList = ArrayList<String>()
            forms?.forEach {
                // Deduplicates forms by lineValue in the same first-seen way. The entries inside
                // each form are not looked at.
                if (!tempList.contains(it.lineValue ?: "")) {
                    tempList.add(it.lineValue ?: "")
                    lineList.add(NameAndValueBean(it.lineName, it.lineValue ?: ""))
                }
            }
            return lineList
        }

    /**
     * True only when taskStatus is exactly "3", so null gives false.
     */
    val isFinish: Boolean
        get() = TextUtils.equals(taskStatus, "3")

    fun progressShow(): String {

        // Null progress becomes "0.00". The value is truncated, not rounded, so "87.65" shows
        // "87%". Text that is not a number throws NumberFormatException.
        return "${(progress ?: "0.00").toDouble().toInt()}%"
    }
}
