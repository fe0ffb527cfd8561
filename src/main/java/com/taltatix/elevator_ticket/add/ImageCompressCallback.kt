package com.taltatix.elevator_ticket.add

import com.blankj.utilcode.util.ActivityUtils
import java.io.File
import n.a.a.i_2

class ImageCompressCallback(
    val files: ArrayList<File>,
    val videos: List<*>,
    val activity: ElevatorTicketAddTicketActivity,
) : i_2 {
    override fun onStart() {
    }

    override fun a(index: Int, e: Throwable?) {
        e?.printStackTrace()
        ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressFailedToast)
    }

    override fun b(index: Int, file: File?) {
        if (file != null) {
            files.add(file)
            if (files.size == videos.size) {
                ElevatorTicketAddTicketActivity.getActivityViewModel(activity).addWorkOrder(files)
            }
        }
    }
}
