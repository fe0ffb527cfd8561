/*
 * Carries the details of a company collection task as a Serializable bean: its contract, handlers,
 * level tasks, repayment plans and overdue reasons. The nested LevelTaskBean and TaskReasonBean
 * types are Serializable too, so lists of them can travel with the outer object. Two helpers
 * derive display state from the raw strings. getTaskLevelBgColor parses levelColor, falling back
 * to a resource color. isTaskStatusEnable returns false only for the status codes "0", "2" and
 * "3".
 */
package com.taltatix.feecollection.entity.response

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.taltatix.feecollection.R
import com.pelmeza.basecore.entity.response.KQHandlerStaffBean
import com.pelmeza.basecore.ext.getCompatColor
import java.io.Serializable

/**
 * 企业任务详情
 */
class FeeCollectionCompanyTaskDetailBean(
    val communityName: String?,          //小区名称
    val contractId: String?,             //合同ID
    val contractVo: FeeCollectionCompanyContractBean?,           //合同数据
    val createdAt: String?,              //创建时间
    val currentFee: String?,             //	当期金额
    val currentPlanFee: String?,         //	计划金额
    val currentReturnedDate: String?,    //当前催款日期
    val enabled: Boolean?,
    val feeItemId: String?,              //费项
    val feeItemName: String?,
    val finishAt: String?,               //完成日
    val handlerVos: List<KQHandlerStaffBean>?,             //经办人
    val lastReturnedDate: String?,       //上次催款日期
    val lawType: String?,                //	法律程序类型 0,律师   1：仲裁  2：诉讼  3：执行
    val levelColor: String?,          //级别背景色
    val levelId: String?,                //级别ID
    val levelName: String?,              //级别名称
    val levelTaskVos: List<LevelTaskBean>?,   //级别任务列表
    val contractReturnedPlanVos: List<FeeCollectionCompanyTaskPlanListBean>?,    //返款计划列表
    val litigate: Boolean?,              //催收状态  false : 催收中 true ：诉讼中
    val overdue: Boolean?,               //	是否逾期 true 展示红色，false黑色
    val partyAName: String?,             //甲方
    val partyAPhone: String?,
    val planPoint: Long?,                //计划提点
    val processPoint: String?,           //实际催款		拼接
    val projectId: String?,              //项目id
    val projectName: String?,            //项目名称
    val reasonCategoryName: String?,          //	原因类型名称
    val reasonDescribe: String?,
    val reasonNames: String?,                 //逾期原因		拼接
    val remark: String?,                 //备注
    val returnedAt: String?,             //	回款日期
    val returnedFee: String?,            //回款金额
    val returnedType: String?,           //回款类型
    val surplusDay: String?,             //剩余天数
    val taskCode: String?,               //任务代码
    val taskId: String?,                 //任务id
    val taskName: String?,
    val taskReasonVos: List<TaskReasonBean>?,   //拖欠原因列表
    val taskStatus: String?,                 //状态 0  未提交; 1 草稿; 2 待审核; 3 已回退; 空 审核通过
    val contractFee: String?,  //合同金额
    val warning: Boolean?,
    val warningSendSmS: Boolean?

) : Serializable {


    /**
     * 任务级别背景颜色
     */
    fun getTaskLevelBgColor(context: Context): Int {
        // Fallback when levelColor is null, empty or unparseable, so callers always receive a
        // color int.
        var levelBgColor = context.getCompatColor( R.color.g1)
        if (!TextUtils.isEmpty(levelColor)) {
            try {
                // An invalid string such as "#12" makes parseColor throw; the catch only prints
                // the trace and keeps the fallback.
                levelBgColor = Color.parseColor(levelColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return levelBgColor
    }

    // Returns false only for "0", "2" and "3" (not submitted, pending review, returned, per the
    // taskStatus comment). Every other value yields true, including "1" (draft), an empty string
    // and null, because TextUtils.equals(null, "0") is false. For example, taskStatus "2" gives
    // false, while null gives true.
    fun isTaskStatusEnable(): Boolean {
        return !(TextUtils.equals(taskStatus, "0") || TextUtils.equals(taskStatus, "2") || TextUtils.equals(taskStatus, "3"))
    }

    // Unlike the outer bean, its fields are mutable vars defaulting to null, so an instance can be
    // created empty and filled field by field.
    class LevelTaskBean : Serializable {
        var content: String? = null           //内容
        var finish: Boolean? = null           //是否完成
        var itemName: String? = null          //名称
        var itemValue: String? = null         //名称值
        var levelId: String? = null           //级别ID
        var localTip: String? = null
        var relationId: String? = null        //合同ID
        /**
         * The setter below is private, so code outside LevelTaskBean can read reportRecordVo but
         * cannot assign it through the property.
         */
        var reportRecordVo: FeeCollectionCompanyTaskPlanRecordBean? = null    //拖欠原因对象
            private set
        var taskId: String? = null            //任务方案id
    }

    // The properties are vals, so a reason entry cannot change after construction. Implementing
    // Serializable keeps taskReasonVos serializable along with the outer bean.
    class TaskReasonBean(val reasonId: String?,          //原因ID
                         val reasonName: String?,        //原因名字
                         val taskId: String?) : Serializable  //任务ID
}
