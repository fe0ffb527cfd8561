/*
 * Turns a detail-screen form plus its picked media into one request. Luban compresses images
 * through a DetailImageListener, and each video gets its own thread running a DetailVideoTask; the
 * two kinds share a list of compressed files and count entries against the source list. Whichever
 * callback or thread brings the count up to the number of sources calls the form's send function
 * once, which stores the paths on the request body and calls the matching view-model method. The
 * many small subclasses only fix which files go before and after the compressed ones and which
 * view-model call receives the paths.
 */
package com.taltatix.elevator_ticket.detail

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.widget.LoadingDialog
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.taltatix.ticket.feature.detail.compressWorkOrderVideo
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Compression steps of the detail screen's forms (confirm, add people, pending, close, delay).
 * Each form compresses the picked images (Luban) and videos (half width, height and bitrate), and
 * the step that finishes the last file sends the form once with every file path.
 */
open class DetailVideoTask(
    private val path: String,
    private val context: Context,
    private val dialog: LoadingDialog?,
    private val compressedFiles: ArrayList<File>,
    private val sources: List<*>,
    private val before: List<File>,
    private val after: List<File>,
    private val send: (List<String>) -> Unit
) : Runnable {
    /**
     * Runs on its own thread, one per video. Several tasks share compressedFiles, sources and
     * dialog.
     */
    override fun run() {
        // A failed video is never added, so the count stays short and nothing is sent.
        val output = compressWorkOrderVideo(context, path) ?: run {
            // Closes the shared loading dialog at the first failure, while the other video threads
            // keep running.
            dialog?.dismiss()
            // The toast has to be posted to the UI thread because this code runs on a worker
            // thread. Nothing is shown if there is no top activity.
            ActivityUtils.getTopActivity()?.runOnUiThread(MergeTaskVideoCompressErrorToast)
            return
        }
        // All threads of one form add to the same list, so the add and the size check must happen
        // together. For three videos, only the thread whose add makes the size 3 gets past the
        // check.
        synchronized(compressedFiles) {
            compressedFiles.add(output)
            // sources is used only for its size, so it must list exactly the videos that started
            // tasks.
            if (compressedFiles.size != sources.size) return
        }
        // Only the thread that finished the set reaches this point, so the dialog is dismissed
        // once and send runs once.
        dialog?.dismiss()
        // Paths are sent as before, then videos in finish order, then after. With before [i1, i2]
        // and v2 finishing ahead of v1, the list is [i1, i2, v2', v1']. send runs on this worker
        // thread.
        send((before + compressedFiles + after).map { it.absolutePath })
    }
}

/**
 * Collects compressed images. When all are in and videos were picked too: if the first of them is
 * a video they are compressed next (images first in the sent list), otherwise they are appended
 * as they are.
 */
open class DetailImageListener(
    private val compressedFiles: MutableList<File>,
    private val sources: List<String>,
    private val context: Context?,
    private val videos: List<String>,
    private val send: (List<String>) -> Unit
) : OnCompressListener {
    /**
     * Luban's start callback needs no work here.
     */
    override fun onStart() {
    }

    /**
     * Called once per compressed image. Unlike the video tasks, the add and the size check are not
     * done under a lock.
     */
    override fun onSuccess(index: Int, compressFile: File?) {
        // A null result is not counted toward sources.size.
        if (compressFile == null) return
        compressedFiles.add(compressFile)
        if (compressedFiles.size != sources.size) return
        // The plain listeners pass a null context and an empty video list, so they always take the
        // else branch. Only the video at index 0 is checked to pick the branch.
        if (context != null && videos.isNotEmpty() && FileUtil.isVideoUrl(videos[0])) {
            // The dialog is created and shown here, then handed to every video task, which
            // dismisses it when the set finishes or on the first failure.
            val dialog = LoadingDialog(context)
            dialog.show()
            // One fresh list is shared by all the video tasks of this form. Its size is compared
            // with videos.size.
            val videoList = ArrayList<File>()
            // The images are snapshotted with toList as the before part, so images come first in
            // the sent list whatever order the video threads finish in.
            videos.forEach { Thread(DetailVideoTask(it, context, dialog, videoList, videos, compressedFiles.toList(), emptyList(), send)).start() }
        } else {
            // Videos that are not compressed go after the images unchanged. With images [a, b] and
            // videos [c], the list is [a', b', c].
            send((compressedFiles + videos.map { File(it) }).map { it.absolutePath })
        }
    }

    override fun onError(index: Int, e: Throwable?) {
        // A failed image is never added, so this listener alone cannot reach the count and send.
        e?.printStackTrace()
        // Runs the error toast on the UI thread of the top activity, if there is one.
        ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressErrorToast)
    }
}

private typealias Act = ElevatorTicketDetailActivity
private typealias Person = ElevatorTicketApplyAddPerson
private typealias Body = CompleteElevatorTicketBody

/**
 * Builds the confirm sender: it stores the path list in the body's localFile, then calls
 * confirmTicket with the ticket id. It runs on whichever thread finished the last file.
 */
private fun confirm(a: Act, id: String, b: Body): (List<String>) -> Unit = { b.localFile = it; a.viewModel.confirmTicket(id, b) }
/**
 * call has an extension function type, so a member reference such as
 * ElevatorTicketDetailViewModel::workOrderApplyClose fits and is invoked on a.viewModel.
 */
private fun sendVia(a: Act, id: String, p: Person, call: ElevatorTicketDetailViewModel.(String, Person) -> Unit): (List<String>) -> Unit =
    { p.localFile = it; a.viewModel.call(id, p) }
/**
 * Each of these four picks the view-model request for one form and shares sendVia's path storing.
 */
private fun addPeople(a: Act, id: String, p: Person) = sendVia(a, id, p, ElevatorTicketDetailViewModel::workOrderApplyAddPeople)
private fun pending(a: Act, id: String, p: Person) = sendVia(a, id, p, ElevatorTicketDetailViewModel::workOrderApplyPending)
private fun close(a: Act, id: String, p: Person) = sendVia(a, id, p, ElevatorTicketDetailViewModel::workOrderApplyClose)
private fun delay(a: Act, id: String, p: Person) = sendVia(a, id, p, ElevatorTicketDetailViewModel::workOrderApplyDelay)

// 确认完成
class DetailImageCompressListener(c: MutableList<File>, f: List<String>, b: Body, a: Act, id: String) : DetailImageListener(c, f, null, emptyList(), confirm(a, id, b))
/**
 * Confirm form with both images and videos: the context and video list let the image listener
 * start video compression once every image is done.
 */
class CompleteMixedImageCompressListener(c: MutableList<File>, f: List<String>, x: Context, v: List<String>, b: Body, a: Act, id: String) : DetailImageListener(c, f, x, v, confirm(a, id, b))
/**
 * Files passed as e are placed ahead of the compressed videos, and nothing follows them.
 */
class CompleteVideoMergeFallbackTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, b: Body, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), confirm(a, id, b))
class CompleteVideoMergeWithImagesTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, b: Body, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), confirm(a, id, b))
/**
 * The raw video files passed as v are sent after the compressed output and are not compressed by
 * this task.
 */
class CompleteMixedVideoTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, x2: Context, v: List<String>, b: Body, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), v.map { File(it) }, confirm(a, id, b))

// 申请加人
class AddPeopleImageCompressListener(c: MutableList<File>, f: List<String>, p: Person, a: Act, id: String) : DetailImageListener(c, f, null, emptyList(), addPeople(a, id, p))
/**
 * Add-people form with images and videos, and the same hand-off from images to video compression.
 */
class AddPeopleMixedImageCompressListener(c: MutableList<File>, f: List<String>, x: Context, v: List<String>, p: Person, a: Act, id: String) : DetailImageListener(c, f, x, v, addPeople(a, id, p))
/**
 * Sends only the compressed videos, with nothing before or after them.
 */
class VideoCompressAndUploadTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), emptyList(), addPeople(a, id, ps))
/**
 * Like the variants below it, puts e ahead of the compressed videos before sending to the
 * add-people request.
 */
class VideoCompressMergeRetryTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), addPeople(a, id, ps))
class AddPeopleVideoMergeFallbackTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), addPeople(a, id, ps))
class AddPeopleVideoMergeWithImagesTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), addPeople(a, id, ps))
/**
 * Appends v, unchanged, after the compressed files of the add-people form.
 */
class AddPeopleMixedVideoTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, x2: Context, v: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), v.map { File(it) }, addPeople(a, id, ps))

// 申请挂起
class PendingImageCompressListener(c: MutableList<File>, f: List<String>, p: Person, a: Act, id: String) : DetailImageListener(c, f, null, emptyList(), pending(a, id, p))
/**
 * Pending form's image listener that can start video compression after the images.
 */
class PendingMixedImageCompressListener(c: MutableList<File>, f: List<String>, x: Context, v: List<String>, p: Person, a: Act, id: String) : DetailImageListener(c, f, x, v, pending(a, id, p))
/**
 * Pending form: compressed videos only, no extra files.
 */
class VideoCompressTaskAlt(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), emptyList(), pending(a, id, ps))
/**
 * e goes in front of the compressed videos for the pending request.
 */
class VideoAppendCompressTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), pending(a, id, ps))
class PendingVideoMergeFallbackTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), pending(a, id, ps))
class PendingVideoMergeWithImagesTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), pending(a, id, ps))
/**
 * Pending form: the raw files v follow the compressed ones.
 */
class PendingMixedVideoTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, x2: Context, v: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), v.map { File(it) }, pending(a, id, ps))

// 申请关闭
class CloseImageCompressListener(c: MutableList<File>, f: List<String>, p: Person, a: Act, id: String) : DetailImageListener(c, f, null, emptyList(), close(a, id, p))
/**
 * Close form's image listener with the hand-off to video compression.
 */
class CloseMixedImageCompressListener(c: MutableList<File>, f: List<String>, x: Context, v: List<String>, p: Person, a: Act, id: String) : DetailImageListener(c, f, x, v, close(a, id, p))
/**
 * Close form, compressed videos only.
 */
class CloseVideoCompressTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), emptyList(), close(a, id, ps))
/**
 * Same file layout as the task above: nothing is added before or after the videos.
 */
class VideoMergeCompressTaskAlt(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), emptyList(), close(a, id, ps))
/**
 * e comes first, then the compressed videos, for the close request.
 */
class VideoMergeCompressTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), close(a, id, ps))
class CloseVideoMergeFallbackTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), close(a, id, ps))
class CloseVideoMergeWithImagesTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), close(a, id, ps))
/**
 * Close form: the raw files v follow the compressed output.
 */
class CloseMixedVideoTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, x2: Context, v: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), v.map { File(it) }, close(a, id, ps))

// 申请延期
class DelayImageCompressListener(c: MutableList<File>, f: List<String>, p: Person, a: Act, id: String) : DetailImageListener(c, f, null, emptyList(), delay(a, id, p))
/**
 * Delay form's image listener that can go on to compress videos.
 */
class DelayMixedImageCompressListener(c: MutableList<File>, f: List<String>, x: Context, v: List<String>, p: Person, a: Act, id: String) : DetailImageListener(c, f, x, v, delay(a, id, p))
/**
 * Delay form, compressed videos only.
 */
class DelayVideoCompressTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), emptyList(), delay(a, id, ps))
/**
 * e is sent ahead of the compressed videos for the delay request.
 */
class DelayVideoMergeFallbackTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), delay(a, id, ps))
class DelayVideoMergeWithImagesTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, e: List<File>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, e, emptyList(), delay(a, id, ps))
/**
 * Delay form: the raw files v are appended after the compressed output.
 */
class DelayMixedVideoTask(p: String, x: Context, d: LoadingDialog?, c: ArrayList<File>, s: List<String>, x2: Context, v: List<String>, ps: Person, a: Act, id: String) : DetailVideoTask(p, x, d, c, s, emptyList(), v.map { File(it) }, delay(a, id, ps))
