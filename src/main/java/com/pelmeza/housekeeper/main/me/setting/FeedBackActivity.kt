/*
 * Collects a feedback text with optional picture or video attachments, shrinks the attachments and
 * passes the text and resulting files to the view model's feedback call. initView wires the
 * attachment list, the character counter, the submit button and an observer that closes the screen
 * on a true result. next validates the text and removes the "default" entry from the attachment
 * list. It then picks a path from the first entry: pictures go through Luban with
 * ImageCompressCallback collecting outputs, and each video runs a VideoCompressTask on its own
 * thread. Whichever completion brings the collected count up to the source count submits.
 */
package com.pelmeza.housekeeper.main.me.setting

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.widget.picker.ReportPictureAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.hw.videoprocessor.VideoProcessor

class FeedBackActivity : BaseViewModelActivity() {
    /**
     * Resolved lazily through Koin; the nested callback and task classes call feedback on it
     * directly through their activity reference.
     */
    private val mViewModel: SettingViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.act_feedback
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }


    override fun initView() {
        val recyclerView = findViewById<RecyclerView>(ViewIds.id.rvPicture)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        pictureAdapter = ReportPictureAdapter(this, ArrayList(), 2)
        recyclerView.adapter = pictureAdapter

        val textwatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The counter only changes while the length is at most 150; going from 150 to 151
            // characters shows the warning and leaves the counter at "150/150".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                val length = s.length
                if (length <= 150) {
                    findViewById<TextView>(ViewIds.id.tvCount).text = "$length/150"
                } else {
                    val string = getString(R.string.repair_most_input_150)
                    ToastUtils2.showWarning(string)
                }
            }
        }
        findViewById<EditText>(ViewIds.id.etInput).addTextChangedListener(textwatcher)

        // Every result is tracked, but only true finishes the screen, so a false result leaves the
        // form open for another submit.
        mViewModel.feedbackResult.observe(this, Observer {
            EventTracker.onEventNoParam("setting_feedback_post")
            if (it) {
                finish()
            }
        })
        findViewById<TextView>(ViewIds.id.tvSubmit).setOnClickListener {
            next(it)
        }
        EventTracker.onEventNoParam("setting_feedback_visit")
    }


    /**
     * Blank text stops here with a toast, so nothing is compressed or sent without feedback text.
     */
    public fun next(view: View) {
        val feedback = findViewById<EditText>(ViewIds.id.etInput).text.toString()

        if (TextUtils.isEmpty(feedback)) {
            ToastUtils.showShort("请输入反馈信息")
            return
        }

        // The "default" entry is removed before anything is counted, so it is never compressed or
        // submitted; remove drops only its first occurrence.
        val list = pictureAdapter.data
        if (list.contains("default"))
            list.remove("default")

        if (list.isEmpty()) {
            mViewModel.feedback(feedback, ArrayList())
            return
        }

        // Local functions share list and feedback from the enclosing call, so they need no
        // parameters.
        fun compressImage() {
            val files = ArrayList<File>()
            // Keeps only non-empty paths that name existing regular files; ImageCompressCallback
            // counts against this filtered list, not the full one.
            val pictures = list.filterTo(ArrayList()) {
                !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
            }
            if (pictures.isEmpty()) {
                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                return
            }
            // Outputs go to the image compress directory, and each finished picture is reported to
            // ImageCompressCallback by index.
            Luban.with(this)
                .ignoreBy(300)
                .load(pictures)
                .setTargetDir(FileUtils.getImageCompressDir(this).absolutePath)
                .setCompressListener(ImageCompressCallback(files, pictures, this, feedback))
                .launch()
        }

        fun compressVideo() {
            if (list.isEmpty()) {
                mViewModel.feedback(feedback, ArrayList())
                return
            }
            // Only the first entry decides the type, so a list that starts with a picture is
            // submitted as plain files with no compression.
            if (!FileUtil.isVideoUrl(list[0])) {
                mViewModel.feedback(feedback, list.mapTo(ArrayList()) { File(it) })
                return
            }
            // One results list is shared by all video threads and guarded by synchronized in
            // VideoCompressTask.
            val files = ArrayList<File>()
            val loadingDialog = LoadingDialog(this)
            loadingDialog.show()
            // each video is compressed on its own thread; the last one to finish submits
            list.forEach {
                Thread(VideoCompressTask(it, this, loadingDialog, files, list, this, feedback)).start()
            }
        }

        if (list.isEmpty()) {
            mViewModel.feedback(feedback, ArrayList())
        } else {
            if (!FileUtil.isVideoUrl(list[0])) {
                compressImage()
            } else {
                compressVideo()
            }
        }


    }

    private lateinit var pictureAdapter: ReportPictureAdapter


    /**
     * Gathers Luban's output files and submits once as many files as filtered sources have
     * arrived.
     */
    class ImageCompressCallback(
        private val results: ArrayList<File>,
        private val sources: List<String>,
        private val activity: FeedBackActivity,
        private val content: String
    ) :
        OnCompressListener {
        override fun onStart() {

        }

        private object ImageCompressFailedToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
            }
        }

        /**
         * A null file is ignored and adds nothing to the count.
         */
        override fun onSuccess(index: Int, file: File?) {
            if (file != null) {
                results.add(file)
                // Submits once every filtered picture has produced a file. A picture reported
                // through onError adds nothing, so this count is never reached after a failure.
                if (results.size == sources.size) {
                    // A copy is submitted so the list handed to the view model is separate from
                    // the one collecting results.
                    val newList = ArrayList<File>()
                    newList.addAll(results)
                    activity.mViewModel.feedback(content, newList)
                }
            }
        }

        /**
         * The failure toast is posted to the current top activity's UI thread; if there is none,
         * nothing is shown.
         */
        override fun onError(index: Int, e: Throwable?) {
            e?.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressFailedToast)
        }
    }

    /**
     * Compresses one video to half its width, height and bitrate, then adds the output to the
     * shared list. For example, 1920x1080 at 8000000 becomes 960x540 at 4000000.
     */
    class VideoCompressTask(
        private val path: String,
        private val context: Context,
        private val loadingDialog: LoadingDialog?,
        private val list: ArrayList<File>,
        private val data: List<String>,
        private val activity: FeedBackActivity,
        private val content: String
    ) : Runnable {
        override fun run() {
            val source = Uri.fromFile(File(path))
            // The timestamp plus thread id keeps the output names of parallel tasks apart, and the
            // source extension is kept.
            val targetPath =
                FileUtils.getVideoCompressDir(context)
                    .resolve("${System.currentTimeMillis()}_${Thread.currentThread().id}.${FileUtil.getFileExtension(path)}")
                    .absolutePath
            var success = false
            val media = MediaMetadataRetriever()
            try {
                media.setDataSource(context, source)
                // A missing metadata value throws at !!, and a non-numeric one throws in toInt;
                // both end in the catch below.
                val width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toInt()
                val height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toInt()
                val rate =
                    media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                        .toInt()
                VideoProcessor.processor(context)
                    .input(source)
                    .output(targetPath)
                    .outWidth(width / 2)
                    .outHeight(height / 2)
                    .bitrate(rate / 2)
                    .process()
                success = true
            } catch (e: Exception) {
                loadingDialog?.dismiss()
                e.printStackTrace()
                ActivityUtils.getTopActivity()?.runOnUiThread(VideoCompressFailedToast)
            } finally {
                // The retriever is released whether or not processing succeeded.
                media.release()
            }

            // Adding and checking the size under one lock means only the thread whose add makes
            // the count equal data.size submits, so the feedback is sent once.
            if (success) synchronized(list) {
                list.add(File(targetPath))
                if (list.size == this.data.size) {
                    loadingDialog?.dismiss()
                    val newList = ArrayList<File>()
                    newList.addAll(list)
                    activity.mViewModel.feedback(content, newList)
                }
            }
        }

        private object VideoCompressFailedToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("视频压缩失败，请重试")
            }
        }
    }

}
