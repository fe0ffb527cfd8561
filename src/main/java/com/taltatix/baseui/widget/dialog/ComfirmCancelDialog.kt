/*
 * A MessageDialog builder with commit() as another name for show(): it builds, shows and returns
 * the dialog. As in every MessageDialog, cancel appears only once a cancel text or action is set.
 */
package com.taltatix.baseui.widget.dialog

import android.content.Context
import com.taltatix.baseui.widget.common.MessageDialog
import com.taltatix.baseui.widget.common.MessageDialogBuilder

/**
 * Confirm-or-cancel message dialog; Builder.commit() builds and shows it.
 */
class ComfirmCancelDialog private constructor(context: Context, builder: Builder) : MessageDialog(context, builder) {

    class Builder(context: Context) : MessageDialogBuilder<Builder, ComfirmCancelDialog>(context) {
        override fun build(): ComfirmCancelDialog = ComfirmCancelDialog(context, this)

        fun commit(): ComfirmCancelDialog = show()
    }
}
