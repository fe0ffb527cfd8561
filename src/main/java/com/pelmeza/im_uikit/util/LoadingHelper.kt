package com.pelmeza.im_uikit.util

import android.app.Dialog

/**
 * Holds the chat module's loading dialog, if one is showing, so any screen can close it once data
 * has arrived.
 */
object LoadingHelper {

    var dialog: Dialog? = null

    fun hide() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
