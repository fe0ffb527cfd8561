package com.taltatix.engineering.feature.cachelist

import app.ui.m_2

/**
 * Stateless, so the same instance can be posted each time.
 */
object ShowVideoCompressFailedRunnable : Runnable {
    override fun run() {
        m_2.b("视频压缩失败，请重试")
    }
}
