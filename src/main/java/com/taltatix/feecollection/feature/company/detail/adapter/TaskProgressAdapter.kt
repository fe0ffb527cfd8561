/*
 * Renders a vertical timeline of task progress entries, each with its name, time, text and files
 * split by mediaType into a picture/video strip, one audio player and one document link. Audio and
 * documents go through openFileOrDownload. It reuses a file already in the download directory,
 * found by cacheFileFor, or downloads it, and then passes the path to a callback. The entry's
 * isDownloading flag blocks repeat downloads, and audioWidget tracks the playing widget across
 * rows.
 */
package com.taltatix.feecollection.feature.company.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.TaskAttachmentBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressFileBean
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.FileDownloader
import app.common.util.requestStorage
import app.ui.ToastUtils2
import app.ui.setClickListener
import java.io.File

class TaskProgressAdapter(
    val activity: FragmentActivity,
) : BaseQuickAdapter<FeeCollectionTaskProgressBean, BaseDataBindingHolder<TaskAttachmentBinding>>(R.layout.task_attachment) {

    /**
     * This is set by a widget's onStart and cleared by its onStop. When another row's canPlay must
     * download first, this widget is stopped.
     */
    private var audioWidget: FeeCollectionAudioPlayWidget? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<TaskAttachmentBinding>, item: FeeCollectionTaskProgressBean) {
        holder.dataBinding?.apply {
            val position = holder.layoutPosition
            // Connector lines join neighbouring entries. With three entries, position 0 shows only
            // the bottom line, position 1 shows both, and position 2 shows only the top line.
            mTopLine.visibility = if (position != 0) View.VISIBLE else View.GONE
            this.mBottomLine.visibility = if (position != data.size - 1) View.VISIBLE else View.GONE

            if (data.size == 1) {
                mTopLine.visibility = View.GONE
                this.mBottomLine.visibility = View.GONE
            }

            nodeText.text = item.itemName
            timeText.text = item.createdAt
            descText.text = item.content
            val itemAttr = item.fileVos
            // All three areas start hidden so a recycled row keeps no views from its previous
            // entry. Each area is shown again below only when it has files.
            mRvPic.visibility = View.GONE
            mAudioPlayWidget.visibility = View.GONE
            mLLAttachmentFile.visibility = View.GONE

            // mediaType "1" or "2" goes to the strip, "3" to audio and "4" to the document link.
            // Other values and a null fileVos show nothing.
            val pictureFiles = itemAttr?.filter { it.mediaType == "1" || it.mediaType == "2" }
            val audioFiles = itemAttr?.filter { it.mediaType == "3" }
            val documentFiles = itemAttr?.filter { it.mediaType == "4" }
            // 图片或视频
            mRvPic.apply {
                visibility = if (pictureFiles.isNullOrEmpty()) View.GONE else View.VISIBLE

                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Rows are rebound on recycling, so the spacer is added only once. Without this
                // check, each bind would stack another decoration.
                if (itemDecorationCount <= 0) {
                    activity.dividerBuilder()
                        .size(5, 1).asSpace().build()
                        .addTo(this)
                }
                adapter = WorkOrderPicAdapter(
                    activity,
                    pictureFiles?.map { img ->
                        WorkOrderPicVideoData(
                            img.url ?: "",
                            FileUtils.isVideo(img.url)
                        )
                    }?.toMutableList() ?: ArrayList(),
                    9, 1, false, 50, 50,
                )
            }

            // 音频
            mAudioPlayWidget.visibility = if (audioFiles.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!audioFiles.isNullOrEmpty()) {
                // Only the first audio file is used.
                val tempAudioUrlVo = audioFiles[0]
                mAudioPlayWidget.apply {
                    activity.lifecycle.addObserver(this)
                    setOnWidgetPlayListener(object : FeeCollectionAudioPlayWidget.PlayListener {
                        override fun onStart(widget: FeeCollectionAudioPlayWidget) {
                            audioWidget = widget
                        }

                        // Returns true only when the clip is already cached and has been loaded.
                        // Otherwise it starts openFileOrDownload and returns false, and the
                        // download callback loads and plays the clip itself. The loadAudio key
                        // combines progressId with the row position.
                        override fun canPlay(widget: FeeCollectionAudioPlayWidget): Boolean {
                            val file = cacheFileFor(activity, tempAudioUrlVo.url ?: "")
                            if (file.exists()) {
                                mAudioPlayWidget.loadAudio(file.absolutePath, "${item.progressId}_${holder.layoutPosition}")
                                return true
                            } else {
                                openFileOrDownload(tempAudioUrlVo.url ?: "", item) { filePath ->
                                    mAudioPlayWidget.loadAudio(filePath, "${item.progressId}_${holder.layoutPosition}")
                                    mAudioPlayWidget.playFrom()
                                }

                                if (audioWidget != null && audioWidget != widget) {
                                    audioWidget?.stopPlayback()
                                }
                            }
                            return false
                        }

                        override fun onStop(widget: FeeCollectionAudioPlayWidget) {
                            audioWidget = null
                        }

                        override fun onResume(widget: FeeCollectionAudioPlayWidget) {
                        }

                        override fun onPause(widget: FeeCollectionAudioPlayWidget) {
                        }
                    })
                }
            }

            // 附件
            mLLAttachmentFile.visibility = if (documentFiles.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!documentFiles.isNullOrEmpty()) {
                // Only the first document is shown, and both its name and the click target use it.
                val tempAttachmentVo = documentFiles.firstOrNull()
                fileNameText.text = tempAttachmentVo?.name
                mTvLookFile.setClickListener { onViewFileClick(tempAttachmentVo, item, it) }
            }
        }
    }

    /**
     * A null or empty URL shows a toast and stops. Otherwise the file is found or downloaded and
     * then opened with FileUtils.openFile.
     */
    private fun onViewFileClick(tempAttachmentVo: FeeCollectionTaskProgressFileBean?, item: FeeCollectionTaskProgressBean, view: View) {
        if (tempAttachmentVo?.url.isNullOrEmpty()) {
            ToastUtils2.showInfo("文件地址异常")
            return
        }
        openFileOrDownload(tempAttachmentVo?.url ?: "", item) { filePath ->
            FileUtils.openFile(activity, filePath)
        }
    }

    /**
     * Both branches go through requestStorage, and onFile runs only inside its callback. A file
     * already present under cacheFileFor's name is never downloaded again.
     */
    private fun openFileOrDownload(url: String, item: FeeCollectionTaskProgressBean, onFile: (String) -> Unit) {
        val downloadDir = FileUtils.getDownloadDir(activity)
        val file = cacheFileFor(activity, url)
        if (file.exists()) {
            requestStorage(activity, "查看文件需要存储卡权限", true) {
                onFile(file.absolutePath)
            }
        } else {
            // The flag lives on the entry, so a repeat tap during a download shows a toast instead
            // of starting another download.
            if (item.isDownloading) {
                ToastUtils2.showInfo("下载中，请稍后")
                return
            }
            requestStorage(activity, "下载文件需要存储卡权限", true) {
                // This is set inside the permission callback. Both onUiFail and onUiSuccess clear
                // it.
                item.isDownloading = true
                FileDownloader.download(url, downloadDir.absolutePath, object : FileDownloader.Callback() {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onUiFail() {
                        super.onUiFail()
                        item.isDownloading = false
                        ToastUtils2.showInfo("下载失败，请重试")
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onUiSuccess(file: File?) {
                        item.isDownloading = false
                        // When the file is null, the flag is still cleared but onFile is not
                        // called.
                        file?.let { onFile(it.absolutePath) }
                    }
                })
            }
        }
    }

    // 文件在本地下载目录中对应的缓存文件
    private fun cacheFileFor(context: Context, audioUrl: String): File {
        val cacheDir = FileUtils.getDownloadDir(context)
        return File(cacheDir, FileUtils.toLocalFileName(FileUtils.getUrlFileName(audioUrl)))
    }

}
