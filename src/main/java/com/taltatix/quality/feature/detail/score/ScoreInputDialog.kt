/*
 * A centered dialog lets the user enter a score, shows the formatted maximum, and passes the
 * accepted text to an optional listener. On confirm, the input is checked in this order: not
 * empty, not above the maximum, not below zero, and a multiple of 0.5. Each failure shows a toast
 * and leaves the dialog open, and the keyboard is hidden only on cancel or success.
 */
package com.taltatix.quality.feature.detail.score

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.quality.AppResources
import com.taltatix.quality.bootstrap.StatusMapper
import com.taltatix.quality.databinding.EditValueBinding
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.PriceFormatter
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import java.math.BigDecimal

class ScoreInputDialog(private val maxScore: String,val listener: OnScoreConfirmListener? = null
) : BaseBindingBottomDialog<EditValueBinding>() {

    /**
     * With maximum "0", only a score of 0 passes both range checks.
     */
    constructor() : this("0",null)

    override fun getLayoutRes(): Int {
        return AppResources.Layout2.edit_value
    }

    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        mViewBinding.currentValueText.text = StatusMapper.formatNumber(maxScore)

        mViewBinding.mEtEditValue.postDelayed({
            focusInput()
        },250)
        // Input is limited to one decimal place, which the 0.5-multiple check below depends on.
        PriceFormatter.setMaxDecimalLength(mViewBinding.mEtEditValue,1)

        mViewBinding.cancelText.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            dismissAllowingStateLoss()
        }

        mViewBinding.confirmText.setOnClickListener {
            val score = mViewBinding.mEtEditValue.textOf()

            if (TextUtils.isEmpty(score)) {
                ToastUtils2.showInfo("请输入得分")
                return@setOnClickListener
            }
            // Both sides are compared as Float, so "7.5" against maximum "10" passes.
            if (score.toFloat() > maxScore.toFloat()) {
                ToastUtils2.showInfo("得分不能大于最大分值")
                return@setOnClickListener
            }
            if (score.toFloat() < 0f) {
                ToastUtils2.showInfo("得分不能小于0")
                return@setOnClickListener
            }

            // Scaling by 10 with BigDecimal turns a one-decimal score into an exact integer: "3.5"
            // becomes 35, and 35 % 5 == 0 is accepted, while "3.2" becomes 32 and is rejected.
            val scoreBigDecimal = BigDecimal(score)
            val scoreDecimal = scoreBigDecimal.multiply(BigDecimal("10"))

            if (scoreDecimal.toInt() % 5 != 0) {
                ToastUtils2.showInfo("得分必须是0.5的倍数")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(it)
            // The listener receives the raw input text, not the scaled value.
            listener?.onConfirm(score)
            dismissAllowingStateLoss()
        }
    }

    private fun focusInput() {
        mViewBinding.mEtEditValue.requestFocus()
        KeyboardUtils.showSoftInput(mViewBinding.mEtEditValue)
    }

    interface OnScoreConfirmListener {
        fun onConfirm(score:String)
    }
}
