package com.taltatix.elevator_ticket.add

import app.ui.m_2

object ImageCompressFailedToast : Runnable {
    override fun run() {
        m_2.b("压缩图片失败,请检查该图片是否有效")
    }
}
