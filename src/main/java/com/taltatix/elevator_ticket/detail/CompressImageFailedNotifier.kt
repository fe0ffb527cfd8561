/*
 * Runnable that shows an info toast saying image compression failed.
 */
package com.taltatix.elevator_ticket.detail

import app.ui.ToastUtils2

internal object CompressImageFailedNotifier : Runnable {
    override fun run() {
        ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
    }
}
