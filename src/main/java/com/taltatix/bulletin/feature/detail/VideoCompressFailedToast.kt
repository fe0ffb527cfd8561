/*
 * Shows the video compression failure toast; VideoCompressRetryTask posts it to the UI thread on
 * failure.
 */
package com.taltatix.bulletin.feature.detail

import app.ui.ToastUtils2

object VideoCompressFailedToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
