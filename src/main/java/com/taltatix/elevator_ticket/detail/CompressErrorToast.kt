/*
 * Runnable that shows a video compression failure toast asking to retry.
 */
package com.taltatix.elevator_ticket.detail

import app.ui.ToastUtils2

object CompressErrorToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
