/*
 * Runnable that shows an info toast telling that video compression failed.
 */
package com.taltatix.elevator_ticket.detail

import app.ui.ToastUtils2

internal object CompressVideoFailedToastLast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
