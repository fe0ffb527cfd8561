package com.taltatix.baseui.widget.dialog

import android.content.Context
import com.taltatix.baseui.widget.common.MessageDialog
import com.taltatix.baseui.widget.common.MessageDialogBuilder

/**
 * Message dialog with a cancel and a confirm button, built as
 * `CommonDialog.Builder(ctx).setMessage(..).setOnConfirmListener { }.show()`.
 */
class CommonDialog private constructor(context: Context, builder: Builder) : MessageDialog(context, builder) {

    class Builder(context: Context) : MessageDialogBuilder<Builder, CommonDialog>(context) {
        override fun build(): CommonDialog = CommonDialog(context, this)
    }
}
