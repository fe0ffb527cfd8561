/*
 * Lets the user attach one document and one voice file, shows picture attachments, and reports
 * every choice or removal to an AttachmentListener. Files come either from the shared file picker,
 * where selectType records which button launched it, or from showAttachments, which splits server
 * records by mediaType into pictures, the first document and the first voice. fileUrl and voiceUrl
 * hold the current path or URL. Tapping the document name opens a local path directly or downloads
 * a remote one first, and the audio widget's canPlay hook does the same for a remote voice.
 * initView must run before showAttachments or getSelectedPaths, since it creates picAdapter.
 */
package com.taltatix.feecollection.feature.company.attachment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.ui.ViewBindings
import app.common.util.FileDownloader
import app.common.util.requestStorage
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeVoiceFileBinding
import com.taltatix.feecollection.entity.request.FeeCollectionFileBody
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget
import com.pelmeza.basecore.ext.registerFilePicker
import com.pelmeza.basecore.util.FileUtils
import java.io.File

class AttachmentFragment : BaseDataBindingFragment<FeeVoiceFileBinding>() {


    /**
     * Read from the "type" argument in initView; false hides both the document row and the voice
     * row, leaving only the pictures.
     */
    private var attachmentLayoutVisible: Boolean = true

    companion object Factory {
        /**
         *
         * @param showAttachment 是否展示附件文件
         */
        fun newInstance(showAttachment: Boolean = true): AttachmentFragment {
            val fragment = AttachmentFragment()
            val args = Bundle()
            // Stored under "type" so initView can read it back from the arguments; initView also
            // falls back to true when the key is absent.
            args.putBoolean("type", showAttachment)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModel() = viewModel
    @get:JvmName("vm") private val viewModel: BaseViewModel
        get() = BaseViewModel()

    override fun getLayoutRes(): Int = R.layout.fee_voice_file

    /**
     * Set by the host; while it is null, selections and removals still update the views but nobody
     * is told.
     */
    var listener: AttachmentListener? = null

    override fun initView() {
        attachmentLayoutVisible = arguments?.getBoolean("type", true) ?: true
        mDataBind.llFileLayout.visibility = if (attachmentLayoutVisible) View.VISIBLE else View.GONE
        mDataBind.llVoiceLayout.visibility = if (attachmentLayoutVisible) View.VISIBLE else View.GONE
        mDataBind.rvPic.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Starts with an empty list; showAttachments fills it later.
        picAdapter = WorkOrderPicAdapter(
            requireActivity(), ArrayList(), 9, 1, true,
            previewEnabled = true
        )
        mDataBind.rvPic.adapter = picAdapter

        ViewBindings.setClickListener(mDataBind.tvChooseDoc) { chooseDoc() }
        ViewBindings.setClickListener(mDataBind.tvChooseVoice) { chooseVoice() }
        // The listener is told first, then the row returns to its upload state.
        ViewBindings.setClickListener(mDataBind.ivDelFile) {
            listener?.onDocRemoved()
            showDocName(null)
        }
        // showVoiceName(null) also hides and resets the audio widget.
        ViewBindings.setClickListener(mDataBind.ivDelVoice) {
            listener?.onVoiceRemoved()
            showVoiceName(null)
        }
        ViewBindings.setClickListener(mDataBind.tvDocName) {
            // Nothing happens when no document has been chosen or loaded; a remote URL goes
            // through downloadThenOpen, which reuses a cached copy when one exists.
            if (fileUrl.isNullOrEmpty().not()) {
                if (FileUtils.isLocalFile(fileUrl.orEmpty())) {
                    // 本地文件，直接打开
                    openFile(fileUrl.orEmpty())
                } else {
                    // 下载
                    downloadThenOpen(fileUrl.orEmpty()) { path ->
                        openFile(path)
                    }
                }

            }
        }
    }

    /**
     * Returns the picture URLs held by picAdapter, including ones loaded by showAttachments;
     * calling this before initView throws because picAdapter is lateinit.
     */
    fun getSelectedPaths(): List<String> {
        return picAdapter.getPicUrls()
    }


    /**
     * The callback reads selectType, set just before launch, to decide whether the picked path
     * becomes the document (1) or the voice (2); an empty path is ignored.
     */
    private val pickLauncher = registerFilePicker(this) { path ->
        if (!TextUtils.isEmpty(path)) {
            // A file over the limit shows a toast, and nothing else changes.
            if (!FileUtils.checkFileSize(path, 50)) {
                ToastUtils2.showInfo("文件过大，最大可上传50M大小的文件")
                return@registerFilePicker
            }
            val fileName = FileUtils.getFileName(path)
            // Any selectType other than 1 or 2 makes a picked file do nothing after the size
            // check.
            if (selectType == 1) {
                fileUrl = path
                showDocName(fileName)
                listener?.onDocSelected(path)
            } else if (selectType == 2) {
                // Only the voice branch checks the file type; a document may be any file.
                if (!FileUtils.isAudioFile(path)) {
                    ToastUtils2.showInfo("选择的文件不是音频文件，请重新选择")
                    return@registerFilePicker
                }
                showVoiceName(fileName)
                voiceUrl = path
                listener?.onVoiceSelected(path)

                // A picked voice is local, so the widget loads it directly and skips the download
                // path in canPlay.
                mDataBind.audioPlayWidget.visibility = View.VISIBLE
                mDataBind.audioPlayWidget.loadAudio(path, "FeeCollectionCompanyAddPaymentDocActivity")
                lifecycle.addObserver(mDataBind.audioPlayWidget)

            }
        }
    }

    private lateinit var picAdapter: WorkOrderPicAdapter
    private var fileUrl: String? = null
    private var voiceUrl: String? = null
    /**
     * Stops downloadThenOpen from starting a second download while one runs; it is cleared on both
     * success and failure.
     */
    private var isDownloading = false

    /**
     * -1 until a pick button is tapped.
     */
    private var selectType = -1

    /**
     * A null or empty list changes nothing, so earlier pictures, document and voice stay. Example:
     * records with mediaType 1, 2, 4, 4 and 3 give two pictures, the first type-4 record as the
     * document and the type-3 record as the voice.
     */
    fun showAttachments(list: List<FeeCollectionFileBody>?) {
        if (!list.isNullOrEmpty()) {
            // Passes the URLs of types 1 and 2; a null url is passed as an empty string.
            picAdapter.setPicUrls(list.filter {
                TextUtils.equals(it.mediaType, "1") || TextUtils.equals(it.mediaType, "2")
            }.map { it.url.orEmpty() })

            // 类型 4 为附件文件
            val attachment = list.filter {
                TextUtils.equals(it.mediaType, "4")
            }

            // Only the first document record is used. Unlike a pick, no size check runs.
            if (attachment.isNotEmpty()) {
                val first = attachment[0]
                showDocName(first.name.orEmpty())
                listener?.onDocSelected(first.url.orEmpty())
                fileUrl = first.url
            }

            // 类型 3 为语音
            val voices = list.filter {
                TextUtils.equals(it.mediaType, "3")
            }
            // With no voice record, the widget is hidden and the voice name and voiceUrl are left
            // unchanged.
            mDataBind.audioPlayWidget.visibility = if (voices.isNotEmpty()) View.VISIBLE else View.GONE
            if (voices.isNotEmpty()) {
                val first = voices[0]
                showVoiceName(first.name.orEmpty())
                voiceUrl = first.url
                listener?.onVoiceSelected(first.url.orEmpty())
                val audioPlayWidget = mDataBind.audioPlayWidget
                // No audio is loaded here; the widget gets its source only through canPlay below.
                lifecycle.addObserver(audioPlayWidget)
                audioPlayWidget.setOnWidgetPlayListener(object :
                    FeeCollectionAudioPlayWidget.PlayListener {
                    override fun onStart(widget: FeeCollectionAudioPlayWidget) {
                    }

                    override fun onStop(widget: FeeCollectionAudioPlayWidget) {
                    }

                    override fun onPause(widget: FeeCollectionAudioPlayWidget) {
                    }

                    override fun onResume(widget: FeeCollectionAudioPlayWidget) {
                    }

                    // 远程语音未缓存时先下载，下载完成后再播放
                    override fun canPlay(widget: FeeCollectionAudioPlayWidget): Boolean {
                        val url = voiceUrl.orEmpty()
                        if (FileUtils.isLocalFile(url)) {
                            return true
                        }
                        // On a cache hit, the local copy is loaded and play is allowed at once.
                        val cacheFile = buildCacheFile(requireContext(), url)
                        if (cacheFile.exists()) {
                            audioPlayWidget.loadAudio(cacheFile.absolutePath, "FeeCollectionFileDocAddFragment")
                            return true
                        }
                        // Otherwise play is refused for now. When the download finishes, the file
                        // plays only if voiceUrl still equals the requested URL, so a voice
                        // replaced in the meantime is not overridden.
                        downloadThenOpen(url) { path ->
                            if (url == voiceUrl.orEmpty()) {
                                audioPlayWidget.loadAudio(path, "FeeCollectionFileDocAddFragment")
                                audioPlayWidget.playFrom()
                            }
                        }
                        return false
                    }
                })
            }

        }
    }

    /**
     * Both buttons open the same picker for any MIME type; only selectType tells the callback
     * which button was pressed, so it must be set before launch.
     */
    private fun chooseDoc() {
        selectType = 1
        pickLauncher.launch("*/*")
    }

    private fun chooseVoice() {
        selectType = 2
        pickLauncher.launch("*/*")
    }

    /**
     * When a cached copy exists, it is passed to action after the storage permission request.
     * Otherwise one download starts and action receives the downloaded file's path. A failure
     * shows a toast and action never runs.
     */
    private fun downloadThenOpen(url: String, action: (path: String) -> Unit) {
        val downloadDir = FileUtils.getDownloadDir(requireContext())
        val cacheFile = buildCacheFile(requireContext(), url)
        if (cacheFile.exists()) {
            requestStorage(requireActivity(), "查看文件需要存储卡权限", true) { action.invoke(cacheFile.absolutePath) }
            return
        }
        if (isDownloading) {
            ToastUtils2.showInfo("下载中，请稍后")
            return
        }
        requestStorage(requireActivity(), "下载文件需要存储卡权限", true) {
            // Set inside the permission callback, just before the download starts.
            isDownloading = true
            FileDownloader.download(url, downloadDir.absolutePath, object : FileDownloader.Callback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onUiSuccess(file: File?) {
                    isDownloading = false
                    // A null file clears the flag without calling action.
                    file?.let { action(it.absolutePath) }
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onUiFail() {
                    super.onUiFail()
                    isDownloading = false
                    ToastUtils2.showInfo("下载失败，请重试")
                }

            })
        }
    }

    /**
     * The same url always maps to the same file in the download dir, which is how canPlay and
     * downloadThenOpen find earlier downloads.
     */
    private fun buildCacheFile(context: Context, url: String): File {
        val fileName = FileUtils.getFileName(url)
        val cacheFileName = FileUtils.getCacheFileName(fileName)
        val downloadDir = FileUtils.getDownloadDir(context)
        return File(downloadDir, cacheFileName)
    }

    private fun openFile(path: String) {
        // Nothing happens if the fragment is no longer attached to an activity.
        activity?.let { FileUtils.openFile(it, path) }
    }

    /**
     * A null or empty name returns the row to its upload state; a real name shows the delete icon
     * and changes the choose button's label.
     */
    private fun showDocName(name: String?) {
        if (!TextUtils.isEmpty(name)) {
            mDataBind.tvDocName.text = name
            mDataBind.ivDelFile.visibility = View.VISIBLE
            mDataBind.tvChooseDoc.text = "替换"
        } else {
            mDataBind.tvDocName.text = ""
            mDataBind.ivDelFile.visibility = View.GONE
            mDataBind.tvChooseDoc.text = "上传"
        }
    }

    /**
     * Works like showDocName, except that clearing also hides and resets the audio widget.
     */
    private fun showVoiceName(name: String?) {
        if (!TextUtils.isEmpty(name)) {
            mDataBind.tvVoiceFileName.text = name
            mDataBind.ivDelVoice.visibility = View.VISIBLE
            mDataBind.tvChooseVoice.text = "替换"
        } else {
            mDataBind.tvVoiceFileName.text = ""
            mDataBind.ivDelVoice.visibility = View.GONE
            mDataBind.audioPlayWidget.visibility = View.GONE
            mDataBind.audioPlayWidget.reset()
            mDataBind.tvChooseVoice.text = "上传"
        }
    }
}
