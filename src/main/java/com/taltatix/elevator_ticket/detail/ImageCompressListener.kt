package com.taltatix.elevator_ticket.detail

import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import app.ui.ToastUtils2
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Submits the ticket once every source image has a compressed file in compressedFiles
 */
class ImageCompressListener(
    private val compressedFiles: ArrayList<File>,
    private val sourceFiles: List<*>,
    private val body: CompleteElevatorTicketBody,
    private val activity: ElevatorTicketDetailActivity,
    private val ticketId: String
) : OnCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(index: Int, file: File?) {
        // A null file is neither counted nor reported, so the ticket never submits
        if (file != null) {
            compressedFiles.add(file)
            if (compressedFiles.size == sourceFiles.size) {
                body.localFile = compressedFiles.map { it.absolutePath }
                activity.viewModel.completeElevatorTicket(ticketId, body)
            }
        }
    }

    /**
     * Failure adds nothing, leaving the count short of sourceFiles.size
     */
    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        ActivityUtils.getTopActivity()?.run { runOnUiThread { ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效") } }
    }
}
