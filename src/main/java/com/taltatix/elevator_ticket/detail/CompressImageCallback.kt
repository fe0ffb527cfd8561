/*
 * Collects the results of compressing a person's images. Once every original image has a
 * compressed file, it stores their absolute paths on the person and asks the activity's viewModel2
 * to upload them.
 */
package com.taltatix.elevator_ticket.detail

import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import top.zibin.luban.OnCompressListener
import java.io.File

internal class CompressImageCallback(
    private val compressedFiles: ArrayList<File>,
    private val originalFiles: List<File>,
    private val person: ElevatorTicketApplyAddPerson,
    private val activity: ElevatorTicketDetailActivity,
    private val ticketId: String
) : OnCompressListener {
    override fun onStart() {
    }

    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        // Posted to the topmost activity's UI thread; if there is no such activity, no toast
        // appears.
        ActivityUtils.getTopActivity()?.runOnUiThread(CompressImageFailedNotifier)
    }

    override fun onSuccess(index: Int, compressFile: File?) {
        if (compressFile != null) {
            compressedFiles.add(compressFile)
            // Completion is counted by size, so with three originals the upload starts on the
            // third non-null result; a null file is never counted.
            if (compressedFiles.size == originalFiles.size) { // 全部文件压缩完成后保存到人员信息
                val files = ArrayList<String>(compressedFiles.size)
                compressedFiles.forEach {
                    files.add(it.absolutePath)
                }
                person.localFile = files
                activity.viewModel2.uploadPersonFiles(ticketId, person)
            }
        }
    }


}
