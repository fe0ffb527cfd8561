package com.taltatix.elevator_ticket.detail

import app.ui.m_2

/**
 * Stateless singleton; run calls m_2.b on whichever thread invokes it
 */
object VideoCompressFailToastE : Runnable {
    override fun run() {
        m_2.b("视频压缩失败，请重试")
    }
}
