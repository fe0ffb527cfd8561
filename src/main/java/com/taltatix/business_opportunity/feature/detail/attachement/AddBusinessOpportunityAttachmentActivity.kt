/*
 * Collects an attachment description and picked files, then uploads them through the view model as
 * a new attachment for one business opportunity. The description and file checks come first. The
 * first picked path then decides the branch. Images are compressed with Luban. Videos are
 * transcoded on one thread per file at half size and half bitrate. Each branch counts finished
 * files and calls addProjectLifeBusinessOpportunityFile once when every file is done. The view
 * model's addSuccess LiveData then triggers onUploadSuccess, which posts a bus event and closes
 * the screen.
 */
package com.taltatix.business_opportunity.feature.detail.attachement

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.AttachmentDescBinding
import com.taltatix.business_opportunity.entity.request.AddBusinessOpportunityFileBody
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.hw.videoprocessor.VideoProcessor
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description: 新建工作台 - 商机  添加附件
 *
 */
class AddBusinessOpportunityAttachmentActivity : BindingActivity<AttachmentDescBinding>(),
    View.OnClickListener {

    /**
     * Also returned from getViewModel; its addSuccess result is observed in subscribe.
     */
    private val viewPager: BusinessOpportunityAttachmentViewModel by viewModel()
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter
    /**
     * Read from the "key_id" extra in initView; it can be null, which the analytics call replaces
     * with an empty id.
     */
    private var opportunityId: String? = null

    companion object Launcher{
        fun start(act: Activity, businessOpportunityId: String) {
            val intent = Intent(act, AddBusinessOpportunityAttachmentActivity::class.java)
            intent.putExtra("key_id", businessOpportunityId)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.attachment_desc

    override fun initView() {
        opportunityId = intent?.getStringExtra("key_id")

        mDataBind.rvPic.run {
            // The picked attachments are shown in a four-column grid.
            layoutManager = GridLayoutManager(context, 4)
            mKQPicAdapter = WorkOrderPicAdapter(
                this@AddBusinessOpportunityAttachmentActivity,
                ArrayList(),
                1,
                0,
                true,
                defaultPicRes = R.drawable.ic_add_pic
            )
            adapter = mKQPicAdapter
        }
        // This button runs the same path as the btn_submit case in onClick.
        mDataBind.tvBtn.setOnClickListener { initLayoutViews() }
        EventTracker.onEvent("business_opportunity_add_file_visit", mapOf("business_id" to (opportunityId?: "")))

    }

    override fun getViewModel(): BusinessOpportunityAttachmentViewModel {
        return viewPager
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> initLayoutViews()
        }

    }

    /**
     * Checks run in order: a non-empty description, then at least one picked file. Either failure
     * shows a toast and stops before any compression or upload.
     */
    private fun initLayoutViews() {
        val desc = mDataBind.etAttachmentDesc.textString()
        if (TextUtils.isEmpty(desc)) {
            ToastUtils2.showInfo("请输入附件描述")
            return
        }
        val body = AddBusinessOpportunityFileBody()
        body.remark= desc
        body.opportunityId = opportunityId
        val pics = mKQPicAdapter.getPicUrls()
        if (pics.isEmpty()) {
            ToastUtils2.showInfo("请选择要上传的附件")
            return
        }
        if (pics.isNotEmpty()) {
            // 图片处理
            if (!FileUtil.isVideoUrl(pics[0])) {
                val fileList = ArrayList<File>()
                val availablePics = ArrayList<String>()
                // Blank paths and paths that are not existing regular files are dropped. For
                // example, three picks with one deleted file leave two files to compress.
                pics.forEach {
                    if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                        availablePics.add(it)
                    }
                }
                if (availablePics.isEmpty()) {
                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                    return
                }

                // ignoreBy(300) sets the size under which Luban does not compress a file. Results
                // are written to the image compress directory.
                Luban.with(this)
                    .ignoreBy(300)
                    .load(availablePics)
                    .setTargetDir(FileUtils.getImageCompressDir(this).absolutePath)
                    .setCompressListener(object : OnCompressListener {
                        // A failed file is never added to fileList, so the count cannot reach
                        // availablePics.size and no upload is made for this attempt. The toast
                        // runs on the top activity's UI thread.
                        override fun onError(index: Int, e: Throwable?) {
                            e?.printStackTrace()
                            ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressFailedToast)
                        }

                        override fun onSuccess(index: Int, compressFile: File?) {
                            compressFile.run {
                                if (this == null) {
                                    return
                                }
                                fileList.add(this)
                                // The upload fires only when the last expected file arrives; with
                                // two available pictures, the second onSuccess triggers it. Paths
                                // appear in callback order, not necessarily pick order.
                                if (fileList.size == availablePics.size) {
                                    body.localFiles = fileList.map { it.absolutePath }
                                    viewPager.addProjectLifeBusinessOpportunityFile(body)
                                }
                            }
                        }

                        override fun onStart() {
                        }
                    })
                    .launch()

            } else {
                if (pics.isNotEmpty()) {
                    if (FileUtil.isVideoUrl(pics[0])) {
                        // 如果是视频，需要多线程压缩
                        val fileList = ArrayList<File>()
                        // The dialog is shown before any thread starts. It is dismissed either by
                        // the first failure or by the thread that completes the set.
                        val dialog = LoadingDialog(this)
                        dialog.show()
                        // Each video gets its own thread, so all transcodes run at the same time.
                        for (path in pics) {
                            Thread(Runnable {
                                val pathUri = Uri.fromFile(File(path))
                                val currentTimeMillis: Long = System.currentTimeMillis()
                                val fileExtension = FileUtil.getFileExtension(path)
                                // The output is named by the current time, the thread id and the
                                // source extension, for example "1234_56.mp4" in the video
                                // compress directory.
                                val videoFileSavePath = File(
                                    FileUtils.getVideoCompressDir(this@AddBusinessOpportunityAttachmentActivity),
                                    "${currentTimeMillis}_${Thread.currentThread().id}.$fileExtension"
                                ).absolutePath
                                var success: Boolean

                                //获取失败压缩失败都有可能报出Exception 所以整体一起try - catch
                                val retriever = MediaMetadataRetriever()
                                try {
                                    retriever.setDataSource(this, pathUri)
                                    // A missing metadata value makes !! throw, and a non-numeric
                                    // one makes toInt throw. Both land in the catch below, like a
                                    // transcode failure.
                                    val width =
                                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                                            .toInt()
                                    val height =
                                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                                            .toInt()
                                    val bitrate =
                                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                                            .toInt()

                                    // Width, height and bitrate are all halved. For example, a
                                    // 1920x1080 source at 8000000 bps becomes 960x540 at 4000000
                                    // bps.
                                    VideoProcessor.processor(this)
                                        .input(pathUri)                                                 //视频源路径
                                        .output(videoFileSavePath)                                       //转码文件输出全路径
                                        .outWidth(width / 2)                                                //输出视频宽
                                        .outHeight(height / 2)                                              //输出视频高
                                        .bitrate(bitrate / 2)                                      //输出比特率 越大越清晰
                                        .process()                                           //执行转码

                                    success = true
                                } catch (e: Exception) {
                                    // The other threads keep running, but this file is never
                                    // counted, so the count cannot reach pics.size and no upload
                                    // is made.
                                    dialog.dismiss()
                                    e.printStackTrace()
                                    ActivityUtils.getTopActivity()?.runOnUiThread(VideoCompressFailedToast)
                                    success = false
                                } finally {
                                    // The finally block releases the retriever whether metadata
                                    // reading and transcoding succeeded or threw.
                                    retriever.release()
                                }
                                if (success) {
                                    // 多个压缩线程共用同一个集合
                                    synchronized(fileList) {
                                        //添加到转码文件集合
                                        fileList.add(File(videoFileSavePath))
                                        //当转码成功的图片文件集合与需要成功转码的文件集合相等时，执行提交图片网络请求
                                        if (fileList.size == pics.size) {
                                            dialog.dismiss()
                                            body.localFiles = fileList.map { it.absolutePath }
                                            viewPager.addProjectLifeBusinessOpportunityFile(body)
                                        }
                                    }
                                }
                            }).start()
                        }
                    } else {
                        val fileList = pics.map { File(it) }
                        val newArray = fileList.map { it.absolutePath }
                        body.localFiles = newArray
                        viewPager.addProjectLifeBusinessOpportunityFile(body)
                    }
                } else {
                    body.localFiles = ArrayList<File>().map { it.absolutePath }
                    viewPager.addProjectLifeBusinessOpportunityFile(body)
                }

            }

        } else {
            viewPager.addProjectLifeBusinessOpportunityFile(body)
        }
    }


    override fun subscribe() {
        super.subscribe()
        // Any emitted value, true or false, is treated as success, so the toast, event and finish
        // always follow.
        viewPager.addSuccess.observe(this, Observer { success ->
            onUploadSuccess(this, success)
        })
    }

    /**
     * Both toasts are Runnables passed to runOnUiThread, because failures are reported from worker
     * threads and compression callbacks.
     */
    private object VideoCompressFailedToast : Runnable {
        override fun run() {
            ToastUtils2.showInfo("视频压缩失败，请重试")
        }
    }

    private object ImageCompressFailedToast : Runnable {
        override fun run() {
            ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
        }
    }

    /**
     * Shows the success toast, then posts on the detail-file-success channel so subscribers can
     * react to the new attachment, then closes this screen.
     */
    private fun onUploadSuccess(activity: AddBusinessOpportunityAttachmentActivity, success: Boolean?) {
        ToastUtils2.showInfo(activity.getString(R.string.add_attachment_success))
        // 发布附件添加成功事件
        LiveEventBus.get("channel_add_business_opportunity_detail_file_success", String::class.java).post("")
        activity.finish()
    }
}
