/*
 * Shows a fixed info toast through ToastUtils2 when run, as a singleton.
 */
package com.taltatix.engineering.feature.cachelist

import app.ui.ToastUtils2

object ShowImageCompressFailedRunnable : Runnable {
    override fun run() {
        ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
    }
}
