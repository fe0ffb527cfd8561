package com.taltatix.elevator_ticket.add

import app.ui.m_2

object VideoCompressAppendFailedToast : Runnable {
    override fun run() {
        m_2.b("视频压缩失败，请重试")
    }
}
