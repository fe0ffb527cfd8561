package com.taltatix.baseui.widget.dialog

import android.content.Context
import android.text.TextUtils

/**
 * One-call message dialogs. A callback returns true to keep the dialog open, false to close it.
 */
object Tips {

    /** Title (may be empty), content and one right-hand button. */
    fun showConfirm(
        context: Context,
        title: String?,
        content: String?,
        rightText: String?,
        leftText: String? = null,
        onClickLeft: (() -> Boolean)? = null,
        onClickRight: (() -> Boolean)? = null
    ): CommonDialog {
        var dialog: CommonDialog? = null
        val builder = CommonDialog.Builder(context)
            .setTitle(if (TextUtils.isEmpty(title)) null else title)
            .setMessage(content)
            .setConfirmText(rightText)
            .setOnConfirmListener {
                if (onClickRight?.invoke() != true) dialog?.dismiss()
            }
        if (leftText != null || onClickLeft != null) {
            builder.setCancelText(leftText).onCancelClick {
                if (onClickLeft?.invoke() != true) dialog?.dismiss()
            }
        }
        dialog = builder.show()
        return dialog
    }

    /** A message with one confirm button. */
    fun showMessage(
        context: Context,
        content: String?,
        confirmText: String?,
        onConfirmCallback: (() -> Boolean)? = null
    ): CommonDialog = showConfirm(context, null, content, confirmText, onClickRight = onConfirmCallback)
}
