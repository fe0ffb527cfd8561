/*
 * Serializable detail of one rectification task item whose helpers turn two string codes into UI
 * decisions: correctedStatus ("0"–"5") and operationTypeValue ("1"–"7"), both defined in the
 * companion object. Visibility predicates choose which blocks appear, getters map codes to display
 * labels, and operationIcon picks a drawable. The list response classes read the same status
 * constants, so changing a value here changes their mapping too.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.TaskDealTypeEnum
import com.pelmeza.housekeeper.entity.scope.TaskPic

import java.io.Serializable

class RectificationTaskDetailResponse(
    val checkMethod: String,
    val checkPictures: List<TaskPic>?,
    val checkResult: String,
    val checkUserId: String,
    val checkUserName: String,
    val checkUserPhone: String,
    val content: String,
    val correctedFeedback: String,
    val correctedPictures: List<TaskPic>?,
    val correctedRemark: String?,
    val correctedRequirement: String,
    val correctedStatus: String,
    val deductRule: String,
    val finalScore: String,
    val fixScore: String,
    val handleType: String?,
    val originalScore: String,
    val rejectUserName: String?,
    val score: String,
    val taskItemId: String,
    val remark: String,
    val responsibleUserName: String,
    val createdAt: String,
    val correctAudit: Boolean?,//是否需要审核
    val operationName: String,
    val operationPhone: String,
    val operationType: String?,
    val operationTypeValue: String?,
    val projectId: String?,
    val orderId: String?
) : Serializable {

    /**
     * Editable only while the status is "0" (pending rectification) or "3" (pending completion).
     */
    fun isEditState(): Boolean {
        return (TextUtils.equals(correctedStatus, TASK_STATE_FOR_REC)
                || TextUtils.equals(correctedStatus, TASK_STATE_FOR_COMPLETE))
    }

    fun isFinishState(): Boolean {
        return TextUtils.equals(correctedStatus, TASK_STATE_FINISH)
    }

    fun hasDeal(): Boolean {
        // An empty status means nothing has been handled yet.
        if (TextUtils.isEmpty(correctedStatus)) return false
        // "0", "2" and "5" give false; "1", "3", "4" and any unknown code give true.
        return !TextUtils.equals(TASK_STATE_FOR_REC, correctedStatus)
                && !TextUtils.equals(TASK_STATE_FOR_RE_CHECK, correctedStatus)
                && !TextUtils.equals(TASK_STATE_OVER, correctedStatus)
    }

    fun showDealLayout(): Boolean {
        // With no status the action block shows; otherwise it needs an editable state without a
        // turn-to-ticket operation, e.g. status "3" with operationTypeValue "6" gives false.
        if (TextUtils.isEmpty(correctedStatus)) return true
        val isEditState = isEditState()
        val isTurnOrder = TextUtils.equals(operationTypeValue, TASK_OPERATOR_TURN_TICKET)
        return isEditState && !isTurnOrder
    }

    /** The audit (pass/reject) block is open while the task waits for check or re-check. */
    fun showCheckLayout(): Boolean {
        return TextUtils.equals(correctedStatus, TASK_STATE_FOR_CHECK) || TextUtils.equals(correctedStatus, TASK_STATE_FOR_RE_CHECK)
    }

    fun showWorkOrderView(): Boolean {
        // False when orderId is null or empty.
        return !TextUtils.isEmpty(orderId)
    }

    fun isTurnRejectTask(): Boolean {
        val isReject = TextUtils.equals(TASK_OPERATOR_REJECT, operationTypeValue)
        val isDealTurnOrder = TextUtils.equals(handleType, TaskDealTypeEnum.DEAL_TURN_ORDER.code)
        // All three must hold: the last operation was a reject ("2"), the handling type is the
        // turn-order code and the status is "0" or "3".
        return isReject && isDealTurnOrder && isEditState()
    }

    val remarkShow: String
        get() {
            // The label "无" (none) replaces an empty remark.
            return if (!TextUtils.isEmpty(remark)) {
                remark!!
            } else "无"
        }

    fun needAudit(): Boolean {
        // A missing audit flag is treated as no audit required.
        return correctAudit ?: false
    }

    fun showOperatorLayout(): Boolean {
        // The operator block shows only when an operator name is present.
        return !TextUtils.isEmpty(operationName)
    }

    fun showRectificationTaskRejectLayout(): Boolean {
        // Status "3" shows the task reject block, and status "2" shows the check reject block in
        // the next method.
        return TextUtils.equals(correctedStatus, TASK_STATE_FOR_COMPLETE)
    }

    fun showRectificationCheckRejectLayout(): Boolean {
        return TextUtils.equals(correctedStatus, TASK_STATE_FOR_RE_CHECK)
    }

    val submitText: String
        get() = if (TextUtils.equals(correctedStatus, TASK_STATE_FOR_COMPLETE)) "再次提交" else "提交"

    fun operationIcon(): Int {
        // Null or empty operation codes use the reject icon, as do codes that match no branch.
        if (TextUtils.isEmpty(operationTypeValue)) return R.mipmap.ic_rectification_task_reject
        when (operationTypeValue) {
            // Submit ("1") and resubmit ("3") share one icon, and both turn operations ("6", "7")
            // share another.
            TASK_OPERATOR_SUBMIT -> return R.mipmap.ic_rectification_task_subject
            TASK_OPERATOR_REJECT -> return R.mipmap.ic_rectification_task_reject
            TASK_OPERATOR_RE_SUBMIT -> return R.mipmap.ic_rectification_task_subject
            TASK_OPERATOR_PASS -> return R.mipmap.ic_rectification_task_pass
            TASK_OPERATOR_RETURN -> return R.mipmap.ic_rectification_task_return
            TASK_OPERATOR_TURN_TICKET -> return R.mipmap.ic_rectification_task_turn
            TASK_OPERATOR_TURN_OTHER -> return R.mipmap.ic_rectification_task_turn
        }
        return R.mipmap.ic_rectification_task_reject
    }

    //处理方式显示：为空时返回空字符串
    val handleTypeDesc: String
        get() {
            // Null or empty gives an empty label, and so does a code that matches none of the four
            // enum codes below.
            if (TextUtils.isEmpty(handleType)) return ""
            var result = ""
            when (handleType) {
                TaskDealTypeEnum.DEAL_IMMEDIATE.code -> {
                    result = TaskDealTypeEnum.DEAL_IMMEDIATE.value
                }
                TaskDealTypeEnum.DEAL_RETURN.code -> {
                    result = TaskDealTypeEnum.DEAL_RETURN.value
                }
                TaskDealTypeEnum.DEAL_TURN.code -> {
                    result = TaskDealTypeEnum.DEAL_TURN.value
                }
                TaskDealTypeEnum.DEAL_TURN_ORDER.code -> {
                    result = TaskDealTypeEnum.DEAL_TURN_ORDER.value
                }
            }
            return result
        }


    fun correctedStatusDesc(): String {
        // A code that matches no branch keeps this default, the same label as status "0".
        var result = "待整改"
        when (correctedStatus) {
            TASK_STATE_FOR_REC -> {
                result = "待整改"
            }
            TASK_STATE_FOR_CHECK -> {
                result = "待审核"
            }
            TASK_STATE_FOR_RE_CHECK -> {
                result = "待复核"
            }
            TASK_STATE_FOR_COMPLETE -> {
                result = "待完善"
            }
            TASK_STATE_FINISH -> {
                result = "已完成"
            }
            TASK_STATE_OVER -> {
                result = "已终止"
            }
        }
        return result
    }

    companion object {
        //待整改 待审核 待复核 待完善 已完成 已终止
        const val TASK_STATE_FOR_REC = "0"
        const val TASK_STATE_FOR_CHECK = "1"
        const val TASK_STATE_FOR_RE_CHECK = "2"
        const val TASK_STATE_FOR_COMPLETE = "3"
        const val TASK_STATE_FINISH = "4"
        const val TASK_STATE_OVER = "5"

        /**
         * Operation codes read from operationTypeValue, used by operationIcon, showDealLayout and
         * isTurnRejectTask.
         */
        const val TASK_OPERATOR_SUBMIT = "1"
        const val TASK_OPERATOR_REJECT = "2"
        const val TASK_OPERATOR_RE_SUBMIT = "3"
        const val TASK_OPERATOR_PASS = "4"
        const val TASK_OPERATOR_RETURN = "5"
        const val TASK_OPERATOR_TURN_TICKET = "6"
        const val TASK_OPERATOR_TURN_OTHER = "7"

    }
}
