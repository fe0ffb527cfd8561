/*
 * Shows a centred dialog that collects a remark for approving or rejecting an audit and passes the
 * typed text to a ResultListener. The approve flag picks the default title and hint. Non-empty
 * title and hint arguments replace them in bindView. Submit checks the input, then calls onResult.
 * The close icon hides the keyboard and dismisses the dialog.
 */
package com.taltatix.quality.audit

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ui.ToastUtils2
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.quality.AppResources
import com.taltatix.quality.databinding.WorkOrderApplyBinding

class AuditDialog constructor(
    private var approve: Boolean,
    private val listener: ResultListener? = null,
    private val maxInputCount: Int = 300,
    private val title: String? = null,
    private val hint: String? = null,
    buttonBackgroundRes: Int = AppResources.Color.G1
) : BaseBindingBottomDialog<WorkOrderApplyBinding>() {

    private val buttonBackgroundRes : Int = buttonBackgroundRes

    /**
     * Android recreates fragments through a no-argument constructor; this one gives an approve
     * dialog with no listener, so submit then only hides the keyboard.
     */
    constructor() : this(true, null)

    override fun getLayoutRes(): Int = AppResources.Layout2.R4

    override fun bindView(v: View) {
        val binding = mViewBinding
        binding.titleText.text = if (approve) "审核通过" else "审核驳回"
        if (!TextUtils.isEmpty(this.title)) {
            binding.titleText.text = this.title
        }
        binding.applyInputWidget.getInputView().hint = if (approve) "请输入审核备注信息" else "请输入驳回原因"
        if (!TextUtils.isEmpty(this.hint)) {
            binding.applyInputWidget.getInputView().hint = this.hint
        }
        binding.applyInputWidget.getInputView().clearFocus()
        binding.applyInputWidget.setMaxInputCount(maxInputCount)
        binding.closeIcon.setOnClickListener {
            KeyboardUtils.hideSoftInput(requireActivity())
            dismissAllowingStateLoss()
        }
        binding.submitText.setBackgroundResource(buttonBackgroundRes)
        binding.submitText.setOnClickListener {
            val reason = binding.applyInputWidget.getInputContent()
            // 驳回时必须填写原因
            if (!approve && TextUtils.isEmpty(reason)) {
                ToastUtils2.showInfo("请输入驳回原因")
            } else {
                KeyboardUtils.hideSoftInput(requireActivity())
                // The dialog is not dismissed here; in this class only the close icon calls
                // dismissAllowingStateLoss.
                listener?.onResult(reason)
            }

        }

    }
    /**
     * Leaves a 70dp margin in total, e.g. a 1080px-wide screen at density 3 gives 1080 - 210 =
     * 870px.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(70.0f)
    override fun getDialogGravity(): Int = Gravity.CENTER


    override fun getDimAmount(): Float = 0.55f
    override fun onDestroyView() {
        super.onDestroyView()
    }
    public interface ResultListener {
        public fun onResult(result:String?):Unit
    }
}
