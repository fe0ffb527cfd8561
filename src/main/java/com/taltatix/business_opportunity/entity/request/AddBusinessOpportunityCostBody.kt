/*
 * Holds a new cost record for an opportunity and validates it before submission. checkSubmit
 * checks the required fields in a fixed order and returns a Chinese prompt for the first one
 * missing.
 */
package com.taltatix.business_opportunity.entity.request

import android.text.TextUtils
import com.taltatix.business_opportunity.entity.CostType
import com.pelmeza.basecore.entity.FileNameAndUrlBody

class AddBusinessOpportunityCostBody {

    /**
     * 联系人id
     */
    var contactId: String? = null

    /**
     * 费用金额
     */
    var costAmount: String? = null

    /**
     * 发生时间
     */
    var costAt: String? = null

    /**
     * 费用附件
     */
    var costFiles: List<FileNameAndUrlBody>? = null

    /**
     * 费用名称
     */
    var costName: String? = null

    /**
     * Only checked for null; its name and value may still be null.
     */
    var costType: CostType? = null

    /**
     * 本地文件
     */
    var localFiles: List<String>? = null

    /**
     * 商机id
     */
    var opportunityId: String? = null

    /**
     * 跟进记录id
     */
    var progressId: String? = null

    /**
     * 费用描述
     */
    var remark: String? = null


    /**
     * Returns (false, message) for the first empty field among name, type, amount, remark and
     * time, otherwise (true, ""). TextUtils.isEmpty treats null and "" alike, so " " passes. Ids
     * and files are never checked.
     */
    fun checkSubmit(): Pair<Boolean, String> {

        if (TextUtils.isEmpty(costName))
            return Pair(false, "请输入费用名称")

        if (costType == null)
            return Pair(false, "请选择费用类型")

        if (TextUtils.isEmpty(costAmount))
            return Pair(false, "请输入费用金额")

        if (TextUtils.isEmpty(remark))
            return Pair(false, "请输入费用描述")

        if (TextUtils.isEmpty(costAt))
            return Pair(false, "请选择费用发生时间")

        return Pair(true, "")
    }
}
