/*
 * Holds one task check item with its scores, pictures and reject details, and implements
 * Serializable; helpers turn checkStatus and the score strings into button text, visibility flags
 * and a scoring hint.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.housekeeper.entity.scope.TaskPic
import java.io.Serializable

class CheckTaskCheckItemsResponse(
    val businessName: String,
    val checkMethod: String,
    val checkPictures: List<TaskPic>?,
    val checkResult: String,
    val checkStatus: String?,
    val content: String,
    val corrected: Boolean,
    val correctedRequirement: String,
    val deductRule: String,
    val finalScore: String?,
    val fixScore: String?,
    val lineName: String,
    val originalScore: String,
    val rejectReason: String,
    val rejectUserName: String,
    val remark: String,
    val score: String,
    val standardName: String,
    val taskId: String,
    val taskItemId: String
) : Serializable {

    /**
     * Status "1" gives the resubmit label; "0", null or any other value gives the plain submit
     * label.
     */
    fun submitText(): String {
        return if (TextUtils.equals(
                checkStatus,
                "0"
            )
        ) "提交" else if (TextUtils.equals(checkStatus, "1")) "再次提交" else "提交"
    }

    /**
     * True only when correctedRequirement is neither null nor empty.
     */
    fun showRectificationRequire(): Boolean {
        return !TextUtils.isEmpty(correctedRequirement)
    }

    /**
     * Reject details apply only to status "1", the same status that switches the button to
     * resubmit.
     */
    fun showRejectLayout(): Boolean {
        return TextUtils.equals(checkStatus, "1")
    }

    // 打分提示
    fun getScoreTipText(): String {
        // Shows originalScore as the upper bound of the allowed range.
        return "注：最低0分，最高${originalScore}分，请打分"
    }

    // 当前分数，未打分时取原始分数
    fun getCurrentScore(): String {
        // An empty score counts as not yet scored; for example, score "" with originalScore "10"
        // returns "10".
        if (!TextUtils.isEmpty(score)) {
            return score
        }
        return originalScore
    }
}
