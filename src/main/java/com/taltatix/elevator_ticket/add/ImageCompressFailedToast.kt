/*
 * Runnable showing an image compression failure toast; the image compression callback posts it.
 */
package com.taltatix.elevator_ticket.add

import app.ui.ToastUtils2

object ImageCompressFailedToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
    }
}
