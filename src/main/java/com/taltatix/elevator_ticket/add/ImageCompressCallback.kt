/*
 * Collects Luban compression results into a shared list and calls onCompressed when the list's
 * size matches videos; errors post a failure toast on the top activity.
 */
package com.taltatix.elevator_ticket.add

import com.blankj.utilcode.util.ActivityUtils
import java.io.File
import top.zibin.luban.OnCompressListener

class ImageCompressCallback(
    val files: ArrayList<File>,
    val videos: List<*>,
    val onCompressed: (List<File>) -> Unit,
) : OnCompressListener {
    override fun onStart() {
    }

    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressFailedToast)
    }

    override fun onSuccess(index: Int, file: File?) {
        // A null file adds nothing, so the size match, and with it onCompressed, can then never
        // happen.
        if (file != null) {
            files.add(file)
            if (files.size == videos.size) {
                onCompressed(files)
            }
        }
    }
}
