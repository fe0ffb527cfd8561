/*
 * Lists a task's attached files as underlined names. Tapping a name asks for storage permission,
 * then opens a cached local copy or downloads the file. The bean's isDownloading flag is shared
 * between the tap handler and the download callbacks. It is set before the request and cleared on
 * success or failure, so a second tap cannot start a parallel download, and each change is
 * followed by a redraw.
 */
package com.taltatix.task_supervision.feature.detail.list

import android.annotation.SuppressLint
import android.graphics.Paint
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.FileNameBinding
import com.taltatix.task_supervision.entity.response.TaskSupervisionFileBean
import com.pelmeza.basecore.util.FileUtils
import app.common.util.FileDownloader
import app.common.util.requestStorage
import app.ui.setClickListener
import java.io.File

/**
 *描述：文件查看和下载
 */
class FileAdapter(val activity: FragmentActivity
) : BaseQuickAdapter<TaskSupervisionFileBean, BaseDataBindingHolder<FileNameBinding>>(
    ResourceIds.Layout2.file_name
) {
    override fun convert(
        holder: BaseDataBindingHolder<FileNameBinding>,
        item: TaskSupervisionFileBean
    ) {
        val b = holder.dataBinding ?: return
        b.tvFileName.text = item.fileName
        // Assigning flags replaces all of the paint's flags with the underline flag instead of
        // adding it to them.
        b.tvFileName.paint.flags = Paint.UNDERLINE_TEXT_FLAG//下划线
        b.tvFileName.setClickListener {
            downloadFile(activity, holder, item)
        }
    }

    /**
     * 文件下载
     */
    private fun downloadFile(activity: FragmentActivity,
        holder: BaseDataBindingHolder<FileNameBinding>,
        bean: TaskSupervisionFileBean,
    ) {

        // 申请权限
        requestStorage(activity, "下载文件需要存储卡权限", true) {

            // 先检查是否下载过
            val file: File = bean.getLocalCacheFile(activity)

            // isFile is false for directories and for missing paths, so a directory at the cache
            // path also leads to a download.
            if (file.isFile && file.exists()) {//判断文件是否是一个标准文件(File.isFile)并且存在(File.exists)
                // 本地存在文件缓存，直接打开
                FileUtils.openFile(activity, file.absolutePath)
            } else if (!bean.isDownloading) {
                // 本地无缓存文件,执行下载逻辑
                bean.isDownloading = true
                // This rebinds only the tapped row, now with isDownloading set.
                notifyItemChanged(holder.layoutPosition)
                val downloadDir: File = FileUtils.getDownloadDir(activity)
                // The file name comes from the url, and the file is saved in the directory
                // returned by FileUtils.getDownloadDir.
                FileDownloader.download(
                    bean.url,//下载地址
                    downloadDir.getAbsolutePath(),
                    FileUtils.getFileNameFromUrl(bean.url),
                    object : FileDownloader.Callback() {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onUiFail() {
                            super.onUiFail()
                            // 下载失败
                            bean.isDownloading = false
                            activity.runOnUiThread {
                                notifyDataSetChanged()
                            }
                        }

                        @SuppressLint("NotifyDataSetChanged")
                        override fun onUiSuccess(file: File?) {
                            // 下载成功
                            bean.isDownloading = false
                            activity.runOnUiThread {
                                notifyDataSetChanged()
                            }
                            // The file is opened only when the callback supplies one, but the flag
                            // is cleared either way.
                            if (file != null) {
                                FileUtils.openFile(activity, file.absolutePath)
                            }
                        }
                    })
            }
        }

    }
}
