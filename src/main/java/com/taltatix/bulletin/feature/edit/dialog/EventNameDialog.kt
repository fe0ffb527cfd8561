/*
 * A centred dialog for entering an event name, prefilled with content and titled after subject.
 * Cancel only dismisses. Confirm checks that the text is non-empty, reports it through
 * EventNameCallback.onConfirm and then dismisses. Every dismissal reaches onDismiss, so a
 * confirmation gives onConfirm followed by onDismiss.
 */
package com.taltatix.bulletin.feature.edit.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.bulletin.R
import com.taltatix.bulletin.databinding.EventEditorBinding
import com.pelmeza.basecore.ext.getTextString

class EventNameDialog(
    private val subject: String?,
    private val content: String? = null,
    val callback: EventNameCallback? = null
) :
    BaseBindingBottomDialog<EventEditorBinding>(),
    View.OnClickListener {

    override fun getLayoutRes() = R.layout.event_editor

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(v: View) {
        // A null subject is interpolated as the text null.
        mViewBinding.tvProjectInfo.text = "关于$subject"
        mViewBinding.etEventName.setText(content)
        mViewBinding.etEventName.requestFocus()
        mViewBinding.tvCancel.setClickListener(this)
        mViewBinding.tvConfirm.setClickListener(this)

        // Runs 150 ms after requestFocus() on this thread's looper; skipped if the dialog is
        // detached by then.
        val handler = Handler()
        handler.postDelayed({
            activity?.let { KeyboardUtils.showSoftInput(it) }
        }, 150)
    }

    override fun getWidth(): Int {
        // 85% of the screen width; for example, 1080 px becomes 918 px.
        return (ScreenUtils.screenWidth * 0.85).toInt()
    }

    override fun onClick(v: View) {
        val id = v.id
        // Dispatches on the clicked view's id, and any other id is ignored.
        if (id == R.id.mTvCancel) {
            dismissAllowingStateLoss()
        } else if (id == R.id.mTvConfirm) {
            confirm()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The field's focus is cleared and the callback notified before the base dismissal
        // handling runs.
        mViewBinding.etEventName.clearFocus()
        callback?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * 确认输入
     */
    private fun confirm() {
        val etEventName = mViewBinding.etEventName
        val eventNameString = etEventName.getTextString()
        // An empty name shows a toast and keeps the dialog open without calling the callback.
        if (TextUtils.isEmpty(eventNameString)) {
            ToastUtils2.showInfo("请填写事件名称")
            return
        }

        callback?.onConfirm(eventNameString)
        dismissAllowingStateLoss()
    }

    interface EventNameCallback {
        fun onConfirm(eventName: String)

        fun onDismiss()
    }
}
