/*
 * Shows one information bulletin and accepts replies to its comments. initView reads the bulletin
 * id from the intent and wires the two lists, so it has to run before initData, which uses that id
 * to load the detail. Each detail result redraws the header fields and both lists, and every
 * submission, finish or deletion the view model reports triggers another load. A reply opens
 * CommentInputDialog, whose send goes to CommentSubmitCallback. That callback sorts the
 * attachments into videos and images, starts compression (videos on their own threads through
 * VideoProcessor, images through Luban) and ends in addComment or addTrend on the view model.
 */
package com.taltatix.bulletin.feature.detail

import com.hw.videoprocessor.VideoProcessor

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.bulletin.entity.request.InformationBulletinAddCommentBody
import com.taltatix.bulletin.entity.request.InformationBulletinAddTrendBody
import com.taltatix.bulletin.feature.detail.input.CommentInputDialog
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import app.ui.ToastUtils2
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import com.taltatix.bulletin.BulletinIds
import com.taltatix.bulletin.databinding.BulletinDetailBinding
import com.taltatix.bulletin.entity.response.InformationBulletinBean
import com.taltatix.bulletin.feature.detail.adapter.InformationBulletinCommentAdapter
import com.taltatix.bulletin.feature.detail.adapter.InformationBulletinTrendAdapter
import com.taltatix.bulletin.feature.detail.written.InformationBulletinWrittenReportActivity
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.UUID

/**
 * 信息快报详情: opened by route "bulletin/InformationBulletinDetailActivity" (or start()) with the
 * bulletin id in "key_id"; shows the bulletin, its trends and comments, and takes new comments.
 */
@RouterAnno(path = "InformationBulletinDetailActivity")
class InformationBulletinDetailActivity : BindingActivity<BulletinDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * The id goes under "key_id", the same key initView reads back into mId.
         */
        fun start(act: Context, bulletinId: String) {
            act.startActivity(Intent(act, InformationBulletinDetailActivity::class.java).putExtra("key_id", bulletinId))
        }

        /** The detail view model of [activity], for the compress tasks that finish a submission. */
        fun getViewModelOf(activity: InformationBulletinDetailActivity): InformationBulletinDetailViewModel = activity.viewModel
    }

    /**
     * This stays empty until initView runs, and stays empty if the intent had no id; in that case
     * initData skips the first load. It is public so CommentSubmitCallback can copy it into the
     * comment body.
     */
    var mId: String = ""
    /**
     * The Koin delegate creates the view model lazily on first access. On the JVM this property's
     * getter would be getViewModel(), which clashes with the override below, so JvmName renames
     * the getter to detailViewModel.
     */
    @get:JvmName("detailViewModel") val viewModel: InformationBulletinDetailViewModel by viewModel()
    private lateinit var trendAdapter: InformationBulletinTrendAdapter
    private lateinit var commentAdapter: InformationBulletinCommentAdapter
    /**
     * The sheet is kept so the commentSubmitted observer can dismiss it. Opening a reply replaces
     * any earlier one.
     */
    private var replyDialog: CommentInputDialog? = null

    override fun getLayoutId(): Int = BulletinIds.Layout2.bulletin_activity_information_bulletin_detail

    /**
     * The base class gets the same instance the delegate holds, so both see the same LiveData.
     */
    override fun getViewModel(): InformationBulletinDetailViewModel = viewModel

    override fun initView() {
        // A missing or null extra becomes "".
        mId = intent?.getStringExtra("key_id") ?: ""
        trendAdapter = InformationBulletinTrendAdapter(this)
        mDataBind.dynamicList.layoutManager = LinearLayoutManager(this)
        mDataBind.dynamicList.adapter = trendAdapter
        commentAdapter = InformationBulletinCommentAdapter(this, false)
        mDataBind.replyList.layoutManager = LinearLayoutManager(this)
        mDataBind.replyList.adapter = commentAdapter
        // A row's "回复" opens the input sheet; the reply goes under that comment (parentId) and
        // answers it (targetId).
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == BulletinIds.ViewIds.mTvReply) {
                val comment = commentAdapter.getItem(position)
                val body = InformationBulletinAddCommentBody()
                // Both ids take the clicked comment's commentId. The body is passed unfinished:
                // bulletinId and remark are filled in by CommentSubmitCallback only when the user
                // sends.
                body.parentId = comment.commentId
                body.targetId = comment.commentId
                // A null staff name gives the title "回复 " with nothing after it.
                replyDialog = CommentInputDialog(this, "回复 ${comment.commentStaffName ?: ""}", listener = CommentSubmitCallback(body, this))
                replyDialog?.show()
            }
        }
        // All three buttons are routed to onClick, which matches on the view.
        mDataBind.addDynamic.setOnClickListener(this)
        mDataBind.writtenCloseReport.setOnClickListener(this)
        mDataBind.finishReport.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // Observers are registered before the first load below, so its result is drawn by
        // showDetail.
        viewModel.detail.observe(this) { showDetail(it) }
        // Any submission changes the trends or comments, so the detail is loaded again.
        viewModel.commentSubmitted.observe(this) {
            // The sheet is dismissed and dropped before reloading so a later reply starts with a
            // fresh dialog.
            replyDialog?.dismiss()
            replyDialog = null
            viewModel.getBulletinDetail(mId)
        }
        viewModel.trendSubmitted.observe(this) { viewModel.getBulletinDetail(mId) }
        viewModel.finished.observe(this) { viewModel.getBulletinDetail(mId) }
        viewModel.deletedCommentId.observe(this) { viewModel.getBulletinDetail(mId) }
        // With an empty id nothing is requested and the screen keeps its layout defaults.
        if (mId.isNotEmpty()) viewModel.getBulletinDetail(mId)
    }

    private fun showDetail(bean: InformationBulletinBean) {
        mDataBind.eventName.setRightText(bean.eventName)
        // Only non-null category names are joined with "-". For example, "A" and "B" give "A-B",
        // and a null second name gives just "A".
        mDataBind.eventType.setRightText(listOfNotNull(bean.firstCategoryName, bean.secondCategoryName).joinToString("-"))
        mDataBind.num.setRightText(bean.bulletinNo)
        mDataBind.projectName.setRightText(bean.projectName)
        mDataBind.startUser.setRightText(bean.reportStaffName)
        mDataBind.typeDesc.setRightText(bean.remark)
        mDataBind.userName.text = bean.reportStaffName
        // The more specific second category is shown when present, otherwise the first.
        mDataBind.type.text = bean.secondCategoryName ?: bean.firstCategoryName
        // A null copy list shows "0".
        mDataBind.copyNum.text = "${bean.copySendPersons?.size ?: 0}"
        trendAdapter.setList(bean.trends)
        commentAdapter.setList(bean.comments)
    }

    override fun onClick(v: View) {
        when (v) {
            mDataBind.addDynamic -> InformationBulletinWrittenReportActivity.start(this, mId)
            // This opens the same written report screen as the add-dynamic button, with the extra
            // flag set to true.
            mDataBind.writtenCloseReport -> InformationBulletinWrittenReportActivity.start(this, mId, true)
            // The screen is not updated here. The view model's finished event triggers the reload
            // in initData.
            mDataBind.finishReport -> viewModel.finishInformationBulletin(mId)
        }
    }

/**
 * Compresses one video and, together with its sibling tasks, submits a trend once all outputs
 * exist. It runs on a plain Thread, so all its work, including the compression, happens off the UI
 * thread.
 */
class VideoCompressTask(private val path: String, private val context: Context, private val dialog: LoadingDialog?, private val results: java.util.ArrayList<File>, private val paths: MutableList<String?>, private val activity: InformationBulletinDetailActivity, private val body: InformationBulletinAddTrendBody) : Runnable {
    override fun run() {
        val uri = Uri.fromFile(File(path))
        val time = System.currentTimeMillis()
        val suffix: String = FileUtil.getFileExtension(path)
        // The output name is the current milliseconds, a random UUID and the source extension.
        // For example, 1234 and "mp4" give "1234_<uuid>.mp4" in the compress dir.
        val video = File(FileUtils.getVideoCompressDir(context), "${time}_${UUID.randomUUID()}.$suffix").absolutePath
        // The retriever is released in finally whether metadata reading or compression succeeds or
        // throws.
        val mmr = MediaMetadataRetriever()
        val compressFlag: Boolean = try {
            mmr.setDataSource(context, uri)
            // A missing metadata value makes !! throw a NullPointerException, and a non-numeric
            // one throws NumberFormatException. The catch below handles both as a failed
            // compression.
            val w = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!)
            val h = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!)
            val bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!)
            // Integer division halves each side and the bitrate. For example, 1920x1080 at 8000000
            // becomes 960x540 at 4000000, and an odd 1081 becomes 540.
            val fw = w / 2
            val fh = h / 2
            VideoProcessor.processor(context)
                    .input(uri)
                    .output(video)
                    .outWidth(fw)
                    .outHeight(fh)
                    .bitrate(bitrate / 2)
                    .process()
            true
        } catch (e: java.lang.Exception) {
            // On failure the dialog is dismissed and no file is added to results. This task's path
            // therefore never counts towards paths.size.
            dialog?.dismiss()
            e.printStackTrace()
            // This runs on a worker thread, so the toast is posted to the UI thread. When getTopActivity()
            // returns null, no toast is shown.
            ActivityUtils.getTopActivity()?.runOnUiThread(VideoCompressErrorToast)
            false
        } finally {
            mmr.release()
        }
        if (compressFlag) {
            // Several threads share results, so the add and the size check happen under one lock.
            // For example, with three paths the adds bring the size to 1, 2 and 3, and only the
            // thread that sees 3 gets isLast.
            val isLast = synchronized(results) {
                results.add(File(video))
                results.size == paths.size
            }
            if (isLast) {
                dialog?.dismiss()
                // Only the last finishing task submits. It passes the whole shared list, in the
                // order the compressions finished rather than the order of paths.
                activity.viewModel.addTrend(body, results)
            }
        }
    }
    }

/**
 * The toast is wrapped in a Runnable so worker threads can post it with runOnUiThread.
 */
object VideoCompressErrorToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
    }

object ImageCompressErrorToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
    }
    }

/**
 * Each invoke asks Koin for the detail view model scoped to owner, with the given qualifier and
 * parameters. This lets a caller pass the lookup as a plain function.
 */
class ViewModelSupplier(private val owner: ViewModelStoreOwner, private val qualifier: org.koin.core.qualifier.Qualifier?,
                     private val parameters: org.koin.core.parameter.ParametersDefinition?) : Function0<InformationBulletinDetailViewModel> {
    override fun invoke(): InformationBulletinDetailViewModel {
        return owner.getViewModel(qualifier = qualifier, clazz = InformationBulletinDetailViewModel::class, parameters = parameters)
    }
    }

/**
 * This follows the same steps as VideoCompressTask: half size and bitrate, shared results under a
 * lock, and the last task submits a trend. Only the failure toast object differs, and its text is
 * the same.
 */
class RetryVideoCompressTask(private val path: String, private val context: Context, private val dialog: LoadingDialog?, private val results: java.util.ArrayList<File>, private val paths: MutableList<String?>, private val activity: InformationBulletinDetailActivity, private val body: InformationBulletinAddTrendBody) : Runnable {
    override fun run() {
        val uri = Uri.fromFile(File(path))
        val time = System.currentTimeMillis()
        val suffix: String = FileUtil.getFileExtension(path)
        val video = File(FileUtils.getVideoCompressDir(context), "${time}_${UUID.randomUUID()}.$suffix").absolutePath
        val mmr = MediaMetadataRetriever()
        val compressFlag: Boolean = try {
            mmr.setDataSource(context, uri)
            val w = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!)
            val h = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!)
            val bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!)
            val fw = w / 2
            val fh = h / 2
            VideoProcessor.processor(context)
                    .input(uri)
                    .output(video)
                    .outWidth(fw)
                    .outHeight(fh)
                    .bitrate(bitrate / 2)
                    .process()
            true
        } catch (e: java.lang.Exception) {
            dialog?.dismiss()
            e.printStackTrace()
            // A null top activity means the failure is only logged.
            ActivityUtils.getTopActivity()?.runOnUiThread(RetryVideoCompressToast)
            false
        } finally {
            mmr.release()
        }
        if (compressFlag) {
            val isLast = synchronized(results) {
                results.add(File(video))
                results.size == paths.size
            }
            if (isLast) {
                dialog?.dismiss()
                activity.viewModel.addTrend(body, results)
            }
        }
    }
    }

object RetryVideoCompressToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
    }

/**
 * This Luban listener collects compressed images and submits a trend when the count reaches
 * paths.size. Unlike the video tasks it takes no lock on results.
 */
class ImageCompressCallback(private val results: java.util.ArrayList<File>, private val paths: MutableList<String?>, private val activity: InformationBulletinDetailActivity, private val body: InformationBulletinAddTrendBody) : OnCompressListener {
    override fun onStart() {}
    override fun onSuccess(index: Int, file: File?) {
        // A null file is ignored and is not counted, so the total can then stay below paths.size.
        if (file != null) {
            results.add(file)
            if (results.size == paths.size) {
                activity.viewModel.addTrend(body, results)
            }
        }
    }

    /**
     * An error only logs and posts a toast. The failed image is not counted, so this listener
     * submits nothing afterwards.
     */
    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressErrorToast)
    }
    }

/**
 * The text is the same as VideoCompressErrorToast and RetryVideoCompressToast.
 */
object VideoCompressRetryToast : Runnable {
    override fun run() {
        ToastUtils2.showInfo("视频压缩失败，请重试")
    }
    }

class CommentSubmitCallback(private val body: InformationBulletinAddCommentBody, private val activity: InformationBulletinDetailActivity) : CommentInputDialog.OnSendListener {
    override fun onSend(list: List<String>?, inputContent: String) {
        // The body from the reply click gets the bulletin id and the typed text here, just before
        // any upload.
        body.bulletinId = activity.mId
        body.remark = inputContent
        // With no attachments the comment goes out at once as text only.
        if (list.isNullOrEmpty()) {
            activity.viewModel.addComment(body)
            return
        }

        val medias = list
        val mediaFiles = if (medias.isEmpty()) {
            arrayListOf<File>()
        } else {
            // The attachments are split into two lists by FileUtil.isVideoUrl, each keeping the
            // original order.
            val videoPaths = arrayListOf<String>()
            for (p in medias) {
                if (FileUtil.isVideoUrl(p)) {
                    videoPaths.add(p)
                }
            }

            val imagePaths = arrayListOf<String>()
            for (p in medias) {
                if (!FileUtil.isVideoUrl(p)) {
                    imagePaths.add(p)
                }
            }

            // No videos: only images need handling here.
            if (videoPaths.isEmpty()) {
                if (imagePaths.isEmpty()) {
                    arrayListOf<File>()
                } else {
                    if (!FileUtil.isVideoUrl(imagePaths[0])) {
                        val results = arrayListOf<File>()
                        // Only non-empty paths that name an existing regular file are kept. If
                        // none remain, a toast is shown and no comment is sent.
                        val safePaths = imagePaths.filter { !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists() }
                        if (safePaths.isEmpty()) {
                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                            return
                        }
                        // 压缩完成后由回调提交评论
                        Luban.with(activity)
                            .ignoreBy(300)
                            .load(safePaths)
                            .setTargetDir(FileUtils.getImageCompressDir(activity).absolutePath)
                            .setCompressListener(CompressCallback(results, safePaths.map { File(it) }, activity, null, activity, body))
                            .launch()
                        return
                    }
                    if (imagePaths.isEmpty()) {
                        arrayListOf<File>()
                    } else {
                        if (FileUtil.isVideoUrl(imagePaths[0])) {
                            val results = arrayListOf<File>()
                            val dialog = LoadingDialog(activity)
                            dialog.show()
                            for (path in imagePaths) {
                                val compressTask = Thread(com.taltatix.bulletin.feature.detail.VideoCompressTask(path, activity, dialog, results, imagePaths, arrayListOf(), activity, body))
                                compressTask.start()
                            }
                            return
                        }
                        imagePaths.map { File(it) }
                    }
                }
            } else if (imagePaths.isNotEmpty()) {
                val imageFiles: List<File>
                val videoFiles: List<File>
                if (imagePaths.isEmpty()) {
                    imageFiles = arrayListOf()
                    if (videoPaths.isEmpty()) {
                        videoFiles = arrayListOf()
                    } else {
                        if (FileUtil.isVideoUrl(videoPaths[0])) {
                            val results = arrayListOf<File>()
                            val dialog = LoadingDialog(activity)
                            dialog.show()
                            for (path in videoPaths) {
                                val compressTask = Thread(com.taltatix.bulletin.feature.detail.VideoCompressTask(path, activity, dialog, results, videoPaths, imageFiles, activity, body))
                                compressTask.start()
                            }
                            return
                        }
                        videoFiles = videoPaths.map { File(it) }
                    }
                } else {
                    if (!FileUtil.isVideoUrl(imagePaths[0])) {
                        val results = arrayListOf<File>()
                        // The same file check as the image-only branch applies. With no valid
                        // image the whole comment is dropped, including its videos.
                        val safePaths = imagePaths.filter { !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists() }
                        if (safePaths.isEmpty()) {
                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                            return
                        }
                        // 图片压缩完成后由回调继续处理视频
                        Luban.with(activity)
                            .ignoreBy(300)
                            .load(safePaths)
                            .setTargetDir(FileUtils.getImageCompressDir(activity).absolutePath)
                            .setCompressListener(CompressCallback(results, safePaths.map { File(it) }, activity, videoPaths, activity, body))
                            .launch()
                        return
                    }
                    if (imagePaths.isEmpty()) {
                        imageFiles = arrayListOf()
                        if (videoPaths.isEmpty()) {
                            videoFiles = arrayListOf()
                        } else {
                            if (FileUtil.isVideoUrl(videoPaths[0])) {
                                val results = arrayListOf<File>()
                                val dialog = LoadingDialog(activity)
                                dialog.show()
                                for (path in videoPaths) {
                                    val compressTask = Thread(com.taltatix.bulletin.feature.detail.VideoCompressTask(path, activity, dialog, results, videoPaths, imageFiles, activity, body))
                                    compressTask.start()
                                }
                                return
                            }
                            videoFiles = videoPaths.map { File(it) }
                        }
                    } else {
                        if (FileUtil.isVideoUrl(imagePaths[0])) {
                            val results = arrayListOf<File>()
                            val dialog = LoadingDialog(activity)
                            dialog.show()
                            for (path in imagePaths) {
                                val compressTask = Thread(AttachmentPrepareTask(path, activity, dialog, results, imagePaths, activity, videoPaths, activity, body))
                                compressTask.start()
                            }
                            return
                        }
                        imageFiles = imagePaths.map { File(it) }
                        if (videoPaths.isEmpty()) {
                            videoFiles = arrayListOf()
                        } else {
                            if (FileUtil.isVideoUrl(videoPaths[0])) {
                                val results = arrayListOf<File>()
                                val dialog = LoadingDialog(activity)
                                dialog.show()
                                for (path in videoPaths) {
                                    val compressTask = Thread(com.taltatix.bulletin.feature.detail.VideoCompressTask(path, activity, dialog, results, videoPaths, imageFiles, activity, body))
                                    compressTask.start()
                                }
                                return
                            }
                            videoFiles = videoPaths.map { File(it) }
                        }
                    }
                }

                // 图片在前，视频在后
                val merged = arrayListOf<File>()
                merged.addAll(imageFiles)
                merged.addAll(videoFiles)
                activity.viewModel.addComment(body, merged)
                return
            } else {
                // Only videos: each video gets its own compression thread.
                if (videoPaths.isEmpty()) {
                    arrayListOf<File>()
                } else {
                    if (FileUtil.isVideoUrl(videoPaths[0])) {
                        val results = arrayListOf<File>()
                        // The shared dialog is shown before any thread starts, so a task's dismiss
                        // on success or failure can never come before this show.
                        val dialog = LoadingDialog(activity)
                        dialog.show()
                        for (path in videoPaths) {
                            val compressTask = Thread(com.taltatix.bulletin.feature.detail.VideoCompressTask(path, activity, dialog, results, videoPaths, arrayListOf(), activity, body))
                            compressTask.start()
                        }
                        return
                    }
                    // This is reached only if the first video path fails isVideoUrl. The raw files
                    // are then used uncompressed.
                    videoPaths.map { File(it) }
                }
            }
        }

        // mediaFiles is the list from whichever branch above did not return, and it may be empty.
        activity.viewModel.addComment(body, mediaFiles)
    }
    }
}
