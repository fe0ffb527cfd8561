/*
 * Carries one business cost record for an opportunity and builds its area and type display
 * strings. The type format fields are vars, so their names can be assigned after construction, and
 * typeShow reflects them on every read.
 */
package com.taltatix.business_opportunity.entity.response

import android.text.TextUtils
import com.taltatix.business_opportunity.entity.CostType

class BusinessOpportunityCostBean constructor(
    val businessArea: String?,// 业务面积
    val contactName: String?,// 联系人姓名
    val contactPhone: String?,// 联系人电话
    val costAmount: String?,// 成本金额
    val costAt: String?,// 商务成本发生时间
    val costCode: String?,// 商务成本编码
    val costFiles: List<String>?,// 附件
    val costId: String?,// 商务成本id
    val costName: String?,// 成本名称
    val costType: CostType?,// 成本类型
    val createdAt: String?,// 添加时间
    val createdBy: String?,// 添加人id
    val createdName: String?,// 添加人名称
    val handlerId: String?,// 归属人id
    val handlerName: String?,// 归属人名称
    val opportunityId: String?,// 商机id
    val opportunityName: String?,// 商机名称
    val opportunityStatus: String?,// 商机状态
    val progressContent: String?,// 跟进内容
    val progressId: String?,// 跟进记录id
    val reimburse: String?,// 是否报销
    val remark: String?,// 备注说明
    val updatedAt: String?,// 更新时间
    var firstFormatId: String? = null,// 成本类型id
    var firstFormatName: String? = null,// 成本大类型名称
    var secondFormatId: String? = null,// 成本子类型id
    var secondFormatName: String? = null,// 成本子类型名称
) {

    /**
     * （500.55㎡）
     */
    val areaShow: String get() {
        // A null area shows as 0: 500.55 gives （500.55㎡） and null gives （0㎡）. An empty string is
        // kept as is, giving （㎡）.
        return "（${businessArea ?: "0"}㎡）"
    }

    /**
     * 获取商务成本类型 分类 展示类型 xx-xx
     */
    val typeShow: String get() {
        val info = StringBuilder()
        if (!TextUtils.isEmpty(firstFormatName)) {
            info.append(firstFormatName)
        }
        // The dash is added only with a second name, so first A and second B give A-B, first alone
        // gives A, and second alone gives -B.
        if (!TextUtils.isEmpty(secondFormatName)) {
            info.append("-")
            info.append(secondFormatName)
        }
        return info.toString()
    }

}
