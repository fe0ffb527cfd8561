/*
 * Binds each task progress bean into one timeline row showing its node, time, description, sync
 * house, follow-up remark and attached files. Files are split by mediaType into a horizontal
 * picture strip, one audio widget and one document row. Audio and documents go through loadFile.
 * It uses a file already stored under the storage directory by URL file name, or downloads one
 * after asking for storage permission, then passes the local path to a callback. The adapter-wide
 * audioPlayWidget field tracks the widget that last reported starting, so a play request from
 * another row can stop it.
 */
package com.taltatix.feecollection.feature.task.detail.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FeeTaskDetailItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressBean
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.util.FileUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.FileDownloader
import app.common.util.requestStorage
import app.ui.ToastUtils2
import app.ui.setClickListener
import java.io.File

class TaskProgressAdapter(val act: FragmentActivity) :
    BaseQuickAdapter<FeeCollectionTaskProgressBean, BaseDataBindingHolder<FeeTaskDetailItemBinding>>(
        R2.LayoutIds.item_task_progress
    ) {

    /**
     * Shared by all rows: it is set in a widget's onStart, cleared in onStop, and read in canPlay
     * to stop a different widget.
     */
    private var audioPlayWidget: FeeCollectionAudioPlayWidget? = null

    /**
     * The callback gets a local path either right away for a cached file or after a successful
     * download. On failure, or when the result file is null, it never runs.
     */
    private fun loadFile(url: String, bean: FeeCollectionTaskProgressBean, callback: (path: String) -> Unit) {

        val directoryFile = FileUtils.getStorageDir(act)
        val fileFile = getCacheFile(act, url)

        // A cached file skips the download but still goes through the storage permission request
        // before the callback.
        if (fileFile.exists()) {
            requestStorage(act, "查看文件需要存储卡权限", openSettings = true) {
                callback(fileFile.absolutePath)
            }
        } else {

            // The flag lives on the bean, so only one download per progress item runs at a time,
            // covering both its audio and its document.
            if (bean.isDownloading) {
                ToastUtils2.showInfo("下载中，请稍后")
                return
            }

            requestStorage(act, "下载文件需要存储卡权限", openSettings = true) {
                // Set only after permission is granted, and cleared in both download callbacks, so
                // a failed download can be retried.
                bean.isDownloading = true
                FileDownloader.download(url, directoryFile.absolutePath, object : FileDownloader.Callback() {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onUiFail() {
                        super.onUiFail()
                        bean.isDownloading = false
                        ToastUtils2.showInfo("下载失败，请重试")
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onUiSuccess(file: File?) {
                        bean.isDownloading = false
                        // A null file clears the flag but leaves the caller's callback unrun.
                        file?.run {
                            callback(absolutePath)
                        }

                    }
                })

            }
        }
    }

    /**
     * 文件下载保存的本地文件，拿文件名判断
     */
    private fun getCacheFile(context: Context, url: String): File {
        // Two URLs ending in the same file name map to the same local file.
        val fileName = FileUtils.getUrlFileName(url)
        return File(
            FileUtils.getStorageDir(context),
            FileUtils.toSafeFileName(fileName)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeTaskDetailItemBinding>, item: FeeCollectionTaskProgressBean) {
        holder.dataBinding?.let {
            val position = holder.layoutPosition
            // For connector lines, the first row has no top line and the last row has no bottom
            // line. With three rows, only row 1 shows both lines.
            it.topLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            it.bottomLine.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            // A single row is both position 0 and size - 1, and this block hides both of its
            // lines.
            if (data.size == 1) {
                it.topLine.visibility = View.GONE
                it.bottomLine.visibility = View.GONE
            }

            it.tvNode.text = item.itemName
            it.tvTime.text = item.createdAt
            it.tvDesc.text = item.content

            it.llHouseName.visibility = if (item.sync) View.VISIBLE else View.GONE
            it.tvHouseName.text = item.syncHouseName
            it.tvSyncRecord.visibility = if (item.sync) View.VISIBLE else View.GONE

            val fileVos = item.fileVos

            // Holders are recycled, so each file section is hidden first and shown again only when
            // this bean has matching files.
            it.rvPic.visibility = GONE
            it.audioPlayWidget.visibility = GONE
            it.llAttachmentFile.visibility = GONE

            // A null fileVos leaves all three lists null, and isNullOrEmpty then keeps each
            // section hidden.
            val videoPicList = fileVos?.filter { it.mediaType == "1" || it.mediaType == "2" }
            val audioList = fileVos?.filter { it.mediaType == "3" }
            val wordPdfList = fileVos?.filter { it.mediaType == "4" }

            it.rvPic.visibility =
                if (videoPicList.isNullOrEmpty()) GONE else View.VISIBLE

            it.rvPic.layoutManager = LinearLayoutManager(it.rvPic.context, RecyclerView.HORIZONTAL, false)
            // The spacing decoration is added only when the recycled list has none, so rebinding
            // does not stack extra spacing.
            if (it.rvPic.itemDecorationCount <= 0) {
                act.dividerBuilder().size(5, 1).asSpace().build().addTo(it.rvPic)
            }

            // A null url becomes an empty string, while the preview URL is built from the raw
            // value.
            val map = videoPicList?.map {
                WorkOrderPicVideoData(it.url ?: "", FileUtils.getPreviewUrl(it.url))
            }?.toMutableList() ?: arrayListOf()

            it.rvPic.adapter = WorkOrderPicAdapter(
                act,
                map, 9, 1, false, 50, 50
            )

            it.audioPlayWidget.visibility = if (audioList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!audioList.isNullOrEmpty()) {
                // Only the first audio file is used.
                val audioBean = audioList[0]

                val audioWidgetView = it.audioPlayWidget
                act.lifecycle.addObserver(audioWidgetView)

                it.audioPlayWidget.setOnWidgetPlayListener(object : FeeCollectionAudioPlayWidget.PlayListener {
                    override fun onStart(widget: FeeCollectionAudioPlayWidget) {
                        audioPlayWidget = widget
                    }

                    // A cached file is loaded and play is allowed by returning true. Otherwise a
                    // download starts, any other recorded widget is stopped, and false is
                    // returned. When the download finishes, the callback loads the file and starts
                    // play through playFrom.
                    override fun canPlay(widget: FeeCollectionAudioPlayWidget): Boolean {
                        val fileFile = getCacheFile(act, audioBean.url ?: "")

                        if (fileFile.exists()) {
                            // The load key joins progressId and the row position with an
                            // underscore, so an id of 12 at position 2 gives 12_2.
                            fileFile.absolutePath.let { path ->
                                audioWidgetView.loadAudio(path, item.progressId + "_" + holder.layoutPosition)
                            }
                            return true
                        } else {
                            loadFile(audioBean.url ?: "", item) { filePath ->
                                audioWidgetView.loadAudio(filePath, item.progressId + "_" + holder.layoutPosition)
                                audioWidgetView.playFrom()
                            }

                        }

                        if (audioPlayWidget != null && audioPlayWidget != widget) {
                            audioPlayWidget?.stopPlayback()
                        }

                        return false
                    }

                    override fun onStop(widget: FeeCollectionAudioPlayWidget) {
                        audioPlayWidget = null
                    }

                    override fun onResume(widget: FeeCollectionAudioPlayWidget) {

                    }

                    override fun onPause(widget: FeeCollectionAudioPlayWidget) {

                    }
                })

            }

            it.llAttachmentFile.visibility =
                if (wordPdfList.isNullOrEmpty()) GONE else View.VISIBLE
            if (!wordPdfList.isNullOrEmpty()) {
                // Only the first document is named and opened.
                val firstOrNull = wordPdfList.firstOrNull()
                it.tvFileName.text = firstOrNull?.name

                it.tvLookFile.setClickListener {
                    // A null or empty URL shows a toast instead of starting a download.
                    if (!TextUtils.isEmpty(firstOrNull?.url)) {
                        loadFile(firstOrNull?.url ?: "", item) { filePath ->
                            FileUtils.openFile(act, filePath)
                        }
                    } else {
                        ToastUtils2.showInfo("文件地址异常")
                    }
                }
            }

            // The text below is set even when remark is empty; the view is only hidden in that
            // case.
            it.tvFollowResult.visibility = if (TextUtils.isEmpty(item.remark)) GONE else VISIBLE
            it.tvFollowResult.text = "跟进结果：${item.remark}"
            it.tvFollowResult.setRoundBackground(Color.parseColor("#1A6A7DFF"), 15f)

        }
    }
}
