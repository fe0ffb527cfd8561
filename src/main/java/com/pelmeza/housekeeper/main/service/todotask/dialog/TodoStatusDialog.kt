/*
 * Bottom sheet for choosing a to-do task status filter. bindView highlights the option matching
 * the status passed in, and wires each option to report its code to OnStatusSelectListener and
 * then close. Every close, by an option or by the close icon, also reaches the optional dismiss
 * listener through onDismiss.
 */
package com.pelmeza.housekeeper.main.service.todotask.dialog

import app.ui.setClickListener
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.DialogTodoTaskStatusBinding

/**
 * 状态选择弹窗
 */
class TodoStatusDialog(
    private var status: String? = null, val listener: OnStatusSelectListener? = null,
    val dismissListener: DialogInterface.OnDismissListener? = null
) :
    BaseBindingBottomDialog<DialogTodoTaskStatusBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_todo_task_status
    }

    override fun bindView(v: View) {
        mViewBinding.ivClose.setClickListener{
            dismissAllowingStateLoss()
        }

        // The codes are null for tvAll, "0" for tvIng, "2" for tvOverTime and "1" for tvDone.
        // The highlight below must use the same mapping.
        mViewBinding.tvAll.setClickListener{
            // The listener runs before dismissal; with no listener, a tap only closes the sheet.
            listener?.onSelect(null)
            dismissAllowingStateLoss()
        }
        mViewBinding.tvIng.setClickListener{
            listener?.onSelect("0")
            dismissAllowingStateLoss()
        }
        mViewBinding.tvOverTime.setClickListener{
            listener?.onSelect("2")
            dismissAllowingStateLoss()
        }
        mViewBinding.tvDone.setClickListener{
            listener?.onSelect("1")
            dismissAllowingStateLoss()
        }

        // Only null, "0", "1" and "2" highlight an option; any other status leaves all four
        // options unselected.
        if (status == null) {
            mViewBinding.tvAll.isSelected = true
        } else if (TextUtils.equals(status, "0")) {
            mViewBinding.tvIng.isSelected = true
        } else if (TextUtils.equals(status, "1")) {
            mViewBinding.tvDone.isSelected = true
        } else if (TextUtils.equals(status, "2")) {
            mViewBinding.tvOverTime.isSelected = true
        }
    }

    /**
     * Forwards each dismissal, after the base handling, to the optional dismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Called with null for all statuses, otherwise with one of the codes set in bindView.
     */
    interface OnStatusSelectListener {
        fun onSelect(status: String?)
    }

}
