/*
 * Shows a fixed info toast through ToastUtils2; CompressMediaSelectionRunnable posts it on
 * failure.
 */
package com.taltatix.engineering.feature.cachelist

import app.ui.ToastUtils2

object ShowCompressFailedToastRunnable : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
}
