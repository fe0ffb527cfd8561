/*
 * Runnable showing a toast that says video compression failed and asks for a retry.
 */
package com.taltatix.elevator_ticket.add

import app.ui.ToastUtils2

object VideoCompressFailedToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
