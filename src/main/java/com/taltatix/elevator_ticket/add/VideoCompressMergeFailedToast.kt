/*
 * Runnable showing a video compression failure toast; the merging compression task posts it.
 */
package com.taltatix.elevator_ticket.add

import app.ui.ToastUtils2

object VideoCompressMergeFailedToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
