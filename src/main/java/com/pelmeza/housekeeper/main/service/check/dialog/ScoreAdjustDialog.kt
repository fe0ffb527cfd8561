/*
 * Collects an adjusted score and a remark for a check item, shown centred and non-cancelable at
 * 70% of screen width. score only fills the default-score label, while originalScore is the upper
 * bound for the entry. Confirm validates in order: the score must be present and numeric, then not
 * above the bound, then the remark must be non-empty. At the first failure it shows a notice and
 * the dialog stays open. On success it passes the remark, the trimmed score text and the dialog to
 * listener without dismissing.
 */
package com.pelmeza.housekeeper.main.service.check.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.housekeeper.databinding.DialogCheckPassBinding

/**
 * 调整分数弹窗
 */
class ScoreAdjustDialog (
    val title: String,
    private val tipContent: String,
    val score: String,
    private val originalScore: String,
    val listener: ScoreListener? = null
) : BaseBindingBottomDialog<DialogCheckPassBinding>() {

    /**
     * The listener is null, so a confirm that passes validation only hides the keyboard and
     * reports nothing.
     */
    constructor() : this("", "", "", "")

    interface ScoreListener {
        fun onConfirm(input: String, score: String, dialog: ScoreAdjustDialog)
    }

    override fun getLayoutRes(): Int = R.layout.dialog_check_pass

    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.7).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        setCancelable(false)

        PriceFormatter.setMaxDecimalLength(mViewBinding.etAdjustedScore, 1)

        // score is only displayed here; the bound check below uses originalScore instead.
        mViewBinding.idDefaultScore.text = this.getString(R.string.task_default_score, score)

        mViewBinding.tvDialogTitle.text = title
        mViewBinding.tvDialogTip.visibility = if (TextUtils.isEmpty(tipContent)) View.GONE else View.VISIBLE
        mViewBinding.tvDialogTip.text = tipContent

        mViewBinding.tvCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(mViewBinding.ciRemark.getInputEt())
            dismissAllowingStateLoss()
        }
        mViewBinding.tvConfirm.setOnClickListener {
            val inputText = mViewBinding.ciRemark.getInputText()
            // Trimming turns " 7.5 " into "7.5", which is the text that is validated and passed
            // on.
            val adjustedScore = mViewBinding.etAdjustedScore.text.toString().trim()
            // Text that does not parse as a number, such as ".", gets the same notice as an empty
            // field.
            if (TextUtils.isEmpty(adjustedScore) || adjustedScore.toDoubleOrNull() == null) {
                ToastUtils2.showNotice("请填写调整后得分")
                return@setOnClickListener
            }
            // The limit applies only when originalScore parses as a number. With originalScore "10",
            // "10" passes and "10.5" is rejected.
            val scoreLimit = originalScore.toDoubleOrNull()
            if (scoreLimit != null && adjustedScore.toDouble() > scoreLimit) {
                ToastUtils2.showNotice("调整后得分不能大于预设分值")
                return@setOnClickListener
            }
            // The remark is checked only after the score passes, so when both are wrong the score
            // notice is shown first.
            if (TextUtils.isEmpty(inputText)) {
                ToastUtils2.showNotice(this.getString(R.string.task_please_input_remark))
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(mViewBinding.ciRemark.getInputEt())
            listener?.onConfirm(inputText, adjustedScore, this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
