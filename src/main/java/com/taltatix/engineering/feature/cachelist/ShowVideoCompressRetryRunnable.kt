package com.taltatix.engineering.feature.cachelist

import app.ui.m_2

/**
 * Stateless, so one shared instance serves every failure.
 */
object ShowVideoCompressRetryRunnable : Runnable {
    override fun run() {
        m_2.b("视频压缩失败，请重试")
    }
}
