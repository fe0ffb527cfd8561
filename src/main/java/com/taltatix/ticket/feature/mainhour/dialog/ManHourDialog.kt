/*
 * Shows a centered dialog that scales a base man-hour figure in minutes by an adjustable count,
 * displays the rounded predicted minutes, and hands the count with the typed text to a listener on
 * submit. bindView seeds currentCount from initialCount and draws the result once. It then
 * attaches the count widget's listener, so each later change overwrites currentCount and redraws
 * through updateResult. confirm reads currentCount at click time, so it reports whatever the
 * widget last delivered.
 */
package com.taltatix.ticket.feature.mainhour.dialog

import android.view.Gravity
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkHourAdjustBinding
import com.taltatix.ticket.widget.TicketChooseMemberLayout
import com.pelmeza.basecore.ui.format.DurationFormatter
import java.math.BigDecimal
import java.math.RoundingMode

class ManHourDialog(
    private val manHours: Int,
    private val readOnly: Boolean,
    private var listener: OnManHourConfirmListener? = null,
    private val initialCount: Double = 1.0,
) : BaseBindingBottomDialog<WorkHourAdjustBinding>() {

    interface OnManHourConfirmListener {
        fun onConfirm(value: Float, content: String)
    }

    private var currentCount: Double = 1.0

    override fun getLayoutRes(): Int = R.layout.dialog_work_hour_adjust

    override fun getDimAmount(): Float = 0.55f

    /**
     * Screen width less 30dp, leaving 15dp of margin on each side of the centered dialog.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30.0f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun bindView(v: View) {
        currentCount = initialCount

        mViewBinding.closeIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mViewBinding.projectManHourTv.text =
            getString(R.string.project_man_hour_format, DurationFormatter.formatMinutes(manHours))
        // The result is computed even in read-only mode; the lines after it only hide the views.
        updateResult()
        // 只读模式隐藏部分内容
        mViewBinding.projectManHourTv.visibility = if (readOnly) View.GONE else View.VISIBLE
        mViewBinding.manHourResultTv.visibility = if (readOnly) View.GONE else View.VISIBLE

        mViewBinding.adjustWeightLayout.setInputEnable(false)
        mViewBinding.adjustWeightLayout.setOnCountChangeListener(object : TicketChooseMemberLayout.OnCountChangeListener {
            override fun onCountChanged(count: Double) {
                currentCount = count
                updateResult()
            }
        })
        // setCurrentCount does not call the listener; the result was already drawn from
        // initialCount above.
        mViewBinding.adjustWeightLayout.setCurrentCount(initialCount.toString())

        mViewBinding.submitTv.setOnClickListener {
            confirm()
        }
    }

    private fun confirm() {
        val content = mViewBinding.applyInputWidget.getInputContent()
        // Submitting does not dismiss the dialog, and with no listener set the click does nothing.
        listener?.onConfirm(currentCount.toFloat(), content)
    }

    private fun updateResult() {
        // Rounds half up to whole minutes, e.g. 45 × 1.5 = 67.5 becomes 68; the double goes
        // through its string form so BigDecimal sees 67.5 and not its binary expansion.
        val predictManHour = BigDecimal(manHours.times(currentCount).toString())
            .setScale(0, RoundingMode.HALF_UP)
            .toInt()
        mViewBinding.manHourResultTv.text =
            getString(R.string.man_hour_result_format, DurationFormatter.formatMinutes(predictManHour))
    }
}
