/*
 * Shows the list of task documents, one row each with a file name and either a progress bar, a
 * download button or a view button. Which one is shown depends on whether the file URL is set,
 * whether the item is downloading and whether its local cache file exists. The clicks ask for
 * storage permission through the activity before acting. State is kept on each
 * InspectionTaskDocBean through isDownloading, and every change ends in a notify call so that
 * convert redraws the row from that state.
 */
package com.taltatix.engineering.feature.inspection.edit.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.common.util.FileDownloader
import app.common.util.requestStorage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.FileDownloadBinding
import com.taltatix.engineering.entity.response.InspectionTaskDocBean
import com.pelmeza.basecore.util.FileUtils
import java.io.File

/**
 * 任务文件列表
 */
class InspectionDocAdapter(val activity: FragmentActivity) : BaseQuickAdapter<InspectionTaskDocBean, BaseDataBindingHolder<FileDownloadBinding>>(R.layout.file_download, null) {
    /**
     * Both views are registered for child clicks, yet this class also sets its own click listeners
     * on them in convert. The row is file_download, the layout FileDownloadBinding is built for.
     */
    init {
        addChildClickViewIds(R.id.mTvDownloadFile, R.id.mTvLookFile)
    }
    override fun convert(holder: BaseDataBindingHolder<FileDownloadBinding>, item: InspectionTaskDocBean) {
        holder.dataBinding?.run {
            fileNameText.text = item.fileName
            // All three controls start hidden on every bind, because recycled rows keep earlier
            // visibility. A row with an empty fileUrl therefore shows only its name.
            mTvDownloadFile.isVisible = false
            mTvLookFile.isVisible = false
            mProgress.isVisible = false
            if (!TextUtils.isEmpty(item.fileUrl)) {
                // While isDownloading is true only the progress bar shows, so the download cannot
                // be started again from this row.
                if (item.isDownloading) {
                    mProgress.isVisible = true
                    mTvDownloadFile.isVisible = false
                    mTvLookFile.isVisible = false
                } else {
                    mProgress.isVisible  =false
                    // Download and view are exclusive: exactly one shows, depending on whether
                    // getLocalCacheFile exists.
                    mTvDownloadFile.isVisible = item.getLocalCacheFile(context).exists().not()
                    mTvLookFile.isVisible = item.getLocalCacheFile(context).exists()
                }
            }
            // The listeners are set again on every bind so that they capture the item and holder
            // now bound to this recycled view.
            mTvDownloadFile.setOnClickListener {
                onDownloadClick(item, holder, it)
            }
            mTvLookFile.setOnClickListener {
                onLookClick(item, holder, it)
            }
        }
    }

    private fun onDownloadClick(item: InspectionTaskDocBean, holder: BaseDataBindingHolder<FileDownloadBinding>, view: View) {
        // The code in this block sets the flag and refreshes the row to show progress, then
        // downloads into the download directory. On failure or success it clears the flag and
        // redraws the whole list.
        activity.requestStorage("下载文件需要存储卡权限", true) {
            item.isDownloading = true
            notifyItemChanged(holder.layoutPosition)
            FileDownloader.download(item.fileUrl, FileUtils.getDownloadDir(activity).absolutePath, object : FileDownloader.Callback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onUiFail() {
                    super.onUiFail()
                    item.isDownloading = false
                    notifyDataSetChanged()
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onUiSuccess(file: File?) {
                    item.isDownloading = false
                    notifyDataSetChanged()
                }

            })
        }
    }

    /**
     * The view button opens the cached file if it exists. If the file is gone, the row is rebound,
     * and convert then shows the download button instead.
     */
    private fun onLookClick(item: InspectionTaskDocBean, holder: BaseDataBindingHolder<FileDownloadBinding>, view: View) {
        activity.requestStorage("查看文件需要存储卡权限", true) {
            val cacheFile = item.getLocalCacheFile(activity)
            if (cacheFile.exists()) {
                FileUtils.openFile(activity, cacheFile.absolutePath)
            } else {
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }
}
