/*
 * Shows a fixed info toast via ToastUtils2; posted by CompressVideoItemRunnable on failure.
 */
package com.taltatix.engineering.feature.cachelist

import app.ui.ToastUtils2

object ShowVideoCompressRetryRunnable : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
