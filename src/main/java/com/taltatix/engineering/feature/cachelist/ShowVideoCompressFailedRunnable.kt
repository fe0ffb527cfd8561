/*
 * Shows a fixed info toast via ToastUtils2; posted after a compression failure.
 */
package com.taltatix.engineering.feature.cachelist

import app.ui.ToastUtils2

object ShowVideoCompressFailedRunnable : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
