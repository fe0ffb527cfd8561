/*
 * Lets the user fill in and submit one inspection check item. initData requests the item's detail
 * by id, and subscribe routes the loaded detail into data binding and a four-column picture grid.
 * Tapping submit runs validateAndSubmit and then submit. submit fills the view model's shared
 * submitBody in place: already-uploaded "http" pictures are added as TaskPic entries, and local
 * files are compressed first (videos on background threads, images through Luban) and passed to
 * submitCheckResult. A true submitResult posts a refresh event and closes the screen.
 */
package com.pelmeza.housekeeper.main.service.check.task.detail

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.inputText
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.databinding.EditCheckTaskBinding
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse
import com.pelmeza.housekeeper.entity.scope.TaskPic
import java.io.File
import top.zibin.luban.Luban
import com.fondesa.recyclerviewdivider.dividerBuilder
import top.zibin.luban.OnCompressListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 巡检item-录入item详情
 */
class EditCheckTaskCheckItemActivity : BindingActivity<EditCheckTaskBinding>(), View.OnClickListener {


    /**
     * Read lazily from the "key_id" extra that start puts in the intent. A missing or non-String
     * extra yields an empty string.
     */
    private val checkItemId: String? by lazy {
        intent?.extras?.get("key_id") as? String ?: ""
    }

    /**
     * Starts empty so the grid can be attached in initView before the detail arrives.
     * onCheckItemsLoaded may swap in a new adapter, so later code must read this field at use
     * time.
     */
    private var picAdapter: WorkOrderPicAdapter = createAdapter(arrayListOf())

    /**
     * Wraps each URL as WorkOrderPicVideoData, turning null into "" and flagging videos through
     * FileUtils.isVideoFile, with MAX_PIC_COUNT as the cap. Cell size example: on a 1080-pixel
     * screen at density 3, (1080 - 270) / 4 = 202 pixels, which converts to about 67 dp.
     */
    private fun createAdapter(picUrls: List<String?>): WorkOrderPicAdapter {
        // Each cell is a quarter of the screen width after subtracting SizeUtils.dp2px(90f), matching the
        // 4-column grid.
        val picSize = SizeUtils.px2dp(((ScreenUtils.screenWidth - SizeUtils.dp2px(90f)) / 4).toFloat())
        val adapter = WorkOrderPicAdapter(this, picUrls.map {
            WorkOrderPicVideoData(it ?: "", FileUtils.isVideoFile(it))
        }.toMutableList(), MAX_PIC_COUNT, 0, true, picSize, picSize)
        return adapter
    }

    override fun initData() {
        super.initData()
        // Skipped only if the id is null. The response arrives through checkItemsDetail, which is
        // observed in subscribe.
        checkItemViewModel.getTaskItemDetail(checkItemId ?: return)
    }

    override fun initView() {
        mDataBind.submitText.setClickListener(this)
        // Limits the score field to one decimal place, so scores look like 8 or 8.5.
        PriceFormatter.setMaxDecimalLength(mDataBind.markEditText, 1)
        mDataBind.picRecyclerView.layoutManager = GridLayoutManager(this, 4)
        this.dividerBuilder().size(10, 1).asSpace().build().addTo(mDataBind.picRecyclerView)
        mDataBind.picRecyclerView.adapter = picAdapter
    }

    /**
     * Only a view whose id is mTvSubmit starts validation. Any other click is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubmit -> validateAndSubmit()
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so results that arrive after it is
     * destroyed are not delivered here.
     */
    override fun subscribe() {
        checkItemViewModel.checkItemsDetail.observe(this) {
            onCheckItemsLoaded(it)
        }
        checkItemViewModel.submitResult.observe(this) {
            onSubmitResult(it)
        }
    }

    /**
     * 校验信息
     */
    private fun validateAndSubmit() {
        // 巡检项
        val checkItems = checkItemViewModel.checkItemsDetail.value ?: return
        // 检查情况
        if (TextUtils.isEmpty(mDataBind.checkConditionInput.getInputText())) {
            ToastUtils2.showInfo("请填写检查情况")
            return
        }
        // 现场照片
        val picUrls = picAdapter.getPicUrls()
        // At least one picture or video is required before anything is sent.
        if (picUrls.isNullOrEmpty()) {
            ToastUtils2.showInfo("请上传现场照片")
            return
        }

        // 评分
        val score = mDataBind.markEditText.inputText()
        if (TextUtils.isEmpty(score)) {
            ToastUtils2.showInfo("请填写评分")
            return
        }
        // 若评分和预设分值不同,则必须填写整改要求
        if (score.toDouble() != checkItems.originalScore.toDouble() && TextUtils.isEmpty(mDataBind.rectificationRequireInput.getInputText())) {
            ToastUtils2.showInfo("请填写整改要求")
            return
        }
        // 评分不能大于预设分值
        if (score.toDouble() > checkItems.originalScore.toDouble()) {
            // Runs after the rectification rule. A score of 12 against a preset of 10 with empty
            // rectification text therefore gets the rectification prompt first, and this message
            // only once that text is filled.
            ToastUtils2.showInfo("不能大于预设分值")
            return
        }

        submit()
    }

    /**
     * The whole response goes to data binding. The grid is rebuilt only when the server returns
     * pictures; otherwise the current adapter and any pictures the user already picked stay.
     */
    private fun onCheckItemsLoaded(checkItems: CheckTaskCheckItemsResponse?) {
        mDataBind.checkItems = checkItems
        val picUrls = mDataBind.checkItems?.checkPictures
        if (!picUrls.isNullOrEmpty()) {
            picAdapter = createAdapter(picUrls.map {
                it.pictureUrl ?: ""
            }.toMutableList())
            mDataBind.picRecyclerView.layoutManager = GridLayoutManager(this, 4)
            mDataBind.picRecyclerView.adapter = picAdapter
        }
    }

    private fun onSubmitResult(isSuccess: Boolean) {
        if (isSuccess) {
            // An empty string is posted on "channel_refresh_check_task" so listeners reload before
            // the screen closes. On failure the screen stays open for another try.
            LiveEventBus.get("channel_refresh_check_task", String::class.java).post("")
            finish()
        }
    }


    private fun submit() {
        // Returns silently if the view model has no body yet. checkPictures is cleared below so a
        // repeated submit does not keep entries from an earlier attempt.
        val requestParams = checkItemViewModel.submitBody.value ?: return
        requestParams.apply {
            taskItemId = checkItemViewModel.checkItemsDetail.value?.taskItemId ?: ""
            checkResult = mDataBind.checkConditionInput.getInputText()
            checkRemark = ""
            correctedRequirement = mDataBind.rectificationRequireInput.getInputText()
            score = mDataBind.markEditText.text.toString().trim()
            checkPictures.clear()

            val pictures: List<String>? = picAdapter.getPicUrls()
            // With no pictures, only the text fields are sent.
            if (pictures.isNullOrEmpty()) {
                checkItemViewModel.submitCheckResult()
                return
            }
            // 现在服务器的图片
            val serverPictures = pictures.filter {
                it.startsWith("http")
            }
            // 本地的图片
            val localPictures = pictures.filter {
                !it.startsWith("http")
            }
            checkPictures.addAll(serverPictures.map {
                TaskPic(it)
            })

            if (localPictures.isEmpty()) {
                checkItemViewModel.submitCheckResult()
                return
            }

            // Only the first local entry chooses the branch. If it is a video, every local entry
            // goes through video compression; otherwise they all go through Luban.
            if (FileUtils.isVideo(localPictures.first())) {
                // 加载框
                val dialog = LoadingDialog(this@EditCheckTaskCheckItemActivity)
                dialog.show()
                // Shared by all worker threads and guarded by synchronized. The submit fires only
                // when its size reaches localPictures.size, so one failed video means no submit
                // call at all.
                val fileListFinal = ArrayList<File>()
                // Each local file gets its own thread because VideoProcessor.process blocks until
                // encoding ends.
                localPictures.forEachIndexed { index, path ->
                    Thread {
                        val uri = Uri.fromFile(File(path))
                        val time: Long = System.currentTimeMillis()
                        val ext = FileUtils.getFileExtension(path)
                        // The output is named by the current millis and the path's index in the cache
                        // dir and keeps the source extension.
                        val outFile = File(FileUtils.cacheDir(this@EditCheckTaskCheckItemActivity), "${time}_$index.$ext")
                        val retriever = MediaMetadataRetriever()
                        val isCompressorSuccess = try {
                            retriever.setDataSource(this@EditCheckTaskCheckItemActivity, uri)
                            // A missing metadata value makes !! throw, which the catch treats as a
                            // failed compression. Example: 1920x1080 at 8000000 bps becomes
                            // 960x540 at 4000000 bps.
                            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                                    .toInt()
                            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                                    .toInt()
                            val bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                                    .toInt()
                            // 宽高和码率都压缩为原来的一半
                            com.hw.videoprocessor.VideoProcessor.processor(this@EditCheckTaskCheckItemActivity)
                                    .input(uri)
                                    .output(outFile.absolutePath)
                                    .outWidth(width / 2)
                                    .outHeight(height / 2)
                                    .bitrate(bitrate / 2)
                                    .process()
                            true
                        } catch (e: Exception) {
                            dialog.dismiss()
                            e.printStackTrace()
                            // Posted to the top activity's UI thread because this code runs on a
                            // worker thread.
                            ActivityUtils.getTopActivity()?.runOnUiThread {
                                ToastUtils2.showInfo("视频压缩失败，请重试")
                            }
                            false
                        } finally {
                            // Released in finally whether processing succeeded or threw.
                            retriever.release()
                        }
                        if (isCompressorSuccess) synchronized(fileListFinal) {
                            fileListFinal.add(File(outFile.absolutePath))
                            if (fileListFinal.size == localPictures.size) {
                                dialog.dismiss()
                                // Hands the view model a copy, separate from the list the threads
                                // share.
                                checkItemViewModel.submitCheckResult(ArrayList<File>(fileListFinal))
                            }
                        }
                    }.start()
                }
            } else {
                // 只压缩存在的本地文件
                val fileList = localPictures.filter {
                    // Blank paths, directories and missing files are dropped before compression.
                    !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
                }
                if (fileList.isEmpty()) {
                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                    return
                }
                val dir: File = FileUtils.compressDir(this@EditCheckTaskCheckItemActivity)
                // Luban writes its output into the compress dir and leaves files under 300 KB
                // uncompressed. The listener callbacks decide when the submit happens.
                Luban.with(this@EditCheckTaskCheckItemActivity)
                        .ignoreBy(300)
                        .load(fileList)
                        .setTargetDir(dir.absolutePath)
                        .setCompressListener(object : OnCompressListener {
                            // Collects the output files for this one launch. The submit fires once
                            // every file in fileList has succeeded, so any onError leaves the
                            // count short and nothing is sent.
                            private val files = ArrayList<File>()
                            override fun onError(index: Int, t: Throwable?) {
                                t?.printStackTrace()
                                ActivityUtils.getTopActivity()?.runOnUiThread {
                                    ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
                                }
                            }

                            override fun onSuccess(index: Int, file: File?) {
                                file?.apply {
                                    files.add(this)
                                    if (files.size == fileList.size) {
                                        val list = ArrayList<File>(files)
                                        checkItemViewModel.submitCheckResult(list)
                                    }
                                }
                            }

                            override fun onStart() {
                            }
                        }).launch()
            }
        }
    }

    /**
     * Exposes the same Koin-provided view model to BindingActivity.
     */
    override fun getViewModel(): CheckTaskDetailViewModel = checkItemViewModel


    /**
     * Resolved lazily by the delegate, so initData and subscribe can use it even though it is
     * declared near the end.
     */
    private val checkItemViewModel: CheckTaskDetailViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_edit_check_task

    companion object {
        /**
         * Upper limit on grid items, passed to every adapter that createAdapter builds.
         */
        private const val MAX_PIC_COUNT = 9

        /**
         * Entry point for callers. It puts the id under "key_id", which checkItemId reads back.
         */
        fun start(activity: Activity, checkItemId: String) {
            Intent(activity, EditCheckTaskCheckItemActivity::class.java).apply {
                putExtra("key_id", checkItemId)
            }.let {
                activity.startActivity(it)
            }
        }
    }
}
