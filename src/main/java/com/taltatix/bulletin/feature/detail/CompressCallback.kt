/*
 * Receives per-image results from a Luban compression run and collects each compressed file in
 * imageGroup. When the count matches imageList.size, it submits the comment with the images alone
 * or with videoList as raw files. When the first videoList entry is a video URL, it instead starts
 * one VideoCompressRetryTask per path, passing imageGroup so those tasks upload the images before
 * the compressed videos.
 */
package com.taltatix.bulletin.feature.detail

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.bulletin.entity.request.InformationBulletinAddCommentBody
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.widget.LoadingDialog
import top.zibin.luban.OnCompressListener
import java.io.File

class CompressCallback(private val imageGroup: ArrayList<File>,
                       private val imageList: List<File>,
                       private val context: Context,
                       private val videoList: List<String>?,
                       private val activity: InformationBulletinDetailActivity,
                       private val bean: InformationBulletinAddCommentBody) : OnCompressListener {
    /**
     * A failed image is not added, so imageGroup never reaches imageList.size and no upload
     * follows; only a toast is posted to the top activity.
     */
    override fun onError(index: Int, error: Throwable?) {
        error?.printStackTrace()
        val topActivity = ActivityUtils.getTopActivity()
        topActivity?.runOnUiThread(ImageCompressFailedToast)
    }

    override fun onSuccess(index: Int, file: File?) {
        // A null result is dropped without being counted, which also keeps the count below
        // imageList.size.
        file ?: return
        imageGroup.add(file)
        if (imageGroup.size == imageList.size) {
            if (videoList.isNullOrEmpty()) {
                val videoGroups = ArrayList<File>()
                val upload = ArrayList<File>()
                upload.addAll(imageGroup)
                upload.addAll(videoGroups)
                InformationBulletinDetailActivity.getViewModelOf(activity).addComment(bean, upload)
            } else if (FileUtil.isVideoUrl(videoList[0]).not()) {
                val videoGroups = videoList.map { File(it) }
                val upload = ArrayList<File>()
                upload.addAll(imageGroup)
                upload.addAll(videoGroups)
                InformationBulletinDetailActivity.getViewModelOf(activity).addComment(bean, upload)
            } else {
                val videoGroups = ArrayList<File>()
                val loadingDialog = LoadingDialog(context)
                loadingDialog.show()
                for (path in videoList) {
                    Thread(VideoCompressRetryTask(path, context, loadingDialog, videoGroups, videoList, imageGroup, activity, bean)).start()
                }
            }
        }
    }

    override fun onStart() {}
}
