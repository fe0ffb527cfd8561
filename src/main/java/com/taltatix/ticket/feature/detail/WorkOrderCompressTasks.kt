/*
 * Compresses the pictures and videos picked on the work-order detail forms and passes the
 * resulting path list to a WorkOrderDetailActivity submit helper. That helper stores the list as
 * localFile on the request body and calls the matching view-model method. Video work runs on plain
 * threads and picture work through Luban callbacks. Each batch collects into a caller-supplied
 * mutable list and fires its callback only when that list's size equals the size of the source
 * list it was given. Dialog dismissal, toasts and the final hand-off go to the main looper through
 * onMain.
 */
package com.taltatix.ticket.feature.detail

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.ui.ToastUtils2
import com.hw.videoprocessor.VideoProcessor
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.entity.request.WorkOrderComplainDoneFeedBackBody
import top.zibin.luban.OnCompressListener
import java.io.File

/*
 * Attachment compression for the work-order detail's forms (arrive, complete, add person, apply
 * pending/close/delay, assign, complaint feedback). Each picked video is compressed on its own
 * thread into a list the whole batch shares; the task that fills the list hands every file on.
 * Pictures go through Luban with a listener that does the same. The named classes below are the
 * ones the detail screen starts, one per form and branch; they differ only in what they send.
 */

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Runs block inline when already on the main thread, so a caller there keeps its order of effects.
 * From any other thread it posts to mainHandler and returns at once, and the block runs later. For
 * example, a compress thread that finishes a video posts its hand-off rather than running it.
 */
private fun onMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** Halves width, height and bitrate of one video into the compress dir; null when it fails. */
internal fun compressWorkOrderVideo(context: Context, path: String): File? {
    // Uri.fromFile means path must be a file-system path, not a content URI string.
    val uri = Uri.fromFile(File(path))
    // The name joins the current time in milliseconds, the calling thread's id and the extension
    // FileUtil reports. Batch threads that start in the same millisecond still write distinct
    // files: at time 1000 on thread 42 the name starts with 1000_42.
    val out = File(FileUtils.getCompressDir(context), "${System.currentTimeMillis()}_${Thread.currentThread().id}.${FileUtil.getFileExtension(path)}")
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, uri)
        // A missing metadata key fails the !! with NullPointerException, and a non-numeric value
        // fails toInt with NumberFormatException. Both are caught below, so the caller gets null
        // instead of an exception.
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
        val bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!.toInt()
        // Integer division halves each value and rounds down: 1920x1081 at 8000000 bit/s becomes
        // 960x540 at 4000000. In this code, only WorkOrderVideoTask.run calls this routine.
        VideoProcessor.processor(context).input(uri).output(out.absolutePath)
            .outWidth(width / 2).outHeight(height / 2).bitrate(bitrate / 2).process()
        out
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        // Released on every path, including when setDataSource or processing throws.
        retriever.release()
    }
}

/** Shows a loading dialog and compresses [videos] one thread each; [submit] gets prefix + outputs. */
internal fun compressWorkOrderVideos(context: Context, videos: List<String>, prefix: List<String>, submit: (List<String>) -> Unit) {
    // The whole batch is set up on the main thread, where the loading dialog is created and shown.
    // A call from a worker thread is posted and returns before anything starts.
    onMain {
        // With no videos there is no dialog and no thread, and submit gets prefix unchanged. For
        // example, two already compressed pictures go on as a two-entry list.
        if (videos.isEmpty()) {
            submit(prefix)
            return@onMain
        }
        val dialog = LoadingDialog(context)
        dialog.show()
        // A fresh list for each batch, because its size is compared with videos.size. Every task
        // of the batch shares it and locks on it.
        val done = mutableListOf<File>()
        // wrap keeps the File itself and next prepends prefix. The final list is therefore prefix
        // followed by the videos in the order they finished, not the order they were picked. With
        // prefix holding one picture and videos v1 and v2, where v2 ends first, submit gets the
        // picture, then v2's output, then v1's.
        videos.forEach { Thread(WorkOrderVideoTask(it, context, dialog, done, videos, { f -> f }) { paths -> submit(prefix + paths) }).start() }
    }
}

/** One video of a batch; the task that completes [done] dismisses the dialog and calls [next] with all paths. */
open class WorkOrderVideoTask<T>(
    private val path: String,
    private val context: Context,
    private val dialog: LoadingDialog?,
    private val done: MutableList<T>,
    private val total: List<*>,
    private val wrap: (File) -> T,
    private val next: (List<String>) -> Unit
) : Runnable {
    /**
     * Runs on the thread the batch started for it and blocks until compressWorkOrderVideo returns
     * a file or null.
     */
    override fun run() {
        val out = compressWorkOrderVideo(context, path)
        if (out == null) {
            // A failed video is never added, so the batch does not submit.
            onMain {
                dialog?.dismiss()
                ToastUtils2.showInfo("视频压缩失败，请重试")
            }
            return
        }
        // Adding and comparing under one lock on done lets at most one thread build the list: the
        // one whose add brings the size to total.size. The others get null and return. Example
        // with three videos: the threads see sizes 1, 2 and 3 in whatever order they finish, and
        // only the thread that sees 3 goes on.
        val all = synchronized(done) {
            done.add(wrap(out))
            // toString turns each element into a path: a String stays as it is and a File gives
            // its path. The size also counts anything done held before the batch, so it has to
            // start with only this batch's entries.
            if (done.size == total.size) done.map { it.toString() } else null
        } ?: return
        // The hand-off runs on the main thread because next ends in the activity's view model or
        // starts a new dialog batch.
        onMain {
            dialog?.dismiss()
            next(all)
        }
    }
}

/** Luban listener: once every picture of [total] is compressed into [done], calls [next] with all paths. */
open class WorkOrderImageListener<T>(
    private val done: MutableList<T>,
    private val total: List<*>,
    private val wrap: (File) -> T,
    private val next: (List<String>) -> Unit
) : OnCompressListener {
    override fun onStart() {}

    /**
     * Counts one picture per success. When the count reaches total.size, next gets every path; for
     * example, the second of two pictures triggers next with both.
     */
    override fun onSuccess(index: Int, compressFile: File?) {
        // A null file is dropped without being counted, so that batch does not reach its total and
        // next is not called.
        val file = compressFile ?: return
        done.add(wrap(file))
        if (done.size == total.size) next(done.map { it.toString() })
    }

    /**
     * A failed picture is not counted either, so next is not called for that batch. The stack
     * trace is printed and a toast is shown on the main thread.
     */
    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        onMain { ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效") }
    }
}

/** Videos of a batch, sent after the [prefix] files (pictures that needed no compressing). */
open class VideoBatchTask<T>(path: String, ctx: Context, dialog: LoadingDialog?, done: MutableList<T>, videos: List<*>, prefix: List<File>,
                             wrap: (File) -> T, send: (List<String>) -> Unit) :
    WorkOrderVideoTask<T>(path, ctx, dialog, done, videos, wrap, { send(prefix.map { f -> f.absolutePath } + it) })

/** Pictures of a batch compressed one thread each, then [videos]; [send] gets them all. */
open class ImageThenVideoTask<T>(path: String, ctx: Context, dialog: LoadingDialog?, done: MutableList<T>, images: List<*>, ctx2: Context,
                                 videos: List<String>, wrap: (File) -> T, send: (List<String>) -> Unit) :
    WorkOrderVideoTask<T>(path, ctx, dialog, done, images, wrap, { compressWorkOrderVideos(ctx2, videos, it, send) })

/** Luban listener for pictures, then [videos]; [send] gets them all. */
open class ImageThenVideoListener<T>(done: MutableList<T>, images: List<*>, ctx: Context, videos: List<String>, wrap: (File) -> T,
                                     send: (List<String>) -> Unit) :
    WorkOrderImageListener<T>(done, images, wrap, { compressWorkOrderVideos(ctx, videos, it, send) })

/**
 * Wrappers for the two element types. String batches store absolute paths, while File batches
 * store the File and get its path from toString when the list is handed on.
 */
private val path: (File) -> String = { it.absolutePath }
private val file: (File) -> File = { it }

// ---- forms that send a WorkOrderApplyAddPerson: add person, pending, close, assign, delay ----

/** What each apply form sends once its files are ready. */
enum class ApplyForm { ADD_PEOPLE, PENDING, CLOSE, ASSIGN, DELAY }

/**
 * Sets the collected paths on the request and calls the view-model method chosen by form, passing
 * every branch the same orderId and dto. For example, ApplyForm.DELAY with two files sets
 * localFile to those two and calls workOrderApplyDelay.
 */
internal fun WorkOrderDetailActivity.submitApply(form: ApplyForm, orderId: String, dto: WorkOrderApplyAddPerson, files: List<String>) {
    // Assigned before the call and replacing any earlier list, so each request carries only this
    // batch's files.
    dto.localFile = files
    when (form) {
        ApplyForm.ADD_PEOPLE -> workOrderViewModel.workOrderApplyAddPeople(orderId, dto)
        ApplyForm.PENDING -> workOrderViewModel.workOrderApplyPending(orderId, dto)
        ApplyForm.CLOSE -> workOrderViewModel.workOrderApplyClose(orderId, dto)
        ApplyForm.ASSIGN -> workOrderViewModel.workOrderApplyPersonAssign(orderId, dto)
        ApplyForm.DELAY -> workOrderViewModel.workOrderApplyDelay(orderId, dto)
    }
}

/**
 * Works like submitApply, but for complaint feedback, which has a single view-model target.
 */
internal fun WorkOrderDetailActivity.submitFeedback(orderId: String, dto: WorkOrderComplainDoneFeedBackBody, files: List<String>) {
    dto.localFile = files
    workOrderViewModel.workOrderComplainDoneFeedback(orderId, dto)
}

/**
 * Arrival and completion take the same CompleteWorkOrderBody type but go to arriveWorkOrder and
 * completeWorkOrder respectively.
 */
internal fun WorkOrderDetailActivity.submitArrive(orderId: String, body: CompleteWorkOrderBody, files: List<String>) {
    body.localFile = files
    workOrderViewModel.arriveWorkOrder(orderId, body)
}

internal fun WorkOrderDetailActivity.submitComplete(orderId: String, body: CompleteWorkOrderBody, files: List<String>) {
    body.localFile = files
    workOrderViewModel.completeWorkOrder(orderId, body)
}

/**
 * Add-person batches. The first two pass an empty prefix, so only video paths are sent. The three
 * that take a File list i send its absolute paths first, so one picture in i and one finished
 * video give a two-entry list with the picture first.
 */
class AddPeopleVideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.ADD_PEOPLE, id, dto, it) })
class AddPeopleVideoInImageListTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.ADD_PEOPLE, id, dto, it) })
class AddPeopleVideoWithEmptyImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.ADD_PEOPLE, id, dto, it) })
class AddPeopleVideoWithSkippedImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.ADD_PEOPLE, id, dto, it) })
class AddPeopleVideoWithImageFilesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.ADD_PEOPLE, id, dto, it) })
/**
 * Each path in i goes through the same halving routine as a video, on its own thread. Once all of
 * i is done, compressWorkOrderVideos starts the v batch on c2 with those outputs as prefix. It
 * shows a new dialog after the first one was dismissed, or submits at once when v is empty.
 */
class AddPeopleImageAsVideoTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, i: List<String>, c2: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<String>(p, c, d, l, i, c2, v, path, { a.submitApply(ApplyForm.ADD_PEOPLE, id, dto, it) })
/**
 * All Luban pictures of i go straight to submitApply, with no video step.
 */
class AddPeopleImageCompressListener(l: ArrayList<String>, i: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<String>(l, i, path, { a.submitApply(ApplyForm.ADD_PEOPLE, id, dto, it) })
/**
 * After the last picture of i, runs compressWorkOrderVideos on c with the picture paths as prefix,
 * so the pictures come first in what is sent.
 */
class AddPeopleImageThenVideoListener(l: ArrayList<String>, i: List<String>, c: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<String>(l, i, c, v, path, { a.submitApply(ApplyForm.ADD_PEOPLE, id, dto, it) })
/**
 * The same eight shapes as the add-person set above, routed to workOrderApplyPending through
 * ApplyForm.PENDING.
 */
class ApplyPendingVideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.PENDING, id, dto, it) })
class ApplyPendingVideoInImageListTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.PENDING, id, dto, it) })
class ApplyPendingVideoWithEmptyImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.PENDING, id, dto, it) })
class ApplyPendingVideoWithSkippedImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.PENDING, id, dto, it) })
class ApplyPendingVideoWithImageFilesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.PENDING, id, dto, it) })
class ApplyPendingImageAsVideoTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, i: List<String>, c2: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<String>(p, c, d, l, i, c2, v, path, { a.submitApply(ApplyForm.PENDING, id, dto, it) })
class ApplyPendingImageCompressListener(l: ArrayList<String>, i: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<String>(l, i, path, { a.submitApply(ApplyForm.PENDING, id, dto, it) })
class ApplyPendingImageThenVideoListener(l: ArrayList<String>, i: List<String>, c: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<String>(l, i, c, v, path, { a.submitApply(ApplyForm.PENDING, id, dto, it) })
/**
 * The same eight shapes, sent to workOrderApplyClose through ApplyForm.CLOSE.
 */
class ApplyCloseVideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.CLOSE, id, dto, it) })
class ApplyCloseVideoInImageListTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.CLOSE, id, dto, it) })
class ApplyCloseVideoWithEmptyImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.CLOSE, id, dto, it) })
class ApplyCloseVideoWithSkippedImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.CLOSE, id, dto, it) })
class ApplyCloseVideoWithImageFilesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.CLOSE, id, dto, it) })
class ApplyCloseImageAsVideoTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, i: List<String>, c2: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<String>(p, c, d, l, i, c2, v, path, { a.submitApply(ApplyForm.CLOSE, id, dto, it) })
class ApplyCloseImageCompressListener(l: ArrayList<String>, i: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<String>(l, i, path, { a.submitApply(ApplyForm.CLOSE, id, dto, it) })
class ApplyCloseImageThenVideoListener(l: ArrayList<String>, i: List<String>, c: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<String>(l, i, c, v, path, { a.submitApply(ApplyForm.CLOSE, id, dto, it) })
/**
 * The same eight shapes, sent to workOrderApplyPersonAssign through ApplyForm.ASSIGN.
 */
class PersonAssignVideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.ASSIGN, id, dto, it) })
class PersonAssignVideoInImageListTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.ASSIGN, id, dto, it) })
class PersonAssignVideoWithEmptyImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.ASSIGN, id, dto, it) })
class PersonAssignVideoWithSkippedImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.ASSIGN, id, dto, it) })
class PersonAssignVideoWithImageFilesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.ASSIGN, id, dto, it) })
class PersonAssignImageAsVideoTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, i: List<String>, c2: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<String>(p, c, d, l, i, c2, v, path, { a.submitApply(ApplyForm.ASSIGN, id, dto, it) })
class PersonAssignImageCompressListener(l: ArrayList<String>, i: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<String>(l, i, path, { a.submitApply(ApplyForm.ASSIGN, id, dto, it) })
class PersonAssignImageThenVideoListener(l: ArrayList<String>, i: List<String>, c: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<String>(l, i, c, v, path, { a.submitApply(ApplyForm.ASSIGN, id, dto, it) })
/**
 * The same eight shapes, sent to workOrderApplyDelay through ApplyForm.DELAY.
 */
class ApplyDelayVideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.DELAY, id, dto, it) })
class ApplyDelayVideoInImageListTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitApply(ApplyForm.DELAY, id, dto, it) })
class ApplyDelayVideoWithEmptyImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.DELAY, id, dto, it) })
class ApplyDelayVideoWithSkippedImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.DELAY, id, dto, it) })
class ApplyDelayVideoWithImageFilesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitApply(ApplyForm.DELAY, id, dto, it) })
class ApplyDelayImageAsVideoTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, i: List<String>, c2: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<String>(p, c, d, l, i, c2, v, path, { a.submitApply(ApplyForm.DELAY, id, dto, it) })
class ApplyDelayImageCompressListener(l: ArrayList<String>, i: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<String>(l, i, path, { a.submitApply(ApplyForm.DELAY, id, dto, it) })
class ApplyDelayImageThenVideoListener(l: ArrayList<String>, i: List<String>, c: Context, v: List<String>, dto: WorkOrderApplyAddPerson, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<String>(l, i, c, v, path, { a.submitApply(ApplyForm.DELAY, id, dto, it) })
/**
 * The same eight shapes for complaint feedback; they take a WorkOrderComplainDoneFeedBackBody and
 * go through submitFeedback.
 */
class ComplainFeedbackVideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderComplainDoneFeedBackBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitFeedback(id, dto, it) })
class ComplainFeedbackVideoInImageListTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, dto: WorkOrderComplainDoneFeedBackBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, emptyList(), path, { a.submitFeedback(id, dto, it) })
class ComplainFeedbackVideoWithEmptyImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderComplainDoneFeedBackBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitFeedback(id, dto, it) })
class ComplainFeedbackVideoWithSkippedImagesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderComplainDoneFeedBackBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitFeedback(id, dto, it) })
class ComplainFeedbackVideoWithImageFilesTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, v: List<String>, i: List<File>, dto: WorkOrderComplainDoneFeedBackBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<String>(p, c, d, l, v, i, path, { a.submitFeedback(id, dto, it) })
class ComplainFeedbackImageAsVideoTask(p: String, c: Context, d: LoadingDialog?, l: ArrayList<String>, i: List<String>, c2: Context, v: List<String>, dto: WorkOrderComplainDoneFeedBackBody, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<String>(p, c, d, l, i, c2, v, path, { a.submitFeedback(id, dto, it) })
class ComplainFeedbackImageCompressListener(l: ArrayList<String>, i: List<String>, dto: WorkOrderComplainDoneFeedBackBody, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<String>(l, i, path, { a.submitFeedback(id, dto, it) })
class ComplainFeedbackImageThenVideoListener(l: ArrayList<String>, i: List<String>, c: Context, v: List<String>, dto: WorkOrderComplainDoneFeedBackBody, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<String>(l, i, c, v, path, { a.submitFeedback(id, dto, it) })

// ---- arrival (CompleteWorkOrderBody, files collected as File) ----
class VideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<File>(p, c, d, l, v, emptyList(), file, { a.submitArrive(id, b, it) })
/**
 * Arrival batches collect File elements through the identity wrapper into l, and toString gives
 * each file's path when the batch is handed to submitArrive.
 */
class PhotoListVideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<File>(p, c, d, l, v, emptyList(), file, { a.submitArrive(id, b, it) })
class VideoCompressWithImagesTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, v: List<String>, i: List<File>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<File>(p, c, d, l, v, i, file, { a.submitArrive(id, b, it) })
/**
 * As in the add-person set, the variants that take i send its absolute paths before the video
 * outputs.
 */
class FallbackVideoCompressWithImagesTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, v: List<String>, i: List<File>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<File>(p, c, d, l, v, i, file, { a.submitArrive(id, b, it) })
class VideoCompressWithPhotoFilesTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, v: List<String>, i: List<File>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<File>(p, c, d, l, v, i, file, { a.submitArrive(id, b, it) })
/**
 * The pictures in i go through the per-thread halving routine, then the v batch runs, then
 * submitArrive.
 */
class PhotoListCompressThenVideoTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, i: List<String>, c2: Context, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<File>(p, c, d, l, i, c2, v, file, { a.submitArrive(id, b, it) })
class PhotoCompressListener(l: MutableList<File>, i: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<File>(l, i, file, { a.submitArrive(id, b, it) })
class PhotoCompressThenVideoListener(l: MutableList<File>, i: List<String>, c: Context, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<File>(l, i, c, v, file, { a.submitArrive(id, b, it) })

// ---- completion; the elevator and plain dialogs send the same ----
class ElevatorVideoCompressTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<File>(p, c, d, l, v, emptyList(), file, { a.submitComplete(id, b, it) })
/**
 * A VideoBatchTask over the picture list i. Each picture takes the same per-thread halving routine
 * as a video, the batch total is i, and there is no prefix, so submitComplete receives only those
 * outputs.
 */
class ElevatorImageCompressTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, i: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<File>(p, c, d, l, i, emptyList(), file, { a.submitComplete(id, b, it) })
/**
 * Pictures first, then the v batch on c2, then submitComplete.
 */
class ElevatorMixedCompressTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, i: List<String>, c2: Context, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<File>(p, c, d, l, i, c2, v, file, { a.submitComplete(id, b, it) })
/**
 * Luban pictures only, going straight to submitComplete.
 */
class ElevatorImageCompressListener(l: MutableList<File>, i: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<File>(l, i, file, { a.submitComplete(id, b, it) })
class ElevatorMixedCompressListener(l: MutableList<File>, i: List<String>, c: Context, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<File>(l, i, c, v, file, { a.submitComplete(id, b, it) })
/**
 * Takes the same arguments and builds the same VideoBatchTask as ElevatorImageCompressTask.
 */
class ImageCompressTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, i: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : VideoBatchTask<File>(p, c, d, l, i, emptyList(), file, { a.submitComplete(id, b, it) })
class MixedCompressTask(p: String, c: Context, d: LoadingDialog?, l: MutableList<File>, i: List<String>, c2: Context, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : ImageThenVideoTask<File>(p, c, d, l, i, c2, v, file, { a.submitComplete(id, b, it) })
class ImageCompressListener(l: MutableList<File>, i: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : WorkOrderImageListener<File>(l, i, file, { a.submitComplete(id, b, it) })
/**
 * Once the Luban pictures of i are done, runs the v batch on c with them as prefix and then calls
 * submitComplete, or calls it at once when v is empty.
 */
class MixedCompressListener(l: MutableList<File>, i: List<String>, c: Context, v: List<String>, b: CompleteWorkOrderBody, a: WorkOrderDetailActivity, id: String) : ImageThenVideoListener<File>(l, i, c, v, file, { a.submitComplete(id, b, it) })
