/*
 * Shows the image compression failure toast; CompressCallback.onError posts it to the UI thread.
 */
package com.taltatix.bulletin.feature.detail

import app.ui.ToastUtils2

object ImageCompressFailedToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
    }
}
