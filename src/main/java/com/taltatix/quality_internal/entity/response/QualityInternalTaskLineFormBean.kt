/*
 * Describes one inspection point of a task form, plus mutable local fields for pictures, a remark
 * and a correction-requirement list. resultPicList chooses between the point's image list and
 * localPicList. getScoreDesc builds the score breakdown text from processes. hasInspection
 * compares checkStatus with STATE_FINISH, and QualityInternalTaskFormBean.filter uses that check
 * to split entries.
 */
package com.taltatix.quality_internal.entity.response

import android.text.TextUtils
import com.taltatix.quality_internal.init.ScoreFormatter
import com.pelmeza.basecore.entity.NameAndValueBean
import java.io.Serializable
import com.taltatix.quality_internal.constants.QualityInternalDictValues

class QualityInternalTaskLineFormBean(
    val categoryId: String?, val categoryName: String?, val checkStatus: String?, val existsCorrect: Boolean?, val finishAt: String?,
    val formId: String?, val formName: String?, val correctRequired: String?,
    val guideFileList: List<QualityInternalGuideFileBean>?,
    val guideImageList: List<QualityInternalGuideFileBean>?, val lineName: String?, val lineValue: String?,
    val organizationId: String?, var processes: List<QualityInternalProcessesBean>?,
    val rectifyImageList: List<QualityInternalGuideFileBean>?, val remark: String?,
    val resultImageList: List<QualityInternalGuideFileBean>?, var scoreRate: String?,
    val taskFormId: String?, val taskId: String?, val totalScore: String?, var winScore: String?

) :
    Serializable {
    var localPicList: MutableList<String>? = null
    var localRemark: String? = null

    /**
     * 任务点中的拍照及其备注作为局部变量传递
     */
    val resultPicList: MutableList<String>
        get() = resultImageList?.takeIf {
            // A non-empty resultImageList wins, with null URLs becoming empty strings, and a fresh
            // list is built on each read, so edits to the result are lost. Otherwise localPicList
            // itself is returned, so edits stick. If that is null too, a new empty list is
            // returned.
            it.isNotEmpty()
        }?.map { it.fileUrl ?: "" }?.toMutableList() ?: localPicList ?: ArrayList()

    var localCorrectRequireList: MutableList<NameAndValueBean>? = null

    /**
     * Totals and each process score go through ScoreFormatter.formatScore, with null passed as an
     * empty string. For example, existence then specification processes give 共…分（存在…分、规范…分）.
     */
    fun getScoreDesc(): String {
        val sb = StringBuilder()
        sb.append("共${ScoreFormatter.formatScore(totalScore ?: "")}分")
        sb.append("（")
        // Processes whose processValue matches none of the four types add nothing. Only the
        // existence part lacks the leading 、 separator, so the order of processes shapes the text.
        processes?.forEach {
            if (TextUtils.equals(it.processValue, QualityInternalDictValues.EXISTENCE_TYPE)) {
                sb.append("存在${ScoreFormatter.formatScore(it.score ?: "")}分")
            } else if (TextUtils.equals(it.processValue, QualityInternalDictValues.SPECIFICATION_TYPE)) {
                sb.append("、规范${ScoreFormatter.formatScore(it.score ?: "")}分")
            } else if (TextUtils.equals(it.processValue, QualityInternalDictValues.SUPERVISION_TYPE)) {
                sb.append("、督导${ScoreFormatter.formatScore(it.score ?: "")}分")
            } else if (TextUtils.equals(it.processValue, QualityInternalDictValues.ARCHIVING_TYPE)) {
                sb.append("、归档${ScoreFormatter.formatScore(it.score ?: "")}分")
            }
        }

        sb.append("）")
        return sb.toString()
    }

    /**
     * True only when checkStatus equals STATE_FINISH, so a null status counts as not checked, the
     * same as STATE_UN_DO.
     */
    fun hasInspection(): Boolean {
        return TextUtils.equals(checkStatus, STATE_FINISH)
    }

    companion object {
        const val STATE_UN_DO = "1"//未检查
        const val STATE_FINISH = "2"//已检查
    }
}
