/*
 * Runnable that shows a toast saying image compression failed and asking to check the image.
 */
package com.taltatix.elevator_ticket.detail

import app.ui.ToastUtils2

object ImageCompressErrorToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
    }
}
