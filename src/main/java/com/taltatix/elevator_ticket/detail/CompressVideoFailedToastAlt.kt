/*
 * Runnable that shows an info toast that video compression failed.
 */
package com.taltatix.elevator_ticket.detail

import app.ui.ToastUtils2

internal object CompressVideoFailedToastAlt : Runnable {

    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }

}
