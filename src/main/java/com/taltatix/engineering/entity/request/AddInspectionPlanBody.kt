/*
 * Holds a new plan's fields. addPlanHandlerList rebuilds planHandlerList from mainDealUser and,
 * unless planCategory marks an inspection plan, from assistantDealUser too, so set planCategory
 * and both user lists before calling it.
 */
package com.taltatix.engineering.entity.request

import android.text.TextUtils
import com.taltatix.engineering.entity.response.InspectionHandlerBean

/**
 * description:添加巡检计划请求体
 */
class AddInspectionPlanBody {

    /** 	设备分类id */
    var categoryIds: List<String>? = null

    /** 	选中的设备id */
    var equipmentIds: List<String>? = null

    /** 	计划类型 0维保计划 1巡检计划 */
    var planCategory: String? = null

    /** 	社区id */
    var communityId: String? = null
    var communityName: String? = null

    /** 任务执行人 */
    var planHandlerList: MutableList<InspectionHandlerBean>? = null
    /** 主负责人 */
    var mainDealUser: List<InspectionHandlerBean>? = null
    /** 协助人 巡检计划传空值 即[] */
    var assistantDealUser: List<InspectionHandlerBean>? = null

    /** 	是否启用 true启用 false禁用 */
    var enabled: Boolean? = null

    /** 	模板id */
    var templateId: String? = null

    /** 项目id */
    var projectId: String? = null
    var projectName: String? = null

    /**  	计划开始时间 */
    var planStartAt: String? = null

    /** 	计划名称 */
    var planName: String? = null

    /** 	备注 */
    var remark: String? = null

    /**
     * 是否为 巡检计划
     */
    fun isInspectionPlan(): Boolean {
        // TextUtils.equals accepts null, so an unset planCategory counts as not an inspection
        // plan.
        return TextUtils.equals(this.planCategory, "1")
    }

    /**
     * 合并巡检或 巡检计划 执行人
     */
    fun addPlanHandlerList() {
        // Starting from null means a missing mainDealUser leaves the list null, so assistants are
        // not added either.
        this.planHandlerList = null
        this.mainDealUser?.let {
            if (this.planHandlerList == null) {
                this.planHandlerList = ArrayList()
            }
            this.planHandlerList?.clear()
            this.planHandlerList?.addAll(it)
        }
        // Example: planCategory "0" with two main users and one assistant gives three handlers,
        // with the main users first.
        if (!isInspectionPlan()) {
            this.assistantDealUser?.let {
                this.planHandlerList?.addAll(it)
            }
        }
    }

}
