/*
 * Holds one inventory-count task from a response, with every field nullable and status values
 * carried as numeric strings. Its methods turn these fields into view decisions: whether counting
 * has started, whether the deadline has passed, whether counting or voiding is allowed, and labels
 * for the two status codes. Nothing is cached, and only isOverTime reads anything beyond the
 * fields, namely today's date.
 */
package com.taltatix.inventory.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.response.FileBean
import com.pelmeza.basecore.util.DateUtils2
import java.io.Serializable

class InventoryTaskBean(
        /**
         * 盘点任务ID
         */
        val taskId:String?,
        /**
         * 仓库ID
         */
        val warehouseId:String?,
        /**
         * 仓库名称
         */
        val warehouseName:String?,

        val amountAfter:String?,
        val amountBefore:String?,

        val attachments:List<FileBean>?,
        /**
         * 审核状态
         *      //0：未发起（草稿/暂存/删除），1：已暂存，2：审核中，3：审核通过，4：审核驳回，5：已作废
         */
        val auditStatus:String?,
        val countAfter:String?,
        val countBefore:String?,
        val createdAt:String?,
        val deadlineDate:String?,
        val departmentId:String?,
        val departmentName:String?,
        val differenceAmount:String?,
        val differenceCount:String?,
        /**
         * 是否已过期
         */
        val expired:Boolean?,
        /**
         *  过期是否可继续录入（false=不能继续盘点，true=能继续录入）
         */
        val expiredContinue:Boolean?,
        /**
         * 盘点时间
         */
        val inventoryTime:String?,
        val notificationStatus:String?,

        val number:String?,
        val organizationId:String?,
        val planId:String?,
        val planName:String?,
        val profitLossStatus:String?,
        val projectId:String?,
        val projectName:String?,
        val staffId:String?,
        val staffName:String?,
        /**
         * 状态
         *      0 待盘点、1 盘点中、2 已盘点，3 已完成
         */
        val status:String?,
        /**
         * 库存锁定 0=静止，1=锁定
         */
        val stockLock:String?,
        val stocks:List<InventoryTaskStockBean>?
): Serializable{
    /**
     * 是否未盘点
     */
    fun isUnInventory():Boolean{
        // Both parts must hold, so status "0" is not enough once an inventory time is set, and a
        // null status never matches "0".
        return (TextUtils.equals(status, "0") && TextUtils.isEmpty(inventoryTime))
    }

    /**
     * 是否逾期
     */
    fun isOverTime():Boolean{
        val currentDateStr = DateUtils2.getCurrentDateStr("yyyy-MM-dd")
        // Dates are compared as strings, which orders correctly only while deadlineDate has the
        // same yyyy-MM-dd form; because the test is strictly greater, the deadline day itself is
        // not overdue, and a null or empty deadline never is.
        return !TextUtils.isEmpty(deadlineDate) && currentDateStr.compareTo(deadlineDate?:"") > 0
        //其他情况 都认为不逾期
    }
    /**
     * Any expired value but true, null included, allows counting; once expired, only an explicit
     * false in expiredContinue blocks it, so a null there still allows it.
     */
    fun canInventoryFlag():Boolean{
        if (expired != true){
            return true
        }
        // 过期了
        if (expiredContinue == false){
            return false
        }
        return true
    }

    fun auditStatusDes():String{
        // A null or empty code returns an empty label, and codes outside 0 to 5 reach the else
        // branch, which also gives an empty string.
        if (TextUtils.isEmpty(auditStatus)){
            return ""
        }

        return when(auditStatus){
            //0：未发起（草稿/暂存/删除），1：已暂存，2：审核中，3：审核通过，4：审核驳回，5：已作废
            "0" ->{
                "未发起"
            }
            "1" ->{
                "已暂存"
            }
            "2" ->{
                "审核中"
            }
            "3" ->{
                "审核通过"
            }
            "4" ->{
                "审核驳回"
            }
            "5" ->{
                "已作废"
            }
            else -> ""
        }
    }

    /**
     * 作废按钮是否显示
     */
    fun canCancelFlag():Boolean{
        // The void button needs both checks at once: status 2 or 3 and notificationStatus 0 or 4;
        // a null in either field makes the result false.
        val statusFlag = TextUtils.equals(status,"2") || TextUtils.equals(status,"3")
        val auditFlag = TextUtils.equals(notificationStatus, "0") || TextUtils.equals(notificationStatus, "4")

        return statusFlag && auditFlag
    }

    /**
     * 作废状态
     */
    fun isCancelStatus():Boolean{
        // Voided is read from auditStatus code 5, not from status.
        return TextUtils.equals(auditStatus,"5")
    }

    fun auditNofityStatusDes():String{
        if (TextUtils.isEmpty(notificationStatus)){
            return ""
        }

        // Uses the same code-to-label table as auditStatusDes but reads notificationStatus, so the
        // two labels can differ for one task.
        return when(notificationStatus){
            //0：未发起（草稿/暂存/删除），1：已暂存，2：审核中，3：审核通过，4：审核驳回，5：已作废
            "0" ->{
                "未发起"
            }
            "1" ->{
                "已暂存"
            }
            "2" ->{
                "审核中"
            }
            "3" ->{
                "审核通过"
            }
            "4" ->{
                "审核驳回"
            }
            "5" ->{
                "已作废"
            }
            else -> ""
        }
    }
}
