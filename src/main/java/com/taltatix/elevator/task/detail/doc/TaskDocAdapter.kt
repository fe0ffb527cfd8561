/*
 * Lists task document files, and each row shows the file name plus a download button, a view
 * button or a progress bar. convert picks the control from the item's isDownloading flag and
 * whether its local cache file exists. The click handlers change that state and rebind rows, so
 * convert runs again and shows the new control.
 */
package com.taltatix.elevator.task.detail.doc

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.response.ElevatorTaskDocBean
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.FileDownloadBinding
import app.common.util.FileDownloader
import app.common.util.requestStorage
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File

/**
 *    desc   : 任务详情-资料文件列表
 */
class TaskDocAdapter(val act: FragmentActivity):
    BaseQuickAdapter<ElevatorTaskDocBean, BaseDataBindingHolder<FileDownloadBinding>>(R.layout.file_download) {

    init {
        addChildClickViewIds(R.id.downloadFileText, R.id.lookFileText)
    }

    override fun convert(
        holder: BaseDataBindingHolder<FileDownloadBinding>,
        item: ElevatorTaskDocBean
    ) {
        holder.dataBinding?.apply {

            //文件名称
            fileNameText.text = item.fileName
            // Every control is hidden first because holders are recycled, so an item with an empty
            // file URL shows only its name.
            downloadFileText.visibility = View.GONE
            lookFileText.visibility = View.GONE
            progressBar.visibility = View.GONE
            if (!TextUtils.isEmpty(item.fileUrl)) {
                // While a download runs, only the progress bar shows.
                if (item.isDownloading) {
                    progressBar.visibility = View.VISIBLE
                    downloadFileText.visibility = View.GONE
                    lookFileText.visibility = View.GONE
                } else {
                    progressBar.visibility = View.GONE
                    // Otherwise the cache file decides which button appears: present shows view,
                    // absent shows download, so exactly one of the two is visible.
                    downloadFileText.visibility =
                        if (item.getLocalCacheFile(context).exists()) View.GONE else View.VISIBLE
                    lookFileText.visibility =
                        if (item.getLocalCacheFile(context).exists()) View.VISIBLE else View.GONE
                }
            }

            //下载
            downloadFileText.setOnClickListener {
                requestStorage(act, "下载文件需要存储卡权限", true) {
                    // Marking the item and rebinding its row swaps the buttons for the progress
                    // bar before the download starts.
                    item.isDownloading = true
                    this@TaskDocAdapter.notifyItemChanged(holder.layoutPosition)
                    // The file goes into the app's download directory, and the callbacks below
                    // only clear the flag and rebind the rows.
                    FileDownloader.download(item.fileUrl,
                        FileUtils.getDownloadDir(act).absolutePath,
                        object : FileDownloader.Callback() {

                            @SuppressLint("NotifyDataSetChanged")
                            override fun onUiFail() {
                                super.onUiFail()
                                // On failure the flag is cleared and every row is rebound, so
                                // convert shows download again while no cache file exists.
                                item.isDownloading = false
                                this@TaskDocAdapter.notifyDataSetChanged()
                            }

                            @SuppressLint("NotifyDataSetChanged")
                            override fun onUiSuccess(file: File?) {
                                // On success the full rebind lets convert check the cache file
                                // again and show view once that file exists.
                                item.isDownloading = false
                                this@TaskDocAdapter.notifyDataSetChanged()
                            }

                        })
                }
            }

            //查看
            lookFileText.setOnClickListener {
                requestStorage(act, "查看文件需要存储卡权限", true) {
                    val file = item.getLocalCacheFile(act)
                    // A cache file deleted since the row was bound is not opened; rebinding the
                    // row lets convert show download again.
                    if (file.exists()) {
                        FileUtils.openFile(act, file.absolutePath)
                    } else {
                        this@TaskDocAdapter.notifyItemChanged(holder.layoutPosition)
                    }
                }

            }

        }
    }
}
