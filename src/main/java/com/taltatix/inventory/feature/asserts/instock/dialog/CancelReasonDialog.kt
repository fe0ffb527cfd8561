/*
 * Collects a written reason and optionally one picture in a centered, dimmed dialog, then passes
 * both to the caller through onConfirm. bindView wires the close button, the submit button and the
 * picture chooser. submit reads the input and stops with a toast when it is empty; otherwise it
 * calls onConfirm with the text and the first valid picture, or an empty string when there is
 * none. Submitting does not dismiss the dialog itself.
 */
package com.taltatix.inventory.feature.asserts.instock.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.WorkOrderApplyDialogBinding

/**
 * @desc 作废理由填写dialog
 */
class CancelReasonDialog(val onConfirm:(String,String)->Unit) : BaseBindingBottomDialog<WorkOrderApplyDialogBinding>() {

    /**
     * 绑定数据
     */
    override fun bindView(v: View) {
        mViewBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mViewBinding.tvSubmit.setOnClickListener {
            submit()
        }
        mViewBinding.mWidgetChoosePic.setupPicAdapter(requireActivity(), AppResources.DrawableRes.ic_add_picture)
    }

    private fun submit(){
        val content = mViewBinding.widgetApplyInput.getInputContent()
        // TextUtils.isEmpty is true for null or zero length, so text made only of spaces still
        // passes.
        if (TextUtils.isEmpty(content)){
            ToastUtils2.showInfo("请输入作废说明")
            return
        }
        val list = mViewBinding.mWidgetChoosePic.getValidPic()
        // Only the first valid picture is passed on, and any others are dropped; an empty picture
        // list gives "".
        onConfirm.invoke(content, list.firstOrNull().orEmpty())
    }
    override fun getLayoutRes(): Int {
        return AppResources.LayoutIds.work_order_apply_dialog
    }

    /**
     * dialog 宽度
     */
    override fun getWidth(): Int {
        // For example, on a 1080px-wide screen at density 3, 30dp is 90px, so the width is 990px,
        // leaving 15dp on each side once centered.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
