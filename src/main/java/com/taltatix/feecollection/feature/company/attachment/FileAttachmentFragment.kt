/*
 * Shows a record's attachments in three areas: a horizontal picture and video list, one document
 * row and one audio player. Each area is hidden when no attachment has its media type. initView
 * must run before showAttachments, because it creates the lateinit picture adapter that
 * showAttachments fills. Documents and audio use a local copy in the download directory:
 * openAttachment returns it at once when it exists, or downloads it inside the requestStorage
 * callback. The resulting path is then opened with an external viewer or loaded into the audio
 * widget.
 */
package com.taltatix.feecollection.feature.company.attachment

import app.ui.setClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.common.util.FileDownloader
import app.common.util.requestStorage
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeVoiceFileBinding
import com.taltatix.feecollection.entity.request.FeeCollectionFileBody
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import java.io.File

class FileAttachmentFragment : BaseDataBindingFragment<FeeVoiceFileBinding>() {

    /**
     * Assigned in initView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var picAdapter: WorkOrderPicAdapter

    /**
     * One flag for the whole fragment, set when a download starts and cleared in both callbacks,
     * so a document download also blocks an audio download and the reverse.
     */
    private var downloading = false

    // Hands over the local copy of the file, downloading it first when it is not cached yet
    private fun openAttachment(url: String, onReady: (String) -> Unit) {
        // Both the download target and resolveCacheFile use getDownloadDir, so later calls look in
        // the directory the download wrote to.
        val dir = FileUtils.getDownloadDir(requireContext())
        val cacheFile = resolveCacheFile(requireContext(), url)
        // A cached file skips the downloading check, so it opens even while another download runs.
        if (cacheFile.exists()) {
            requestStorage(requireActivity(), "查看文件需要存储卡权限", true) {
                onReady(cacheFile.absolutePath)
            }
            return
        }
        if (downloading) {
            ToastUtils2.showInfo("下载中，请稍后")
            return
        }
        requestStorage(requireActivity(), "下载文件需要存储卡权限", true) {
            downloading = true
            FileDownloader.download(url, dir.absolutePath, object : FileDownloader.Callback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onUiFail() {
                    super.onUiFail()
                    downloading = false
                    ToastUtils2.showInfo("下载失败，请重试")
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onUiSuccess(file: File?) {
                    downloading = false
                    if (file != null) onReady(file.absolutePath)
                }
            })
        }
    }

    /**
     * The local path comes only from the URL: urlToFileName, then toCacheFileName, inside the
     * download directory.
     */
    private fun resolveCacheFile(context: Context, url: String): File =
        File(FileUtils.getDownloadDir(context), FileUtils.toCacheFileName(FileUtils.urlToFileName(url)))

    private fun onDocClick(fileBean: FeeCollectionFileBody, view: View) {
        // TextUtils.isEmpty is true for null as well as empty text, so a missing URL stops here
        // with a toast.
        if (TextUtils.isEmpty(fileBean.url)) {
            ToastUtils2.showInfo("文件地址异常")
            return
        }
        // activity?.let skips opening when the fragment is no longer attached once the download
        // finishes.
        openAttachment(fileBean.url ?: "") { filePath ->
            activity?.let { FileUtils.openFile(it, filePath) }
        }
    }

    /**
     * Each call filters the full list again and resets every area's visibility.
     */
    fun showAttachments(attachments: List<FeeCollectionFileBody>) {
        val binding = mDataBind
        val imageAttachments = attachments.filter {
            TextUtils.equals(it.mediaType, "1") || TextUtils.equals(it.mediaType, "2")
        }
        binding.rvPic.visibility = if (imageAttachments.isNotEmpty()) View.VISIBLE else View.GONE
        // Each entry carries its URL, empty when null, and whether FileUtils.isVideo reports it as
        // a video.
        picAdapter.setList(imageAttachments.map { WorkOrderPicVideoData(it.url ?: "", FileUtils.isVideo(it.url)) })
        val fileDocAttachments = attachments.filter {
            TextUtils.equals(it.mediaType, "4")
        }
        binding.llFileLayout.visibility = if (fileDocAttachments.isNotEmpty()) View.VISIBLE else View.GONE
        if (fileDocAttachments.isNotEmpty()) {
            // Only the first type "4" attachment is shown: with two documents, only the first
            // one's name appears.
            val fileDocBean = fileDocAttachments[0]
            binding.tvDocName.setText(fileDocBean.name)
            // Replaces the placeholder listener set in initView.
            binding.tvChooseDoc.setClickListener {
                onDocClick(fileDocBean, it)
            }
        }
        val audioAttachments = attachments.filter {
            TextUtils.equals(it.mediaType, "3")
        }
        binding.audioPlayWidget.visibility =
            if (audioAttachments.isNotEmpty()) View.VISIBLE else View.GONE
        if (audioAttachments.isNotEmpty()) {
            val audioAttach = audioAttachments[0]
            val audioWidget: FeeCollectionAudioPlayWidget = binding.audioPlayWidget
            // Adds the widget as an observer of this fragment's lifecycle.
            lifecycle.addObserver(audioWidget)
            audioWidget.setOnWidgetPlayListener(object : FeeCollectionAudioPlayWidget.PlayListener {
                // Returns true only when the cached file exists and has been loaded, so the widget
                // can play it at once. Otherwise it returns false and starts openAttachment, whose
                // callback loads the file and calls playFrom itself.
                override fun canPlay(widget: FeeCollectionAudioPlayWidget): Boolean {
                    val cacheFile = resolveCacheFile(requireContext(), audioAttach.url ?: "")
                    if (cacheFile.exists()) {
                        audioWidget.loadAudio(cacheFile.absolutePath, "FeeCollectionFileDocShowFragment")
                        return true
                    }
                    openAttachment(audioAttach.url ?: "") {
                        audioWidget.loadAudio(it, "FeeCollectionFileDocShowFragment")
                        audioWidget.playFrom()
                    }
                    return false
                }

                // The listener's lifecycle hooks need no action here.
                override fun onStart(widget: FeeCollectionAudioPlayWidget) {}
                override fun onResume(widget: FeeCollectionAudioPlayWidget) {}
                override fun onPause(widget: FeeCollectionAudioPlayWidget) {}
                override fun onStop(widget: FeeCollectionAudioPlayWidget) {}
            })
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.fee_voice_file
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        val binding = mDataBind
        // The voice layout is hidden in every case; audio uses audioPlayWidget instead.
        binding.llVoiceLayout.visibility = View.GONE
        binding.tvChooseDoc.setText("点击查看")
        binding.rvPic.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        picAdapter = WorkOrderPicAdapter(
            requireActivity(),
            ArrayList(),
            9,
            1,
            false
        )
        binding.rvPic.adapter = picAdapter
        // Placeholder listener, replaced in showAttachments when a document exists.
        binding.tvChooseDoc.setClickListener { v ->
            //do nothing
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
