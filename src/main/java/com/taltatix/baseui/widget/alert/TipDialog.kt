package com.taltatix.baseui.widget.alert

import android.content.Context
import com.taltatix.baseui.widget.common.MessageDialog
import com.taltatix.baseui.widget.common.MessageDialogBuilder

/**
 * Centered tip with a message and confirm (and optional cancel) buttons, built as
 * `TipDialog.Builder(ctx).setContent(..).setConfirmListener { }.show()`.
 */
class TipDialog private constructor(context: Context, builder: Builder) : MessageDialog(context, builder) {

    class Builder(context: Context) : MessageDialogBuilder<Builder, TipDialog>(context) {
        override fun build(): TipDialog = TipDialog(context, this)
    }
}
