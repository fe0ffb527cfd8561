/*
 * Models one rectification order row and turns its status codes into display decisions. The
 * companion's setStatusTextStyle maps correctStatus to a label, text colour and rounded background
 * on a TextView, while isForCorrect, isForAudit and isDone compare the same string codes on an
 * instance. aiAuditStatus is split into two groups, codes 1–2 through isAiAutoAudit and codes 3–5
 * through isAiSuggestAudit, which showAiIconFlag and showAiSuggestInfo combine with the order
 * status. Most fields have private setters, while taskNo, correctStatus, overdue and the AI fields
 * stay writable from outside.
 */
package com.taltatix.quality.entity.response

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.taltatix.quality.AppResources

class QualityCorrectAuditListBean {
    /**
     * 整改单状态描述结果
     */
    companion object {
        /**
         * Status codes are strings compared with TextUtils.equals, so a null correctStatus matches
         * none of them.
         */
        const val  STATUS_FOR_CORRECT = "1"
        const val STATUS_FOR_AUDIT = "2"
        const val STATUS_DONE = "3"
        const val STATUS_OVER_TIME = "4"
        const val STATUS_CLOSE = "5"

        /**
         * Each matched branch builds a fresh GradientDrawable with a 10dp corner radius and
         * replaces the view's background; STATUS_CLOSE, null or any other code match no branch, so
         * the TextView keeps whatever text, colour and background it had before.
         */
        fun setStatusTextStyle(context: Context, mTvStatus: TextView, correctStatus: String?, overdue: Boolean? = null) {
            when (correctStatus) {
                STATUS_FOR_CORRECT -> {
                    //待整改
                    mTvStatus.text = "待整改"
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.statusAccent))
                    val bg = GradientDrawable()
                    bg.setColor(ContextCompat.getColor(context, AppResources.ColorRes.statusOnAccent))
                    bg.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                    // Only the to-correct style draws a 0.5dp outline in the accent colour around
                    // the filled background.
                    bg.setStroke(SizeUtils.dp2px(0.5f), ContextCompat.getColor(context, AppResources.ColorRes.statusAccent))
                    mTvStatus.background = bg
                }
                STATUS_FOR_AUDIT -> {
                    //待审核
                    mTvStatus.text = "待审核"
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.statusAccent))
                    val bg = GradientDrawable()
                    bg.setColor(Color.parseColor("#33FF827F"))
                    bg.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                    mTvStatus.background = bg
                }
                STATUS_DONE -> {
                    //整改完成
                    if(overdue==true){
                        mTvStatus.text = "逾期完成"
                    }else{
                        mTvStatus.text = "已完成"
                    }
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.statusDone))
                    val bg = GradientDrawable()
                    bg.setColor(Color.parseColor("#335BD1CA"))
                    bg.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                    mTvStatus.background = bg
                }
                STATUS_OVER_TIME -> {
                    //已逾期
                    mTvStatus.text = "已逾期"
                    // The overdue style reverses the to-correct colours: the accent colour becomes
                    // the fill and the on-accent colour the text.
                    mTvStatus.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.statusOnAccent))
                    val bg = GradientDrawable()
                    bg.setColor(ContextCompat.getColor(context, AppResources.ColorRes.statusAccent))
                    bg.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                    mTvStatus.background = bg
                }
            }
        }
    }

    //项目id
    var projectId: String? = null
        /**
         * Private setter: code outside the class can read this field, and the others declared the
         * same way, but cannot assign it.
         */
        private set

    //项目名称
    var projectName: String? = null
        private set

    //小区id
    var communityId: String? = null
        private set

    //小区名称
    var communityName: String? = null
        private set

    //线路编号
    var lineValue: String? = null
        private set

    //线路名称
    var lineName: String? = null
        private set

    //文件列表
    var orderFiles: List<QualityTaskPicBean>? = null
        private set

    var files: List<QualityTaskPicBean>? = null
        private set

    /**
     * Collects every URL from orderFiles by splitting each non-empty url on commas; entries with a
     * null or empty url are skipped, and files is not read. For example urls "a,b" and "c" give
     * [a, b, c], while a url ending in a comma adds an empty last element. The result is an empty
     * list, never null, when nothing qualifies.
     */
    fun getOrderFileUrlList(): List<String> {
        val list = mutableListOf<String>()
        if (!orderFiles.isNullOrEmpty()) {
            orderFiles?.forEach {
                if (!TextUtils.isEmpty(it.url)) {
                    // The !! cannot throw here because TextUtils.isEmpty has just returned false
                    // for this url.
                    list.addAll(it.url!!.split(","))
                }
            }
        }
        return list
    }

    //结束时间
    var endAt: String? = null
        private set

    //任务编号
    var taskNo: String? = null

    //执行人id
    var staffId: String? = null
        private set

    //执行人名称
    var staffName: String? = null
        private set

    //执行人手机号
    var staffPhone: String? = null
        private set

    //创建时间
    var createdAt: String? = null
        private set

    //点位name
    var pointName: String? = null
        private set

    //点位地址
    var pointAddress: String? = null
        private set

    //标准项id
    var taskItemId: String? = null
        private set

    //标准项名称
    var standardItemText: String? = null
        private set

    //整改要求
    var correctRequired: String? = null
        private set

    //整改单状态
    var correctStatus: String? = null

    //逾期
    var overdue: Boolean? = null

    //审核结果
    var audit: Boolean? = null
        private set

    //整改人id
    var correctBy: String? = null
        private set

    //整改人姓名
    var correctName: String? = null
        private set

    //整改人手机号
    var correctPhone: String? = null
        private set

    //计划ID
    var planId: String? = null
        private set
    //计划名称
    var planName: String? = null
        private set

    //问题类型code
    var questionLineValue: String? = null
        private set

    //问题类型
    var questionLineName: String? = null
        private set

    //完成说明
    var completeRemark: String? = null
        private set

    //订单
    var orderId: String? = null
        private set

    /**
     * True only when correctStatus equals STATUS_FOR_CORRECT; with a null status all three of
     * these checks are false.
     */
    val isForCorrect: Boolean
        get() = TextUtils.equals(STATUS_FOR_CORRECT, correctStatus)

    val isForAudit: Boolean
        get() = TextUtils.equals(STATUS_FOR_AUDIT, correctStatus)

    val isDone: Boolean
        get() = TextUtils.equals(STATUS_DONE, correctStatus)


    //AI审核状态
    var aiAuditStatus: Int? = null
    var aiAudit: Boolean? = null
    var aiAuditErrorCount: Int? = null //错误项个数
    var aiAuditResult: String? = null //AI审核状态描述
    var aiAnalysis: String? = null
    /**
     * Returns aiAuditResult, or an empty string when it is null, so callers never receive null.
     */
    fun aiAnalysisStatusStr(): String {
        return aiAuditResult ?: ""
    }

    var aiConfidence: Int? = null
    var aiDetailAnalysis: String? = null

    //是否经过了自动审核（aiAuditStatus 为 1 或 2）
    val isAiAutoAudit: Boolean
        get() {
            // A null aiAuditStatus skips the when entirely and reaches return false.
            aiAuditStatus?.let {
                when (it) {
                    1 -> {
                        return true
                    }

                    2 -> {
                        return true
                    }

                    else -> {

                    }
                }
            }
            return false
        }

    //显示对勾或叉子表示ai操作
    fun showAiIconFlag(): Boolean {
        // An order still to be corrected shows the icon only for aiAuditStatus 2, while a done
        // order shows it for 1 or 2. For example correctStatus "1" with aiAuditStatus 1 gives
        // false, but correctStatus "3" with aiAuditStatus 1 gives true.
        if (isForCorrect) {
            if (aiAuditStatus == 2)
                return true
        }
        if (isDone && isAiAutoAudit)
            return true;
        return false
    }

    fun showAiSuggestInfo(): Boolean {
        // Needs both a to-audit or done status and aiAuditStatus 3, 4 or 5; a to-audit order with
        // aiAuditStatus 2 gives false.
        if (isForAudit && isAiSuggestAudit())
            return true;
        if (isDone && isAiSuggestAudit())
            return true;
        return false;
    }

    //aiAuditStatus 为 3、4 或 5
    fun isAiSuggestAudit(): Boolean {
        // Null or any value outside 3–5 falls through to return false.
        aiAuditStatus?.let {
            when (it) {
                3 -> {
                    return true
                }

                4 -> {
                    return true
                }

                5 -> {
                    return true
                }

                else -> {

                }
            }
        }
        return false
    }
}
