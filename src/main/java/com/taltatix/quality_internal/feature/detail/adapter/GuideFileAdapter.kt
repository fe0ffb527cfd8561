/*
 * Shows each guide file's name with a progress indicator while it downloads. A tap opens a locally
 * cached copy, or downloads the file into the cache directory and then opens it. The bean's
 * isDownloading flag is the state shared between the click path and convert. downloadFile sets it
 * and rebinds the row to show progress, and both download callbacks clear it and rebind the whole
 * list.
 */
package com.taltatix.quality_internal.feature.detail.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.util.FileDownloader
import app.common.util.requestStorage
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.FileProgressBinding
import com.taltatix.quality_internal.entity.response.QualityInternalGuideFileBean
import com.pelmeza.basecore.util.FileUtils
import java.io.File

class GuideFileAdapter(val act: FragmentActivity) : BaseQuickAdapter<QualityInternalGuideFileBean, BaseDataBindingHolder<FileProgressBinding>>
    (AppResources.LayoutIds.file_progress) {

    override fun convert(holder: BaseDataBindingHolder<FileProgressBinding>, item: QualityInternalGuideFileBean) {
        holder.dataBinding?.run {
            mTvFileName.text = item.fileName
            // Visibility follows only isDownloading, so each change of the flag must be followed
            // by a rebind for the indicator to update.
            mProgress.visibility = if (item.isDownloading) View.VISIBLE else View.GONE
            mTvFileName.setClickListener {
                downloadFile(act, holder, item)
            }
        }
    }

    private fun downloadFile(activity: FragmentActivity, holder: BaseDataBindingHolder<FileProgressBinding>, bean: QualityInternalGuideFileBean) {
        activity.requestStorage("下载文件需要存储卡权限", true) {
            val localCacheFile = bean.getLocalCacheFile(activity)
            // An existing cached file is opened at once, with no download.
            if (localCacheFile.isFile && localCacheFile.exists()) {
                FileUtils.openFile(activity, localCacheFile.absolutePath)
                return@requestStorage
            }
            // Stops a second tap from starting a duplicate download of the same file.
            if (bean.isDownloading) return@requestStorage
            bean.isDownloading = true
            notifyItemChanged(holder.layoutPosition)
            FileDownloader.download(bean.fileUrl, FileUtils.cacheDir(activity).absolutePath, FileUtils.fileNameFromUrl(bean.fileUrl), object : FileDownloader.Callback() {

                @SuppressLint("NotifyDataSetChanged")
                override fun onUiSuccess(file: File?) {
                    bean.isDownloading = false
                    activity.runOnUiThread {
                        notifyDataSetChanged()
                    }
                    // A null file only ends the progress state; nothing is opened.
                    file?.let {
                        FileUtils.openFile(activity, file.absolutePath)
                    }
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onUiFail() {
                    super.onUiFail()
                    // Clearing the flag on failure lets a later tap retry the download.
                    bean.isDownloading = false
                    activity.runOnUiThread {
                        notifyDataSetChanged()
                    }
                }
            })
        }
    }
}
