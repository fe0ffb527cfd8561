/*
 * Collects a report form (report type, a chosen person, text up to 150 characters, optional
 * pictures or videos, an optional audio recording and a public flag) and submits it through
 * RepairReportViewModel.postReport. Pickers started from onClick return through onActivityResult,
 * which fills reportTypeId and customerId. The "next" handler validates the form, compresses any
 * attached media and posts only once every file has been produced. The submit result LiveData,
 * observed in initData, drives handleReportResult, which hides the loading indicator shown at
 * submit time and closes the screen on success.
 */
package com.pelmeza.housekeeper.main.service.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.BaseViewModel
import app.common.util.requestRecordAudio
import app.list.base.BaseViewModelActivity
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.main.communication.choose.ChooseColleagueActivity
import com.pelmeza.housekeeper.main.communication.choose.ChooseItemActivity
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel
import com.pelmeza.housekeeper.widget.dialog.AudioRecordDialog
import com.pelmeza.housekeeper.widget.picker.ReportPictureAdapter
import com.hw.videoprocessor.VideoProcessor
import java.io.File
import kotlinx.android.synthetic.main.act_launch_report.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban

/**
 * Report form screen; the fields below hold the chosen values between picker results and the
 * submit click, because the submit reads them all at once.
 */
class LaunchReportActivity : BaseViewModelActivity(), View.OnClickListener {

    companion object {
        const val SPAN_COUNT = 2
        const val REQUEST_CHOOSE_PEOPLE = 102
        const val REQUEST_CHOOSE_TYPE = 103

        /**
         * The company code is stored under "key_name" and later read back into companyName, so the
         * picker calls and postReport receive this code, not a display name.
         */
        fun launch(act: Activity, companyCode: String, yxStaffId: String) {
            val intent = Intent(act, LaunchReportActivity::class.java)
            intent.putExtra("key_name", companyCode)
            intent.putExtra("key_id", yxStaffId)
            act.startActivity(intent)
        }
    }

    /**
     * Set only by the audio dialog's result callback; it stays null when nothing was recorded and
     * is passed to postReport as is.
     */
    private var recordFile: File? = null
    private var companyName: String? = null
    private var staffId: String? = null

    private val viewModel: RepairReportViewModel by viewModel()

    private fun getReportViewModel() = viewModel

    override fun getViewModel(): BaseViewModel = getReportViewModel()

    /**
     * Both ids start empty and are filled only by onActivityResult; an empty reportTypeId blocks
     * submission, while customerId is not checked separately.
     */
    private var reportTypeId = ""
    private var customerId = ""
    /**
     * This list is handed to the adapter, and the submit path reads it directly to decide which
     * files to compress and upload.
     */
    private var imagePaths: MutableList<String> = mutableListOf()

    private var adapter = ReportPictureAdapter(this, imagePaths, SPAN_COUNT)

    /**
     * The observer is registered here so every submit result, success or failure, reaches
     * handleReportResult and clears the loading state.
     */
    override fun initData() {
        getReportViewModel().getSubmitResult().observe(this, Observer {
            handleReportResult(this, it)
        })

        reportContentEt.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows the current length against 150; past 150 it keeps the last
                // value shown and only warns, and the text itself is not cut.
                val length = s.length
                if (length <= 150) {
                    lengthTv.text =
                        "${length}/150"
                } else {
                    ToastUtils2.showWarning(getString(R.string.repair_most_input_150))
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Extras are read here, before any click can happen, so companyName and staffId are ready for
     * the pickers and the submit.
     */
    override fun initView() {
        companyName = intent?.getStringExtra("key_name")
        staffId = intent?.getStringExtra("key_id")

        reportTypeTv.setOnClickListener(this)
        next.setOnClickListener(this)
        reportPeopleEt.setOnClickListener(this)
        reportFile.setOnClickListener(this)
        reportMic.setOnClickListener(this)
        chooseContactsIv.setOnClickListener(this)

        // Attached pictures scroll horizontally in a single row.
        picturesRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        picturesRv.adapter = adapter
    }

    /**
     * Results are applied only for RESULT_OK; a cancelled picker leaves the earlier choice
     * unchanged, and a missing extra turns the id into an empty string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CHOOSE_PEOPLE -> {
                    // The display name goes into the text field, which the submit check reads,
                    // while the id is kept separately for postReport.
                    val customerName = data?.getStringExtra("customer_name")
                    customerId = data?.getStringExtra("customer_id") ?: ""
                    reportPeopleEt.text = customerName
                }
                REQUEST_CHOOSE_TYPE -> {
                    reportTypeTv.text = data?.getStringExtra("typeName")
                    reportTypeId = data?.getStringExtra("typeId") ?: ""
                }
                else -> {
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.reportTypeTv -> {
                ChooseItemActivity.launch(
                    this,
                    getString(R.string.label_choose_report_type),
                    companyName ?: "",
                    REQUEST_CHOOSE_TYPE
                )
            }
            // The text field and the contacts icon open the same colleague picker, both reporting
            // back under REQUEST_CHOOSE_PEOPLE.
            R.id.reportPeopleEt, R.id.chooseContactsIv -> {
                ChooseColleagueActivity.start(this, companyName ?: "", "", REQUEST_CHOOSE_PEOPLE)
            }
            // Validation order is type, then person, then content; the first missing value shows a
            // warning and returns before the loading indicator appears.
            R.id.next -> {
                //判断数据有效性
                if (TextUtils.isEmpty(reportTypeId)) {
                    ToastUtils2.showWarning(getString(R.string.pleas_chose_report_type))
                    return
                }
                val customerName = reportPeopleEt.text.toString()
                if (TextUtils.isEmpty(customerName)) {
                    ToastUtils2.showWarning(getString(R.string.pleas_chose_people_first))
                    return
                }
                val content = reportContentEt.text.toString()
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showWarning(getString(R.string.pleas_input_content_first))
                    return
                }
                // The switch is sent as the string "1" or "0".
                val isPublic = if (publicSwitch.isChecked) "1" else "0"
                showLoading()
                // remove drops only the first "default" entry, so a list such as ["default",
                // "/a.jpg"] becomes ["/a.jpg"] before any file work.
                if (imagePaths.contains("default")) {
                    imagePaths.remove("default")
                }
                // Only the first path decides the kind of upload: if it is a video every entry
                // takes the video route, otherwise every entry takes the image route.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (imagePaths.isNotEmpty()) {
                        //有图片
                        val path = imagePaths.run {
                            get(0)
                        }
                        val isVideo = FileUtil.isVideoUrl(path)
                        if (!isVideo) {
                            // disPath gathers compressed results as they arrive; collection keeps
                            // only paths that name an existing regular file, so blank or deleted
                            // entries are dropped before compression.
                            val disPath: MutableList<File> = mutableListOf()
                            val collection: MutableList<String> = mutableListOf()
                            imagePaths.forEach {
                                if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                    collection.add(it)
                                }
                            }
                            // When no path survives the filter nothing is posted, and the loading
                            // indicator is hidden so the user can try again.
                            if (collection.isEmpty()) {
                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                hideLoading()
                            } else {
                                // Luban is given the 300 threshold through ignoreBy and writes its
                                // output into the image cache folder; each finished file is
                                // reported to onSuccess with its index.
                                Luban.with(this@LaunchReportActivity)
                                    .ignoreBy(300)
                                    .load(collection)
                                    .setTargetDir(FileUtils.getImageCacheDir(this@LaunchReportActivity).absolutePath)
                                    .setCompressListener(object : OnCompressListener {
                                        override fun onStart() {
                                        }

                                        // Completion is counted against collection.size rather
                                        // than imagePaths.size; with three paths of which one is
                                        // missing, the post fires after the second result arrives.
                                        override fun onSuccess(index: Int, compressFile: File?) {
                                            //压缩成功后,index图片在集合中的位置，compressFile：返回当前返回成功路径文件
                                            compressFile?.run {
                                                disPath.add(compressFile)
                                                if (disPath.size == collection.size) {
                                                    // The collected files are copied into a new list, so
                                                    // the list handed to postReport is a different
                                                    // object from disPath.
                                                    val target = mutableListOf<File>()
                                                    target.addAll(disPath)
                                                    getReportViewModel().postReport(
                                                        companyName
                                                            ?: "",
                                                        staffId
                                                            ?: "",
                                                        reportTypeId,
                                                        customerId,
                                                        content,
                                                        target,
                                                        recordFile,
                                                        isPublic
                                                    )
                                                }
                                            }
                                        }

                                        // A failed file shows the failure toast on whatever
                                        // activity is on top and hides this screen's loading
                                        // indicator; no report is posted, because disPath never
                                        // reaches the expected size.
                                        override fun onError(
                                            index: Int,
                                            error: Throwable?
                                        ) {
                                            //压缩失败,index为压缩失败的图片在集合中的位置，error为失败原因
                                            error?.printStackTrace()
                                            ActivityUtils.getTopActivity()
                                                ?.runOnUiThread(ShowImageFailToast.SHOW_FAIL)
                                            runOnUiThread { hideLoading() }
                                        }

                                    }).launch()

                            }
                        } else {
                            if (imagePaths.isEmpty()) {
                                val disPath: MutableList<File> = mutableListOf()
                                val target = mutableListOf<File>()
                                target.addAll(disPath)
                                getReportViewModel().postReport(
                                    companyName ?: "",
                                    staffId ?: "",
                                    reportTypeId,
                                    customerId,
                                    content,
                                    target,
                                    recordFile,
                                    isPublic
                                )
                            } else {
                                val isVideoUrl = FileUtil.isVideoUrl(imagePaths[0])
                                if (isVideoUrl) {
                                    // Each video is compressed on its own thread, and a second
                                    // LoadingDialog is shown while they run; disPath is shared
                                    // between the threads.
                                    val disPath: MutableList<File> = mutableListOf()
                                    val dialog = LoadingDialog(this@LaunchReportActivity).apply {
                                        show()
                                    }
                                    imagePaths.forEach {
                                        Thread {
                                            // The source is read through a file Uri, and the
                                            // output goes into the video cache folder.
                                            val uri = Uri.fromFile(File(it))
                                            // Output is named by the current time in milliseconds
                                            // and the thread id, plus the source file's extension.
                                            val disFile = File(
                                                FileUtils.getVideoCacheDir(this@LaunchReportActivity),
                                                "${System.currentTimeMillis()}_${Thread.currentThread().id}.${
                                                    FileUtil.getFileExtension(
                                                        it
                                                    )
                                                }"
                                            )
                                            val disFilePath = disFile.absolutePath
                                            var compressResult: Boolean
                                            val mmr = MediaMetadataRetriever()
                                            try {
                                                // 通过文件路径获取
                                                mmr.setDataSource(this@LaunchReportActivity, uri);
                                                // Width, height and bitrate come from the file's
                                                // metadata; if any key is missing, the !! throws,
                                                // the catch block runs and the file counts as a
                                                // failure.
                                                val widthMetadata: String? =
                                                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                                val intWidthVideo: Int? = widthMetadata!!.toInt()
                                                val heightMetadata: String? =
                                                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                                val intHeightVideo: Int?
                                                intHeightVideo = heightMetadata!!.toInt()
                                                val bitrateMetadata: String? =
                                                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                                                val intBitrate: Int? =
                                                    bitrateMetadata!!.toInt()
                                                // Output is half the source in each dimension and in
                                                // bitrate, for example 1920x1080 at 8000000 bps
                                                // becomes 960x540 at 4000000 bps, using integer
                                                // division.
                                                VideoProcessor.processor(this@LaunchReportActivity)
                                                    .input(uri)
                                                    .output(disFilePath)
                                                    .outWidth((intWidthVideo ?: 0) / 2)
                                                    .outHeight((intHeightVideo ?: 0) / 2)
                                                    .bitrate((intBitrate ?: 0) / 2)
                                                    .process()
                                                compressResult = true
                                            } catch (e: Exception) {
                                                dialog.dismiss()
                                                runOnUiThread { hideLoading() }
                                                e.printStackTrace()
                                                compressResult = false
                                                ActivityUtils.getTopActivity()
                                                    ?.runOnUiThread(ShowVideoFailToast.SHOW_FAIL)
                                            } finally {
                                                // The retriever is released on both success and
                                                // failure.
                                                mmr.release()
                                            }
                                            if (compressResult) {
                                                // The lock makes the add and the size check one step
                                                // across threads, so exactly one thread sees the
                                                // count reach imagePaths.size and posts the report.
                                                val allDone = synchronized(disPath) {
                                                    disPath.add(File(disFilePath))
                                                    disPath.size == imagePaths.size
                                                }
                                                // The post is made from the worker thread that
                                                // finished last, after it dismisses the dialog.
                                                if (allDone) {
                                                    dialog.dismiss()
                                                    val target = mutableListOf<File>()
                                                    target.addAll(disPath)
                                                    getReportViewModel().postReport(
                                                        companyName
                                                            ?: "",
                                                        staffId
                                                            ?: "",
                                                        reportTypeId,
                                                        customerId,
                                                        content,
                                                        target,
                                                        recordFile,
                                                        isPublic
                                                    )
                                                }
                                            }
                                        }.start()
                                    }
                                } else {
                                    // Files are sent by their original paths, with no compression.
                                    val target = mutableListOf<File>()
                                    target.addAll(imagePaths.map {
                                        File(it)
                                    })
                                    getReportViewModel().postReport(
                                        companyName ?: "",
                                        staffId ?: "",
                                        reportTypeId,
                                        customerId,
                                        content,
                                        target,
                                        recordFile,
                                        isPublic
                                    )
                                }
                            }
                        }

                    } else {
                        //没有图片
                        val target = null
                        // With no attachments the file list is passed as null, not as an empty
                        // list.
                        getReportViewModel().postReport(
                            companyName ?: "",
                            staffId ?: "",
                            reportTypeId,
                            customerId,
                            content,
                            target,
                            recordFile,
                            isPublic
                        )
                    }
                }
            }
            R.id.reportMic -> {
                // The recorder dialog opens only after the audio permission request succeeds, and
                // its listener is set after show.
                requestRecordAudio(this) {
                    AudioRecordDialog.newInstance(null)
                        .apply {
                            show(
                                this@LaunchReportActivity.supportFragmentManager,
                                "RecordAudioDialogFragment"
                            )
                            setListener(object : AudioRecordDialog.RecordListener {
                                // A null result clears recordFile, but the label keeps the name of
                                // any earlier recording.
                                override fun onRecordResult(file: File?) {
                                    this@LaunchReportActivity.recordFile = file
                                    file?.run {
                                        this@LaunchReportActivity.reportFile.text = file.name
                                    }
                                }

                            })
                        }
                }
            }
            // Playback needs both a non-empty label and a stored file; the dialog receives the
            // file's path instead of null, unlike the recording path.
            R.id.reportFile -> {
                if (!TextUtils.isEmpty(reportFile.text)) {
                    recordFile?.run {
                        AudioRecordDialog.newInstance(path)
                            .apply {
                                show(
                                    this@LaunchReportActivity.supportFragmentManager,
                                    "RecordAudioDialogFragment"
                                )
                            }
                    }
                }
            }

        }
    }

    override fun getLayoutId() = R.layout.act_launch_report

    /**
     * A single shared Runnable posts the image-compression failure toast, so Luban's callback can
     * hand it to another activity's runOnUiThread.
     */
    class ShowImageFailToast : Runnable {
        companion object {
            val SHOW_FAIL = ShowImageFailToast()
        }

        override fun run() {
            ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
        }

    }

    /**
     * The video counterpart, posted from the worker threads when metadata reading or processing
     * fails.
     */
    class ShowVideoFailToast : Runnable {
        companion object {
            val SHOW_FAIL = ShowVideoFailToast()
        }

        override fun run() {
            ToastUtils2.showInfo("视频压缩失败，请重试")
        }

    }

}

/**
 * Runs on every submit result: the loading indicator is always hidden, and only a true result
 * records the "report_add" event, closes any open CommServiceActivity, reopens it with "REPORT"
 * and finishes this screen; a false result leaves the form as filled.
 */
private fun LaunchReportActivity.handleReportResult(
    act: LaunchReportActivity,
    aBoolean: Boolean
) {
    act.hideLoading()
    if (aBoolean) {
        EventTracker.onEventNoParam("report_add")
        ActivityUtils.finishActivity(CommServiceActivity::class.java)
        CommServiceActivity.start(act, "REPORT")
        act.finish()
    }
}
