/*
 * Immutable row model for correction and pending-audit lists, with every constructor value
 * nullable. The status helpers compare correctStatus with fixed codes, and the companion's
 * setStatusTextStyle maps the same codes onto a TextView's label, text color and a newly built
 * rounded background. getOrderFileUrlList flattens the order files' comma-joined URLs, and
 * getStandardTextStr joins standard names with newlines. Each method reads only constructor values
 * or its own arguments.
 */
package com.taltatix.quality_internal.entity.response

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.taltatix.quality_internal.AppResources
import com.pelmeza.basecore.util.PriceFormatter

/**
 * desc: 整改 或 待审核列表
 */

class QualityInternalCorrectAuditListBean(
    val auditBy: String?,
    val auditName: String?,
    val auditPhone: String?,
    val categoryName: String?,
    val communityId: String?,
    val communityName: String?,
    val completeRemark: String?,
    val correctAudit: Boolean?,
    val correctBy: String?,
    val correctFeedback: String?,
    val correctName: String?,
    val correctPhone: String?,
    val correctRequired: String?,
    val correctStatus: String?,
    val correctTaskNo: String?,
    val createdAt: String?,
    val endAt: String?,
    val files: List<QualityInternalGuideFileBean>?,
    val finishAt: String?,
    val formName: String?,
    val lineName: String?,
    val lineValue: String?,
    val orderFiles: List<QualityInternalGuideFileBean>?,
    val orderId: String?,
    val overdue: Boolean?,
    val planId: String?,
    val planName: String?,
    val planType: String?,
    val projectId: String?,
    val projectName: String?,
    val staffId: String?,
    val staffName: String?,
    val staffPhone: String?,
    val standardItemText: String?,
    val taskFormId: String?,
    val taskId: String?,
    val standardList: List<QualityInternalTaskStandardBean>?
) {

    /**
     * True only for code "2", which setStatusTextStyle labels as pending audit; a null status
     * gives false.
     */
    fun isForAudit(): Boolean {
        return TextUtils.equals("2", this.correctStatus)
    }

    /**
     * True only for code "1", which setStatusTextStyle labels as pending correction.
     */
    fun isForCorrect(): Boolean {
        return TextUtils.equals("1", this.correctStatus)
    }

    /**
     * Returns a new list, empty when orderFiles is null or empty; files with a null or empty
     * fileUrl are skipped.
     */
    fun getOrderFileUrlList(): List<String> {
        val list = mutableListOf<String>()
        if (!orderFiles.isNullOrEmpty()) {
            orderFiles.forEach {
                if (!TextUtils.isEmpty(it.fileUrl)) {
                    // One fileUrl may hold several comma-separated URLs, so "a,b" adds "a" then
                    // "b" in file order, without trimming.
                    val urls = it.fileUrl?.split(",")?: mutableListOf()
                    list.addAll(urls)
                }
            }
        }
        return list
    }

    fun getStandardTextStr(): String {
        // A null standardList is passed as an empty list and each null standardName as "", so
        // every standard gives one entry to the newline join.
        return PriceFormatter.joinList(standardList?.map {
            it.standardName ?: ""
        } ?: ArrayList(), "\n")
    }

    companion object {
        /**
         * Any code outside "1" to "5", including null, matches no branch and leaves the view's
         * existing text, color and background unchanged.
         */
        fun setStatusTextStyle(context: Context, mTvStatus: TextView, correctStatus: String?, overdue: Boolean? = null) {
            when (correctStatus) {
                "1" -> {
                    mTvStatus.text = "待整改"
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.color.status_red))
                    // Only this branch draws an outline, a 0.5dp red stroke on white; the other
                    // branches use a plain fill.
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(ContextCompat.getColor(context, AppResources.color.white))
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(10f).toFloat())
                    gradientDrawable.setStroke(SizeUtils.dp2px(0.5f), ContextCompat.getColor(context, AppResources.color.status_red))
                    mTvStatus.background = gradientDrawable
                }
                "2" -> {
                    mTvStatus.text = "待审核"
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.color.status_red))
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(Color.parseColor("#33FF827F"))
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(10f).toFloat())
                    mTvStatus.background = gradientDrawable
                }
                "3" -> {
                    // Only this branch reads overdue: true gives the overdue-finished label, and
                    // false or null gives the plain finished label.
                    if (overdue == true) mTvStatus.text = "逾期完成" else mTvStatus.text = "已完成"
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.color.status_teal))
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(Color.parseColor("#335BD1CA"))
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(10f).toFloat())
                    mTvStatus.background = gradientDrawable
                }
                "4" -> {
                    mTvStatus.text = "已逾期"
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.color.white))
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(ContextCompat.getColor(context, AppResources.color.status_red))
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(10f).toFloat())
                    mTvStatus.background = gradientDrawable
                }
                "5" -> {
                    // Codes "4" and "5" share white text on a solid red fill and differ only in
                    // their label.
                    mTvStatus.text = "已终止"
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.color.white))
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(ContextCompat.getColor(context, AppResources.color.status_red))
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(10f).toFloat())
                    mTvStatus.background = gradientDrawable
                }
            }
        }
    }
}
