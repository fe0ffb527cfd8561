/*
 * A two-button dialog that reminds the user to save first, with its second tip text chosen by
 * isBack.
 */
package com.taltatix.task_supervision.feature.detail.savedialog

import android.view.View
import com.taltatix.baseui.widget.dialog.TwoButtonDialog


/**
 * 提醒先保存的dialog
 */
class SaveReminderDialog(
    private val isBack: Boolean,
    onCancelClickListener: View.OnClickListener? = null,
    onConfirmClickListener: View.OnClickListener? = null
) : TwoButtonDialog(onCancelClickListener, onConfirmClickListener) {

    override fun bindView(v: View) {
        super.bindView(v)
        // This runs after super.bindView, so the text replaces whatever the base set. True reads
        // "save before exiting" and false reads "save before switching".
        if (isBack){
            mViewBinding.tvSecondTip.text = "请先保存再退出!"
        }else{
            mViewBinding.tvSecondTip.text = "请先保存再切换!"
        }

    }

}
