package com.taltatix.elevator_ticket.detail

import app.ui.ToastUtils2

/**
 * Stateless Runnable for the UI thread, shared by every failed batch compression.
 */
object VideoCompressErrorToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
