package com.taltatix.elevator_ticket.detail

import app.ui.ToastUtils2

/**
 * Stateless singleton; run calls ToastUtils2.showInfo on whichever thread invokes it
 */
object VideoCompressFailToastE : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
