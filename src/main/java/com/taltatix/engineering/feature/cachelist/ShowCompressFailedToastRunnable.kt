package com.taltatix.engineering.feature.cachelist

import app.ui.m_2

/**
 * Stateless, so one instance is reused for every posted failure.
 */
object ShowCompressFailedToastRunnable : Runnable {
    override fun run() {
        m_2.b("视频压缩失败，请重试")
    }
}
