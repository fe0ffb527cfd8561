/*
 * A centred confirmation dialog that shows a fixed text and closes when its confirm button is
 * tapped.
 */
package com.taltatix.bulletin.feature.edit.dialog

import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.bulletin.R
import com.taltatix.bulletin.databinding.ConfirmContentBinding

class ContentDialog(val content: String) : BaseBindingBottomDialog<ConfirmContentBinding>() {

    override fun getLayoutRes() = R.layout.confirm_content

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        mViewBinding.tvContent.text = content
        mViewBinding.tvConfirm.setClickListener {
            dismissAllowingStateLoss()
        }

    }

    /**
     * Leaves a 15dp gap on each side; on a 1080 px screen at density 3 the dialog is 990 px wide.
     */
    override fun getWidth(): Int {
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }
}
