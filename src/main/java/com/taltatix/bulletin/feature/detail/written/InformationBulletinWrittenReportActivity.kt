/*
 * Provides the screen where a user writes a report on a bulletin, attaches pictures or videos from
 * a five-column grid, and may insert emotions before submitting. The bulletin id and a close-mode
 * flag come in through the intent built by start. submitReport checks the text, builds an
 * InformationBulletinAddTrendBody, and splits the selected paths into videos and images with
 * FileUtil.isVideoUrl. Images are compressed through Luban listeners and each video through its
 * own Thread task, and the callback that finishes the last file calls detailViewModel.addTrend,
 * sometimes after starting a second compression stage. When trendSubmitted fires, the screen shows
 * a toast, posts a refresh event and finishes.
 */
package com.taltatix.bulletin.feature.detail.written

import com.hw.videoprocessor.VideoProcessor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.bulletin.R
import com.taltatix.bulletin.databinding.CommentInputBinding
import com.taltatix.bulletin.entity.request.InformationBulletinAddTrendBody
import com.taltatix.bulletin.feature.detail.InformationBulletinDetailViewModel
import com.taltatix.bulletin.viewmodel.InformationBulletinViewModel
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.applyViewPadding
import com.pelmeza.basecore.util.setViewImmersive
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView
import com.pelmeza.im_uikit.widget.emotion.EmotionRegistry
import com.rd.PageIndicatorView
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description : 信息书面报送
 */
class InformationBulletinWrittenReportActivity : BindingActivity<CommentInputBinding>(),
    View.OnClickListener{

     /**
      * Bulletin id read from the "key_id" extra in initView, or an empty string when the extra is
      * absent; it becomes request.bulletinId on submit.
      */
     private lateinit var mId: String
     /**
      * Set from the "type" extra. When true it changes the submit button label and makes the
      * request type "7" instead of "2".
      */
     private var isCloseReport=false
     /**
      * Supplies the example text shown above the input. Its loading state is wired separately in
      * initView, because getViewModel returns the detail model.
      */
     private val bulletinViewModel by viewModel<InformationBulletinViewModel>()
     /**
      * Sends the report through addTrend, and its trendSubmitted event closes the screen. The
      * nested compression classes reach it through their activity reference, because Kotlin lets
      * nested classes read the outer class's private members.
      */
     private val detailViewModel by viewModel<InformationBulletinDetailViewModel>()

     /**
      * Built in initView, and submitReport reads the selected paths from it, so submitReport must
      * not run before initView has completed.
      */
     private lateinit var mPicAdapter: WorkOrderPicAdapter

     override fun getLayoutId() = R.layout.bulletin_activity_information_bulletin_written_report

     /**
      * Hands the detail model, not the bulletin model, to the base activity.
      */
     override fun getViewModel(): InformationBulletinDetailViewModel {
         return detailViewModel
     }

    companion object{
        /**
         * The extra keys written here must match the ones initView reads. Leaving type at its
         * default of false opens the plain written-report mode.
         */
        fun start(act: Activity, bulletinId:String,type:Boolean = false){
            var intent = Intent(act, InformationBulletinWrittenReportActivity::class.java)
            intent.putExtra("key_id",bulletinId)
            intent.putExtra("type",type)
            act.startActivity(intent)
        }
    }

    /**
     * Only starts the request. The example arrives later through sampleLiveData, which subscribe
     * observes.
     */
    override fun initData() {
        super.initData()
        bulletinViewModel.loadInformationBulletinExample()
    }
     /**
      * Reads the intent extras first, because the close-mode label depends on them. It then sets
      * up the picture grid, the character counter and the emotion pager that feeds the input
      * field.
      */
     @SuppressLint("SetTextI18n")
     override fun initView() {
         // Connects the bulletin model's loading state to the base activity's loading handling,
         // since getViewModel exposes only the detail model.
         initViewModelLoading(bulletinViewModel)
         // If the activity was not opened through start, the id falls back to "" and submission
         // still goes ahead with it.
         mId = intent?.getStringExtra("key_id") ?: ""
         isCloseReport = intent?.getBooleanExtra("type",false) ?: false
         // Only close mode overrides the label. Otherwise the button keeps the text from the
         // layout.
         if(isCloseReport){
             mDataBind.submitButton.text = "提交书面+关闭报送"
         }
         val recyclerView = mDataBind.picList
         // Five columns, which matches the divisor used for the cell width below.
         recyclerView.layoutManager = GridLayoutManager(this, 5)
         // ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(60f) is split over the 5 grid columns. Values of 1080 and 180 would
         // give 180 per column.
         val spaceHor =
             (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)) / 5
         // The cell width is SizeUtils.px2dp(spaceHor), and the next argument is that same value less 10.
         mPicAdapter = WorkOrderPicAdapter(
             this@InformationBulletinWrittenReportActivity, mutableListOf(),
             9, 1, true,
             SizeUtils.px2dp(spaceHor.toFloat()), SizeUtils.px2dp(spaceHor.toFloat()) - 10,
             R.mipmap.ic_add_pic
         )
         recyclerView.adapter = mPicAdapter

         // Only the counter display is updated here; no maximum length is enforced in this code.
         // For example, typing 12 characters shows "12/1500", and clearing the field shows
         // "0/1500".
         mDataBind.inputEdit.addTextChangedListener(object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
             override fun afterTextChanged(s: Editable?) {
                 mDataBind.inputCountText.text = "${s?.length ?: 0}/1500"
             }
         })

         // Goes through the emoji icon's own click handling, so closing the panel from the done
         // text uses the same toggle as tapping the icon.
         mDataBind.doneText.setClickListener {

             mDataBind.emojiIcon.performClick()
         }

         val gridView = mDataBind.emojiViewPager
         val indicator = mDataBind.emojiPageIndicator
         // Each emotion page is given the screen width less 15dp on each side, and a height of
         // 180dp. On a 1080px-wide screen at density 3, that gives 1080 - 90 = 990px of width and
         // 540px of height.
         gridView.setupEmotionPages(indicator,mDataBind.inputEdit,EmotionRegistry.getAllEmotions(),
             resources.displayMetrics.widthPixels - DialogUtils.dp2px(this@InformationBulletinWrittenReportActivity,15*2F),
             DialogUtils.dp2px(this@InformationBulletinWrittenReportActivity,180f))

     }

    /**
     * Dispatches by view id. The emoji icon toggles the emotion panel and the submit view starts
     * submitReport. Any other id does nothing.
     */
    override fun onClick(v: View) {
         if(v.id == R.id.mIvEmoji){
             // The visibility is flipped first, and the branch below reads the new value. While
             // the panel is open the icon shows a keyboard, so tapping it again switches back.
             mDataBind.emojiLayout.visibility = if(mDataBind.emojiLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
             if(mDataBind.emojiLayout.visibility == View.VISIBLE){
                 mDataBind.emojiIcon.setImageResource(R.mipmap.ic_keyboard)
                 mDataBind.inputEdit.setViewImmersive()
             }else{
                 mDataBind.emojiIcon.setImageResource(R.mipmap.ic_emoji)
                 mDataBind.inputEdit.applyViewPadding()
             }
         }else if(v.id == R.id.mTvSubmit){
             submitReport()
         }
    }

     override fun subscribe() {
         super.subscribe()
         // Both fields are read null-safely, so a null sample clears the tip and the example text
         // instead of failing.
         bulletinViewModel.sampleLiveData.observe(this){
             mDataBind.tipText.text = it?.remindExample
             mDataBind.sampleContent.text = it?.writtenExample
         }
         // Any emission counts as success. The empty-string post on the refresh channel tells
         // listeners to reload, and finish closes this screen.
         detailViewModel.trendSubmitted.observe(this){
             ToastUtils2.showInfo("提交成功")
             LiveEventBus.get("channel_information_bulletin_detail_refresh", String::class.java).post("")
             finish()
         }

     }


    /**
     * Empty text stops everything with a toast. With no attachments the request is sent at once.
     * Otherwise each branch either builds the file list synchronously and falls through to
     * addTrend, or starts asynchronous compression and returns, leaving a callback to call
     * addTrend.
     */
    private fun submitReport(){
        val reportText =mDataBind.inputEdit.textString()
        val imageUrls = mPicAdapter.getPicUrls()

        // TextUtils.isEmpty only rejects zero length, so text made only of spaces passes. The
        // check runs before any attachment work, so media is never compressed for a report that
        // cannot be sent.
        if(TextUtils.isEmpty(reportText)){
            ToastUtils2.showInfo("请输入书面报送内容")
            return
        }
        val request = InformationBulletinAddTrendBody()
        request.bulletinId =mId
        request.remark = reportText
        // type follows the flag passed to start. The close-mode screen, whose button also reads
        // submit plus close, sends "7" and the plain one sends "2".
        if(isCloseReport){
            request.type = "7"
        }else{
            request.type = "2"
        }
        // With no selected pictures or videos, the request goes out at once using the overload
        // that takes no file list.
        if(imageUrls.isNotEmpty()){
            val files = if (imageUrls.isEmpty()) {
                mutableListOf<File>()
            } else {
                // Each path lands in exactly one of the two lists. For example, [a.jpg, b.mp4,
                // c.png] gives videos [b.mp4] and images [a.jpg, c.png].
                val videosList = imageUrls.filter { FileUtil.isVideoUrl(it) }
                val imageList = imageUrls.filter { !FileUtil.isVideoUrl(it) }

                // No videos were selected, so only pictures need handling.
                if (videosList.isEmpty()) {
                    if (imageList.isEmpty()) {
                        mutableListOf<File>()
                    } else {
                        if (!FileUtil.isVideoUrl(imageList[0])) {
                            val resultFile = mutableListOf<File>()
                            //存在的源文件
                            val tempSourceFile = mutableListOf<String>()
                            // Keeps only non-empty paths that point to existing regular files. For
                            // example, if three pictures were picked and one was deleted since,
                            // two are compressed, and the report is later sent with those two.
                            imageList.forEach {
                                if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                    tempSourceFile.add(it)
                                }
                            }
                            // If no usable source is left, the user gets a toast and nothing is
                            // submitted.
                            if (tempSourceFile.isEmpty()) {
                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                return
                            }
                            // Luban leaves files under 300 KB uncompressed and writes its output
                            // to the image compression directory. ImageCompressListener counts the
                            // results against tempSourceFile, not against the original selection.
                            Luban.with(this)
                                .ignoreBy(300)
                                .load(tempSourceFile)
                                .setTargetDir(FileUtils.getImageCompressDir(this).absolutePath)
                                .setCompressListener(
                                    ImageCompressListener(
                                        resultFile,
                                        tempSourceFile,
                                        this@InformationBulletinWrittenReportActivity,
                                        request
                                    )
                                )
                                .launch()
                            // Submission continues in ImageCompressListener.onSuccess. Returning
                            // here keeps the request from also being sent without files further
                            // down.
                            return
                        } else {
                            val isVideoList = imageList
                            if (isVideoList.isEmpty()) {
                                mutableListOf<File>()
                            } else {
                                if (FileUtil.isVideoUrl(isVideoList[0])) {
                                    val resultFile = mutableListOf<File>()
                                    //选中了视频
                                    val loadingDialog = LoadingDialog(this)
                                    loadingDialog.show()
                                    isVideoList.forEach {
                                        val thread = Thread(
                                            VideoCompressTask(
                                                it,
                                                this@InformationBulletinWrittenReportActivity,
                                                loadingDialog,
                                                resultFile,
                                                isVideoList,
                                                this@InformationBulletinWrittenReportActivity,
                                                request
                                            )
                                        )
                                        thread.start()
                                    }
                                    return
                                } else {
                                    val resultFile = mutableListOf<File>()
                                    isVideoList.forEach {
                                        resultFile.add(File(it))
                                    }

                                    resultFile
                                }
                            }
                        }
                    }
                } else {
                    //不包含图片可直接在这里返回
                    if (imageList.isEmpty()) {
                        //1>。。。包含视频
                        if (FileUtil.isVideoUrl(videosList[0])) {
                            // Only videos were selected. Every thread shares this list and a
                            // single loading dialog, and the thread whose output fills the list to
                            // videosList.size dismisses the dialog and submits.
                            val resultFile = mutableListOf<File>()
                            //是视频
                            val loadingDialog = LoadingDialog(this)
                            loadingDialog.show()
                            // One Thread per video, so all the compressions run at the same time.
                            // For example, three videos start three threads, and the third to
                            // finish sends all three outputs.
                            videosList.forEach {
                                val thread = Thread(
                                    VideoCompressTask(
                                        it,
                                        this@InformationBulletinWrittenReportActivity,
                                        loadingDialog,
                                        resultFile,
                                        videosList,
                                        this@InformationBulletinWrittenReportActivity,
                                        request
                                    )
                                )
                                thread.start()
                            }
                            // Leaves the submission to the last VideoCompressTask to finish.
                            return
                        } else {
                            //2>。。。不包含视频
                            val resultFile = mutableListOf<File>()
                            videosList.forEach {
                                resultFile.add(File(it))
                            }

                            resultFile
                        }
                    } else {
                        //包含图片
                        if (!FileUtil.isVideoUrl(imageList[0])) {
                            //视频与图片都压缩
                            val resultFile = mutableListOf<File>()
                            //存在的源文件
                            val tempSourceFile = mutableListOf<String>()
                            // Same existence filter as in the images-only path, applied to the
                            // images of a mixed selection.
                            imageList.forEach {
                                if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                                    tempSourceFile.add(it)
                                }
                            }
                            if (tempSourceFile.isEmpty()) {
                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                return
                            }
                            // In a mixed selection the images are compressed first. The video
                            // paths are passed as the chain, so once every image is done,
                            // ImageBatchCompressListener starts compressing the videos and then
                            // sends images followed by videos.
                            Luban.with(this)
                                .ignoreBy(300)
                                .load(tempSourceFile)
                                .setTargetDir(FileUtils.getImageCompressDir(this).absolutePath)
                                .setCompressListener(
                                    ImageBatchCompressListener(
                                        resultFile,
                                        tempSourceFile,
                                        this@InformationBulletinWrittenReportActivity,
                                        videosList,
                                        this@InformationBulletinWrittenReportActivity,
                                        request
                                    )
                                )
                                .launch()
                            // Submission continues from the image listener and then the video
                            // threads it starts.
                            return
                        } else {
                            if (FileUtil.isVideoUrl(imageList[0])) {
                                val resultFile = mutableListOf<File>()
                                //选中了视频
                                val loadingDialog = LoadingDialog(this)
                                loadingDialog.show()
                                imageList.forEach {
                                    val thread = Thread(
                                        VideoBatchCompressTask(
                                            it,
                                            this@InformationBulletinWrittenReportActivity,
                                            loadingDialog,
                                            resultFile,
                                            imageList,
                                            this@InformationBulletinWrittenReportActivity,
                                            videosList,
                                            this@InformationBulletinWrittenReportActivity,
                                            request
                                        )
                                    )
                                    thread.start()
                                }
                                return
                            }
                            val resultFile = mutableListOf<File>()
                            imageList.forEach {
                                resultFile.add(File(it))
                            }

                            val videoFiles = if (videosList.isEmpty()) {
                                mutableListOf<File>()
                            } else {
                                if (FileUtil.isVideoUrl(videosList[0])) {
                                    val resultVideoFile = mutableListOf<File>()
                                    //选中了视频
                                    val loadingDialog = LoadingDialog(this)
                                    loadingDialog.show()
                                    videosList.forEach {
                                        val thread = Thread(
                                            ImageBatchCompressListener.VideoCompressAfterImageTask(
                                                it,
                                                this@InformationBulletinWrittenReportActivity,
                                                loadingDialog,
                                                resultVideoFile,
                                                videosList,
                                                resultFile,
                                                this@InformationBulletinWrittenReportActivity,
                                                request
                                            )
                                        )
                                        thread.start()
                                    }
                                    return
                                } else {
                                    val resultVideoFile = mutableListOf<File>()
                                    videosList.forEach {
                                        resultVideoFile.add(File(it))
                                    }

                                    resultVideoFile
                                }
                            }
                            //合并图片与视频
                            val result: ArrayList<File> = ArrayList<File>()
                            result.addAll(resultFile)
                            result.addAll(videoFiles)
                            result
                        }
                    }
                }
            }

            // Only branches that produced their list synchronously reach this call. Every branch
            // that starts compression has already returned.
            detailViewModel.addTrend(request,files)
        }else{
            // No attachments, so the request carries only the id, text and type.
            detailViewModel.addTrend(request)
        }
    }

    /**
     * 压缩响应
     */
    class ImageCompressListener(
        private val handleFiles: MutableList<File>,
        private val checkPath: List<String>,
        private val activity: InformationBulletinWrittenReportActivity,
        private val request: InformationBulletinAddTrendBody
    ) : OnCompressListener {

        /**
         * Nothing is shown at start. Progress is tracked only through onSuccess.
         */
        override fun onStart() {
        }

        /**
         * The failure is printed, and the toast is sent to the top activity's UI thread so it runs
         * on the main thread whatever thread calls back. No submission happens here.
         */
        override fun onError(index: Int, error: Throwable?) {
            error?.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressFailToast)
        }

        /**
         * Each output file is appended. When the count equals the number of source paths, the
         * request is sent once with every compressed file. For example, with 4 sources, addTrend
         * runs on the 4th success. A null outFile is not counted.
         */
        override fun onSuccess(index: Int, outFile: File?) {
            if (outFile != null) {
                handleFiles.add(outFile)
                if (handleFiles.size == checkPath.size) {
                    activity.detailViewModel.addTrend(request,handleFiles)
                }
            }
        }

        /**
         * A single shared Runnable, since the toast needs no state.
         */
        object ImageCompressFailToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
            }
        }
    }

    /**
     * 视频压缩
     */
    class VideoCompressTask(
        private val source: String,
        private val context: Context,
        private val loadingDialog: LoadingDialog?,
        private val resultList: MutableList<File>,
        private val isVideoList: List<String>,
        private val activity: InformationBulletinWrittenReportActivity,
        private val request: InformationBulletinAddTrendBody
    ) : Runnable {
        /**
         * The output name joins the current milliseconds and the source path's hashCode with the
         * original extension. This keeps names apart for threads that start in the same
         * millisecond on different sources.
         */
        override fun run() {
            val uri = Uri.fromFile(File(source))
            val timeStamp = System.currentTimeMillis()
            val extension = FileUtil.getFileExtension(source)
            val videoOutPutPath =
                File(FileUtils.getVideoCompressDir(context), "${timeStamp}_${source.hashCode()}.${extension}").absolutePath
            // Released in finally on both paths, so the retriever is freed whether or not the
            // compression fails.
            val retriever = MediaMetadataRetriever()
            try {
                // A missing width, height or bitrate makes the !! below throw, and a non-numeric
                // value makes toInt throw. Both end in the catch block, like a failure during
                // processing.
                retriever.setDataSource(context, uri)
                //视频的宽
                val videoWidth =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
                //视频的高
                val videoHeight =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                        .toInt()
                //比特率
                val bitRate =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                        .toInt()
                // Output width, height and bitrate are each half of the source's, using integer
                // division. For example, 1920x1080 at 8000000 bps becomes 960x540 at 4000000 bps.
                // The output path is recorded only after process returns.
                VideoProcessor.processor(context)
                    .input(uri)
                    .output(videoOutPutPath)
                    .outWidth(videoWidth / 2)
                    .outHeight(videoHeight / 2)
                    .bitrate(bitRate / 2).process()

            } catch (e: Exception) {
                // Only this thread's failure is handled here. The shared dialog is dismissed and a
                // toast is queued, while the sibling threads keep running. If ActivityUtils.getTopActivity() returns
                // null, no toast is shown.
                loadingDialog?.dismiss()
                e.printStackTrace()
                ActivityUtils.getTopActivity()?.runOnUiThread(VideoCompressErrorToast())
                return
            } finally {
                retriever.release()
            }
            // The add and the size check run under the list's lock, so exactly one thread sees the
            // size reach isVideoList.size. For example, with three threads, only the third to take
            // the lock gets done = true.
            val done = synchronized(resultList) {
                resultList.add(File(videoOutPutPath))
                resultList.size == isVideoList.size
            }
            if (done) {
                // The shared dialog is dismissed only by the finishing thread, or earlier by a
                // failing one.
                loadingDialog?.dismiss()

                // The list order follows completion order, not selection order.
                activity.detailViewModel.addTrend(request,resultList)
            }
        }

        /**
         * Created on each failure and posted to the top activity's UI thread.
         */
        class VideoCompressErrorToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("视频压缩失败，请重试")
            }
        }
    }

    /**
     * 视频压缩，完成后继续处理剩余文件
     */
    class VideoBatchCompressTask(
        private val source: String,
        private val context: Context,
        private val loadingDialog: LoadingDialog?,
        private val resultList: MutableList<File>,
        private val isVideoList: List<String>,
        private val chainContext: Context,
        private val chain: List<String>?,
        private val activity: InformationBulletinWrittenReportActivity,
        private val request: InformationBulletinAddTrendBody
    ) : Runnable {
        /**
         * Compresses one video in the same way as VideoCompressTask. When every entry of
         * isVideoList is done, it handles chain: with no chain it sends the videos alone, a
         * picture-led chain is appended as raw files, and a video-led chain starts another round
         * of compression.
         */
        override fun run() {
            val uri = Uri.fromFile(File(source))
            val timeStamp = System.currentTimeMillis()
            val extension = FileUtil.getFileExtension(source)
            val videoOutPutPath =
                File(FileUtils.getVideoCompressDir(context), "${timeStamp}_${source.hashCode()}.${extension}").absolutePath
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                //视频的宽
                val videoWidth =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
                //视频的高
                val videoHeight =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                        .toInt()
                //比特率
                val bitRate =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                        .toInt()
                VideoProcessor.processor(context)
                    .input(uri)
                    .output(videoOutPutPath)
                    .outWidth(videoWidth / 2)
                    .outHeight(videoHeight / 2)
                    .bitrate(bitRate / 2).process()

            } catch (e: Exception) {
                // Only this thread stops. The dialog it shares is dismissed, but sibling threads
                // keep compressing.
                loadingDialog?.dismiss()
                e.printStackTrace()
                ActivityUtils.getTopActivity()?.runOnUiThread(VideoBatchCompressErrorToast())
                return
            } finally {
                retriever.release()
            }
            // The lock makes the add-and-compare atomic, so exactly one thread goes on to handle
            // chain.
            val done = synchronized(resultList) {
                resultList.add(File(videoOutPutPath))
                resultList.size == isVideoList.size
            }
            if (done) {
                loadingDialog?.dismiss()
                // Without a chain, only the compressed videos are sent. The empty list added below
                // contributes nothing.
                if (chain.isNullOrEmpty()) {
                    val file: MutableList<File> = mutableListOf<File>()
                    val result: ArrayList<File> = ArrayList<File>()
                    result.addAll(resultList)
                    result.addAll(file)
                    activity.detailViewModel.addTrend(request,result)
                } else if (!FileUtil.isVideoUrl(chain[0])) {
                    //图片批量
                    val file: MutableList<File> = mutableListOf<File>()
                    // Chain paths are added uncompressed, after the compressed videos. For
                    // example, 2 videos with a chain of 3 pictures send 5 files, videos first.
                    chain.forEach {
                        file.add(File(it))
                    }
                    val result: ArrayList<File> = ArrayList<File>()
                    result.addAll(resultList)
                    result.addAll(file)
                    activity.detailViewModel.addTrend(request,result)
                } else {
                    //视频
                    val file: MutableList<File> = mutableListOf<File>()
                    // The chain's videos get their own dialog and threads. Passing resultList as
                    // checkPath means the final request lists this round's videos first, then the
                    // chain's.
                    val chainDialog = LoadingDialog(chainContext)
                    chainDialog.show()
                    chain.forEach {
                        val thread = Thread(
                            ImageBatchCompressListener.VideoCompressAfterImageTask(
                                it,
                                chainContext,
                                chainDialog,
                                file,
                                chain,
                                resultList,
                                activity,
                                request
                            )
                        )
                        // Each chain video compresses on its own thread. The last to finish
                        // submits the merged list.
                        thread.start()
                    }
                }
            }
        }

        /**
         * Posted to the top activity's UI thread when a compression fails.
         */
        class VideoBatchCompressErrorToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("视频压缩失败，请重试")
            }
        }
    }

    /**
     * Collects Luban outputs for a batch of images. Once every existing source has produced a
     * file, it either submits them or continues with chain, appending it raw when chain[0] is not
     * a video, or compressing its videos and sending images followed by videos.
     */
    class ImageBatchCompressListener(
        private val handleFiles: MutableList<File>,
        private val checkPath: List<String>,
        private val context: Context,
        private val chain: List<String>?,
        private val activity: InformationBulletinWrittenReportActivity,
        private val request: InformationBulletinAddTrendBody
    ) : OnCompressListener {
        /**
         * No start handling. Completion is tracked by counting in onSuccess.
         */
        override fun onStart() {
        }

        /**
         * A failed image is never counted, so handleFiles never reaches checkPath.size and nothing
         * is submitted. The user only sees the toast.
         */
        override fun onError(index: Int, error: Throwable?) {
            error?.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread( ImageBatchCompressErrorToast())
        }

        /**
         * The request goes out only when the number of compressed outputs equals the number of
         * source paths. A null outFile is not counted.
         */
        override fun onSuccess(index: Int, outFile: File?) {
            if (outFile != null) {
                handleFiles.add(outFile)
                if (handleFiles.size == checkPath.size) {
                    if (chain.isNullOrEmpty()) {
                        val file: MutableList<File> = mutableListOf<File>()
                        val result: ArrayList<File> = ArrayList<File>()
                        result.addAll(handleFiles)
                        result.addAll(file)
                        activity.detailViewModel.addTrend(request,result)
                    } else {
                        //判断当前的是视频还是图片
                        if (chain!=null && !FileUtil.isVideoUrl(chain[0])) {
                            //图片批量
                            val file: MutableList<File> = mutableListOf<File>()
                            // Chain entries whose first item is not a video are added as
                            // uncompressed files after the compressed images.
                            chain.forEach {
                                file.add(File(it))
                            }
                            val result: ArrayList<File> = ArrayList<File>()
                            result.addAll(handleFiles)
                            result.addAll(file)
                            activity.detailViewModel.addTrend(request,result)
                        } else {
                            //视频
                            val file: MutableList<File> = mutableListOf<File>()
                            // A new dialog is created on the context passed in for the video round
                            // that follows the images.
                            val loadingDialog = LoadingDialog(context)
                            loadingDialog.show()
                            chain?.forEach {
                                val thread = Thread(
                                    VideoCompressAfterImageTask(
                                        it,
                                        context,
                                        loadingDialog,
                                        file,
                                        chain,
                                        handleFiles,
                                        activity,
                                        request
                                    )
                                )
                                // handleFiles goes to every thread as checkPath, so whichever
                                // thread finishes last puts the compressed images in front of the
                                // videos.
                                thread.start()
                            }
                        }

                    }


                }
            }
        }

        /**
         * Compresses one video on its own thread into a list shared with its siblings. The thread
         * that completes isVideoList submits checkPath, which holds files prepared earlier such as
         * compressed images or videos, followed by every compressed video.
         */
        class VideoCompressAfterImageTask(
            private val source: String,
            private val context: Context,
            private val loadingDialog: LoadingDialog?,
            private val resultList: MutableList<File>,
            private val isVideoList: List<String>,
            private val checkPath: List<File>,
            private val activity: InformationBulletinWrittenReportActivity,
            private val request: InformationBulletinAddTrendBody
        ) : Runnable {
            /**
             * Names the output from the current milliseconds, the source hashCode and the original
             * extension, then halves width, height and bitrate, as the other video tasks do.
             */
            override fun run() {
                val uri = Uri.fromFile(File(source))
                val timeStamp = System.currentTimeMillis()
                val extension = FileUtil.getFileExtension(source)
                val videoOutPutPath =
                    File(FileUtils.getVideoCompressDir(context), "${timeStamp}_${source.hashCode()}.${extension}").absolutePath
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(context, uri)
                    //视频的宽
                    val videoWidth =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                            .toInt()
                    //视频的高
                    val videoHeight =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                            .toInt()
                    //比特率
                    val bitRate =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                            .toInt()
                    VideoProcessor.processor(context)
                        .input(uri)
                        .output(videoOutPutPath)
                        .outWidth(videoWidth / 2)
                        .outHeight(videoHeight / 2)
                        .bitrate(bitRate / 2).process()

                } catch (e: Exception) {
                    // A failure stops only this thread. The dialog is dismissed and a toast is
                    // queued, but the siblings continue.
                    loadingDialog?.dismiss()
                    e.printStackTrace()
                    ActivityUtils.getTopActivity()?.runOnUiThread(VideoCompressAfterImageErrorToast())
                    return
                } finally {
                    retriever.release()
                }
                // Adding under the lock guarantees exactly one thread sees the list reach
                // isVideoList.size and performs the merge.
                val done = synchronized(resultList) {
                    resultList.add(File(videoOutPutPath))
                    resultList.size == isVideoList.size
                }
                if (done) {
                    loadingDialog?.dismiss()


                    //合并图片与本次视频压缩
                    val result: ArrayList<File> = ArrayList<File>()
                    // Earlier files come first, then videos in completion order. For example, 2
                    // images plus videos A and B, where B finishes first, send [img1, img2, B, A].
                    result.addAll(checkPath)
                    result.addAll(resultList)
                    activity.detailViewModel.addTrend(request,result)


                }
            }

        }

        /**
         * Toast for a video failure in the stage that runs after the images.
         */
        class VideoCompressAfterImageErrorToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("视频压缩失败，请重试")
            }
        }


        /**
         * Toast for an image that Luban could not compress in a mixed batch.
         */
        class ImageBatchCompressErrorToast : Runnable {
            override fun run() {
                ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
            }
        }
    }
}
